/*
 * Builds presenters for the dependency graph. get makes a new instance with the no-argument
 * constructor and then fills its repository field through the members injector, asking the
 * provider once per call.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsOrderListPresenter_Factory implements Factory<GoodsOrderListPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public GoodsOrderListPresenter_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public GoodsOrderListPresenter get() {
    GoodsOrderListPresenter instance = newInstance();
    GoodsOrderListPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static GoodsOrderListPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new GoodsOrderListPresenter_Factory(mCommonRepositoryProvider);
  }

  /**
   * Returns a presenter whose repository field is still unset; only get injects it.
   */
  public static GoodsOrderListPresenter newInstance() {
    return new GoodsOrderListPresenter();
  }
}
