/*
 * Sets the commonRepository field of an existing PanoramaMapRepository. injectMembers takes a
 * fresh value from the stored provider on each call. The static injectCommonRepository is what
 * PanoramaMapRepository_Factory calls right after construction.
 */
package com.ellazo.tornefen.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramaMapRepository_MembersInjector
    implements MembersInjector<PanoramaMapRepository> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public PanoramaMapRepository_MembersInjector(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  public static MembersInjector<PanoramaMapRepository> create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PanoramaMapRepository_MembersInjector(commonRepositoryProvider);
  }

  @Override
  public void injectMembers(PanoramaMapRepository instance) {
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  public static void injectCommonRepository(
      PanoramaMapRepository instance, CommonRepository commonRepository) {
    // A direct field write, so commonRepository must stay non-private in PanoramaMapRepository.
    instance.commonRepository = commonRepository;
  }
}
