/*
 * Dagger factory for HideCallPermissionMessagePresenter. Each get() builds a new instance through
 * the no-argument constructor, then sets its repository field from the provider; create() and
 * newInstance() are the static entry points.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideCallPermissionMessagePresenter_Factory implements Factory<HideCallPermissionMessagePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public HideCallPermissionMessagePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public HideCallPermissionMessagePresenter get() {
    HideCallPermissionMessagePresenter instance = newInstance();
    // The repository is field-injected, not passed to the constructor, so it must be set here
    // right after construction. Until then mCommonRepository is null.
    HideCallPermissionMessagePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static HideCallPermissionMessagePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new HideCallPermissionMessagePresenter_Factory(mCommonRepositoryProvider);
  }

  public static HideCallPermissionMessagePresenter newInstance() {
    return new HideCallPermissionMessagePresenter();
  }
}
