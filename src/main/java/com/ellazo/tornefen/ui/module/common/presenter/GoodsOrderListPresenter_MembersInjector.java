/*
 * Writes the CommonRepository dependency straight into the presenter's field, so that field must
 * stay at least package-visible for this assignment to compile. injectMembers takes a fresh value
 * from the provider on each call, while the static helper lets the factory set a value it already
 * holds.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderListPresenter_MembersInjector implements MembersInjector<GoodsOrderListPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public GoodsOrderListPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<GoodsOrderListPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new GoodsOrderListPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(GoodsOrderListPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(GoodsOrderListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
