/*
 * Dagger factory for IMHelloWordEditAdapter. create returns one shared factory, while get and
 * newInstance build a new adapter on every call.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class IMHelloWordEditAdapter_Factory implements Factory<IMHelloWordEditAdapter> {
  @Override
  public IMHelloWordEditAdapter get() {
    return newInstance();
  }

  public static IMHelloWordEditAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IMHelloWordEditAdapter newInstance() {
    return new IMHelloWordEditAdapter();
  }

  /**
   * The holder defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final IMHelloWordEditAdapter_Factory INSTANCE = new IMHelloWordEditAdapter_Factory();
  }
}
