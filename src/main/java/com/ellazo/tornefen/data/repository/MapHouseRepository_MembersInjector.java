/*
 * Dagger members injector for MapHouseRepository's single @Inject field. Its static
 * injectMMapHouseService is also called by MapHouseRepository_Factory right after construction, so
 * the field is always set twice on that path.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.MapHouseService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapHouseRepository_MembersInjector
    implements MembersInjector<MapHouseRepository> {
  private final Provider<MapHouseService> mMapHouseServiceProvider;

  public MapHouseRepository_MembersInjector(
      Provider<MapHouseService> mMapHouseServiceProvider) {
    this.mMapHouseServiceProvider = mMapHouseServiceProvider;
  }

  public static MembersInjector<MapHouseRepository> create(
      Provider<MapHouseService> mMapHouseServiceProvider) {
    return new MapHouseRepository_MembersInjector(mMapHouseServiceProvider);
  }

  @Override
  public void injectMembers(MapHouseRepository instance) {
    injectMMapHouseService(instance, mMapHouseServiceProvider.get());
  }

  /**
   * Plain field assignment, reachable because the field is package-private and this class shares
   * its package.
   */
  public static void injectMMapHouseService(
      MapHouseRepository instance, MapHouseService mMapHouseService) {
    instance.mMapHouseService = mMapHouseService;
  }
}
