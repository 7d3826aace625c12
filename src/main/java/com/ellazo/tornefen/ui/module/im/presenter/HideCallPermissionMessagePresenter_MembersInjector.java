/*
 * Sets the CommonRepository field on an existing HideCallPermissionMessagePresenter through
 * Dagger's MembersInjector contract. The stored provider is read once per injectMembers call, so
 * each injection receives whatever that provider returns at that moment.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HideCallPermissionMessagePresenter_MembersInjector
    implements MembersInjector<HideCallPermissionMessagePresenter> {
  /**
   * Read on each injectMembers call rather than at construction, so the provider decides whether
   * callers share one repository or get new ones.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HideCallPermissionMessagePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<HideCallPermissionMessagePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HideCallPermissionMessagePresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(HideCallPermissionMessagePresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Static so other injection code can set the field without building an injector; it assigns the
   * field directly, so that field must be reachable from this package.
   */
  public static void injectMCommonRepository(HideCallPermissionMessagePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
