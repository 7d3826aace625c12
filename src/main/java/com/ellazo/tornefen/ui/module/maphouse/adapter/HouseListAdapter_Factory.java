/*
 * Dagger factory for HouseListAdapter: create() hands out one shared factory, and every get() or
 * newInstance() call builds a new adapter through the no-argument constructor.
 */
package com.ellazo.tornefen.ui.module.maphouse.adapter;

import dagger.internal.Factory;

public final class HouseListAdapter_Factory implements Factory<HouseListAdapter> {
  @Override
  public HouseListAdapter get() {
    return newInstance();
  }

  public static HouseListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HouseListAdapter newInstance() {
    return new HouseListAdapter();
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final HouseListAdapter_Factory INSTANCE = new HouseListAdapter_Factory();
  }
}
