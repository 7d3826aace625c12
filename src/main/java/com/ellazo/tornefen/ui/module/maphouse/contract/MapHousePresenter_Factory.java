/*
 * Dagger factory that builds MapHousePresenter from two providers. get() asks both providers again
 * on every call and passes the results to newInstance, so each call builds a new presenter from
 * whatever instances the providers return at that moment.
 */
package com.ellazo.tornefen.ui.module.maphouse.contract;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MapHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapHousePresenter_Factory implements Factory<MapHousePresenter> {
  /**
   * The providers are kept rather than their values, so resolution is put off until get() runs.
   */
  private final Provider<MapHouseRepository> mapHouseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public MapHousePresenter_Factory(
      Provider<MapHouseRepository> mapHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mapHouseRepositoryProvider = mapHouseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public MapHousePresenter get() {
    // The argument order must match the constructor: map repository first, common repository
    // second.
    return newInstance(mapHouseRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike factories with no dependencies that share one
   * instance.
   */
  public static MapHousePresenter_Factory create(
      Provider<MapHouseRepository> mapHouseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new MapHousePresenter_Factory(mapHouseRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers that already hold both
   * repositories.
   */
  public static MapHousePresenter newInstance(MapHouseRepository mapHouseRepository,
      CommonRepository commonRepository) {
    return new MapHousePresenter(mapHouseRepository, commonRepository);
  }
}
