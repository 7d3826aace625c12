/*
 * Builds recharge presenters. get creates one with the no-argument constructor, then has the
 * members injector set its repository from the provider, so each call yields a new, injected
 * presenter.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RechargePresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public RechargePresenter get() {
    RechargePresenter instance = newInstance();
    RechargePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static RechargePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RechargePresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Gives a presenter with no repository; only get injects one.
   */
  public static RechargePresenter newInstance() {
    return new RechargePresenter();
  }
}
