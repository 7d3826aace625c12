/*
 * Dagger members injector that fills the two injected fields of a FitmentApplyDialogPresenter from
 * providers. injectMembers takes one value from each provider on every call and passes it to the
 * static setters, which write straight into the presenter's fields.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FitmentApplyDialogPresenter_MembersInjector implements MembersInjector<FitmentApplyDialogPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public FitmentApplyDialogPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<FitmentApplyDialogPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new FitmentApplyDialogPresenter_MembersInjector(mCommonRepositoryProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(FitmentApplyDialogPresenter instance) {
    // The repository field is set before the preference manager; each get() yields whatever the
    // provider's binding supplies, whether a fresh or a shared object.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * The setter is static, so it can set this one field on an instance without building an
   * injector; it writes the field directly, so the field must stay visible to this package.
   */
  public static void injectMCommonRepository(FitmentApplyDialogPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(FitmentApplyDialogPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
