/*
 * Builds PanoramaMapRepository instances in two steps. newInstance constructs one with a service
 * taken from serviceProvider. PanoramaMapRepository_MembersInjector then sets its commonRepository
 * field. get repeats both steps and caches nothing, so each call returns a new repository.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.PanoramaMapService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanoramaMapRepository_Factory implements Factory<PanoramaMapRepository> {
  private final Provider<PanoramaMapService> serviceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PanoramaMapRepository_Factory(
      Provider<PanoramaMapService> serviceProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PanoramaMapRepository get() {
    // Injection has to follow construction here; returning the instance without it would leave
    // commonRepository null and break the city lookup in getNearBuildingListSimple.
    PanoramaMapRepository instance = newInstance(serviceProvider.get());
    PanoramaMapRepository_MembersInjector.injectCommonRepository(
        instance, commonRepositoryProvider.get());
    return instance;
  }

  public static PanoramaMapRepository_Factory create(
      Provider<PanoramaMapService> serviceProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PanoramaMapRepository_Factory(serviceProvider, commonRepositoryProvider);
  }

  public static PanoramaMapRepository newInstance(PanoramaMapService service) {
    return new PanoramaMapRepository(service);
  }
}
