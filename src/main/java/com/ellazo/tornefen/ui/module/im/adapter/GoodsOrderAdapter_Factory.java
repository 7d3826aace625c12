/*
 * Dagger factory for GoodsOrderAdapter. create returns one shared factory, while get and
 * newInstance build a new adapter on every call.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class GoodsOrderAdapter_Factory implements Factory<GoodsOrderAdapter> {
  @Override
  public GoodsOrderAdapter get() {
    return newInstance();
  }

  public static GoodsOrderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsOrderAdapter newInstance() {
    return new GoodsOrderAdapter();
  }

  /**
   * The shared factory is built lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GoodsOrderAdapter_Factory INSTANCE = new GoodsOrderAdapter_Factory();
  }
}
