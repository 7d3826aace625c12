/*
 * Builds CityListPresenter objects for the dependency graph. get() creates the presenter with its
 * no-argument constructor, then fills its repository and preference fields from the two providers
 * through CityListPresenter_MembersInjector. Each call to get() asks both providers again and
 * returns a new presenter.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityListPresenter_Factory implements Factory<CityListPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public CityListPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public CityListPresenter get() {
    // Construction comes first because the two dependencies are assigned as fields on the finished
    // instance rather than passed to the constructor, so they are set only once newInstance
    // returns.
    CityListPresenter instance = newInstance();
    CityListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CityListPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static CityListPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new CityListPresenter_Factory(mCommonRepositoryProvider, mPrefManagerProvider);
  }

  public static CityListPresenter newInstance() {
    return new CityListPresenter();
  }
}
