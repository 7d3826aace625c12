/*
 * Dagger factory for CityListAdapter. create returns one shared factory that the holder class
 * builds on first use, while get and newInstance create a new adapter through the injected
 * no-argument constructor.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class CityListAdapter_Factory implements Factory<CityListAdapter> {
  @Override
  public CityListAdapter get() {
    return newInstance();
  }

  public static CityListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityListAdapter newInstance() {
    return new CityListAdapter();
  }

  private static final class InstanceHolder {
    private static final CityListAdapter_Factory INSTANCE = new CityListAdapter_Factory();
  }
}
