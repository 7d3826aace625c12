/*
 * Fills the repository field of a RechargePresenter that already exists. create wraps a Provider,
 * and each injectMembers call takes one CommonRepository from it and hands it to the static
 * setter, which writes the package-visible field directly.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RechargePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<RechargePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RechargePresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(RechargePresenter instance) {
    // get is called on every injection, so whether presenters share one repository depends on the
    // provider's scope.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(RechargePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
