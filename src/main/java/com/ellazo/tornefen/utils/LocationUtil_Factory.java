/*
 * Supplies LocationUtil to Dagger. get builds an instance through the no-argument constructor,
 * then sets its CommonRepository field through LocationUtil_MembersInjector, asking the provider
 * for a repository on each call. newInstance alone returns an instance with that field still
 * unset.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtil_Factory implements Factory<LocationUtil> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public LocationUtil_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public LocationUtil get() {
    LocationUtil instance = newInstance();
    LocationUtil_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static LocationUtil_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new LocationUtil_Factory(mCommonRepositoryProvider);
  }

  public static LocationUtil newInstance() {
    return new LocationUtil();
  }
}
