/*
 * Assigns CityListPresenter's repository and preference fields after the object exists.
 * injectMembers pulls one value from each provider and hands it to the static inject methods,
 * which the factory also calls directly on a new instance. The fields are written straight onto
 * the presenter, so they must stay visible to this package.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityListPresenter_MembersInjector implements MembersInjector<CityListPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CityListPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<CityListPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CityListPresenter_MembersInjector(mCommonRepositoryProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(CityListPresenter instance) {
    // Each injectMembers call asks each provider once, so a provider that returns new objects
    // gives each presenter its own copy.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMCommonRepository(CityListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(CityListPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
