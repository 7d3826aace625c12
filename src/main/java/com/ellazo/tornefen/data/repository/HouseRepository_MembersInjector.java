/*
 * Injects HouseService, PrefManager and CommonRepository into an already built HouseRepository for
 * Dagger. injectMembers draws one value from each stored provider and assigns them in a fixed
 * order. The static inject methods let HouseRepository_Factory assign the same fields without
 * building an injector. Because they write the fields directly, those fields need to stay
 * accessible from this package.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.HouseService;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseRepository_MembersInjector implements MembersInjector<HouseRepository> {
  private final Provider<HouseService> mHouseServiceProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HouseRepository_MembersInjector(
      Provider<HouseService> mHouseServiceProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mHouseServiceProvider = mHouseServiceProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<HouseRepository> create(
      Provider<HouseService> mHouseServiceProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HouseRepository_MembersInjector(mHouseServiceProvider, mPrefManagerProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseRepository instance) {
    // Each provider is asked once per injectMembers call, and the results overwrite whatever the
    // fields held before.
    injectMHouseService(instance, mHouseServiceProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Assigns without any check, so passing null leaves the field null and later requests through it
   * fail.
   */
  public static void injectMHouseService(HouseRepository instance, HouseService mHouseService) {
    instance.mHouseService = mHouseService;
  }

  public static void injectMPrefManager(HouseRepository instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCommonRepository(HouseRepository instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
