/*
 * Supplies LookBigPictureAdapter to Dagger, where each get() builds a new adapter through the
 * no-argument constructor and create() returns one shared factory.
 */
package com.ellazo.tornefen.ui.module.common.adapter;

import dagger.internal.Factory;

public final class LookBigPictureAdapter_Factory implements Factory<LookBigPictureAdapter> {
  @Override
  public LookBigPictureAdapter get() {
    return newInstance();
  }

  public static LookBigPictureAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LookBigPictureAdapter newInstance() {
    return new LookBigPictureAdapter();
  }

  /**
   * The holder class is initialized on the first create() call, so the JVM's class initialization
   * makes the shared factory once and only on demand.
   */
  private static final class InstanceHolder {
    private static final LookBigPictureAdapter_Factory INSTANCE = new LookBigPictureAdapter_Factory();
  }
}
