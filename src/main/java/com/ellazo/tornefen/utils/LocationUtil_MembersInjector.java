/*
 * Assigns LocationUtil's CommonRepository field for Dagger. injectMembers asks the provider for a
 * repository each time and passes it to the static injectMCommonRepository, which
 * LocationUtil_Factory also calls right after construction. The direct assignment works because
 * the field is package-visible and in the same package.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationUtil_MembersInjector implements MembersInjector<LocationUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public LocationUtil_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<LocationUtil> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new LocationUtil_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationUtil instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(
      LocationUtil instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
