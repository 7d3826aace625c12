/*
 * Dagger factory that builds a MapHouseRepository from two MapHouseService providers. One provider
 * feeds the constructor, and the other feeds the @Inject field afterwards through the members
 * injector. Each get() builds a fresh instance, so any singleton reuse has to come from the
 * scoping around this factory.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.MapHouseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapHouseRepository_Factory implements Factory<MapHouseRepository> {
  private final Provider<MapHouseService> mapHouseServiceProvider;

  private final Provider<MapHouseService> mMapHouseServiceProvider;

  public MapHouseRepository_Factory(
      Provider<MapHouseService> mapHouseServiceProvider,
      Provider<MapHouseService> mMapHouseServiceProvider) {
    this.mapHouseServiceProvider = mapHouseServiceProvider;
    this.mMapHouseServiceProvider = mMapHouseServiceProvider;
  }

  @Override
  public MapHouseRepository get() {
    // Field injection runs after construction, so mMapHouseService ends up holding the second
    // provider's instance and overwrites whatever the constructor assigned.
    MapHouseRepository instance = newInstance(mapHouseServiceProvider.get());
    MapHouseRepository_MembersInjector.injectMMapHouseService(
        instance, mMapHouseServiceProvider.get());
    return instance;
  }

  public static MapHouseRepository_Factory create(
      Provider<MapHouseService> mapHouseServiceProvider,
      Provider<MapHouseService> mMapHouseServiceProvider) {
    return new MapHouseRepository_Factory(mapHouseServiceProvider, mMapHouseServiceProvider);
  }

  public static MapHouseRepository newInstance(MapHouseService mapHouseService) {
    return new MapHouseRepository(mapHouseService);
  }
}
