/*
 * Dagger factory for NetPhoneAction. create() returns one shared factory, built lazily in
 * InstanceHolder, and each get() or newInstance() call makes a new NetPhoneAction.
 */
package com.ellazo.tornefen.ui.module.im.action;

import dagger.internal.Factory;

public final class NetPhoneAction_Factory implements Factory<NetPhoneAction> {
  @Override
  public NetPhoneAction get() {
    return newInstance();
  }

  public static NetPhoneAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetPhoneAction newInstance() {
    return new NetPhoneAction();
  }

  private static final class InstanceHolder {
    private static final NetPhoneAction_Factory INSTANCE = new NetPhoneAction_Factory();
  }
}
