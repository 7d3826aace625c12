/*
 * Dagger factory for CameraAction. create() returns one shared factory, built lazily in
 * InstanceHolder, and each get() or newInstance() call makes a new CameraAction.
 */
package com.ellazo.tornefen.ui.module.im.action;

import dagger.internal.Factory;

public final class CameraAction_Factory implements Factory<CameraAction> {
  @Override
  public CameraAction get() {
    return newInstance();
  }

  public static CameraAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraAction newInstance() {
    return new CameraAction();
  }

  private static final class InstanceHolder {
    private static final CameraAction_Factory INSTANCE = new CameraAction_Factory();
  }
}
