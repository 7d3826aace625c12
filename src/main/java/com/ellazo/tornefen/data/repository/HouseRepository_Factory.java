/*
 * Creates HouseRepository instances for Dagger. get() calls the empty constructor and then fills
 * the service, preference manager and common repository fields through
 * HouseRepository_MembersInjector's static methods, in that order. Each get() builds a fresh
 * instance and takes one value from each provider, and create() simply stores the three providers.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.HouseService;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRepository_Factory implements Factory<HouseRepository> {
  private final Provider<HouseService> mHouseServiceProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseRepository_Factory(
      Provider<HouseService> mHouseServiceProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mHouseServiceProvider = mHouseServiceProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public HouseRepository get() {
    // The instance must exist before the static injectors can write its fields.
    HouseRepository instance = newInstance();
    HouseRepository_MembersInjector.injectMHouseService(instance, mHouseServiceProvider.get());
    HouseRepository_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    HouseRepository_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static HouseRepository_Factory create(
      Provider<HouseService> mHouseServiceProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseRepository_Factory(mHouseServiceProvider, mPrefManagerProvider, mCommonRepositoryProvider);
  }

  /**
   * Returns an instance with all three fields null; every request method of HouseRepository reads
   * at least one of them, so injection has to follow.
   */
  public static HouseRepository newInstance() {
    return new HouseRepository();
  }
}
