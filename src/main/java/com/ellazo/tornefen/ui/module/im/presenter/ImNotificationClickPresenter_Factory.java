/*
 * Builds an ImNotificationClickPresenter for Dagger. get() calls the empty constructor, then sets
 * both injected fields through the static setters of ImNotificationClickPresenter_MembersInjector.
 * It draws a value from each provider on every call.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImNotificationClickPresenter_Factory implements Factory<ImNotificationClickPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public ImNotificationClickPresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  @Override
  public ImNotificationClickPresenter get() {
    ImNotificationClickPresenter instance = newInstance();
    // The repository is set first, then the notification utils; onIntent calls the utils on its
    // first line, so the utils must be set before it runs.
    ImNotificationClickPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    ImNotificationClickPresenter_MembersInjector.injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
    return instance;
  }

  public static ImNotificationClickPresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new ImNotificationClickPresenter_Factory(mCommonRepositoryProvider, mNotificationClickUtilsProvider);
  }

  /**
   * Plain construction with nothing injected; a caller using only this must set both fields
   * itself.
   */
  public static ImNotificationClickPresenter newInstance() {
    return new ImNotificationClickPresenter();
  }
}
