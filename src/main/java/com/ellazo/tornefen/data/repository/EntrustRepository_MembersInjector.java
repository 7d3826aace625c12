/*
 * Assigns CommonRepository into an already built EntrustRepository for Dagger. It does so either
 * from a stored provider through injectMembers, or directly through the static
 * injectMCommonRepository that EntrustRepository_Factory calls.
 */
package com.ellazo.tornefen.data.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntrustRepository_MembersInjector
    implements MembersInjector<EntrustRepository> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public EntrustRepository_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<EntrustRepository> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new EntrustRepository_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(EntrustRepository instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(
      EntrustRepository instance, CommonRepository mCommonRepository) {
    // Writes the field directly, which requires it to be accessible from this package.
    instance.mCommonRepository = mCommonRepository;
  }
}
