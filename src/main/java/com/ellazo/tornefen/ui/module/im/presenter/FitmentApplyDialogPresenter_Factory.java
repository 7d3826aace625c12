/*
 * Builds FitmentApplyDialogPresenter objects for the dependency graph. get() calls the empty
 * constructor, then assigns the repository and preference manager through
 * FitmentApplyDialogPresenter_MembersInjector. The fields are null while the constructor runs and
 * are set before get() returns the presenter. Each call produces a new presenter and asks both
 * providers again.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitmentApplyDialogPresenter_Factory implements Factory<FitmentApplyDialogPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public FitmentApplyDialogPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public FitmentApplyDialogPresenter get() {
    FitmentApplyDialogPresenter instance = newInstance();
    FitmentApplyDialogPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FitmentApplyDialogPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static FitmentApplyDialogPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new FitmentApplyDialogPresenter_Factory(mCommonRepositoryProvider, mPrefManagerProvider);
  }

  public static FitmentApplyDialogPresenter newInstance() {
    return new FitmentApplyDialogPresenter();
  }
}
