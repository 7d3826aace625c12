/*
 * Sets the two injected fields of an existing ImNotificationClickPresenter from Dagger providers.
 * injectMembers reads each provider once and passes the value to a static setter. The presenter's
 * factory calls those same setters directly, so both paths write the same package-visible fields.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImNotificationClickPresenter_MembersInjector implements MembersInjector<ImNotificationClickPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public ImNotificationClickPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  public static MembersInjector<ImNotificationClickPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new ImNotificationClickPresenter_MembersInjector(mCommonRepositoryProvider, mNotificationClickUtilsProvider);
  }

  /**
   * The repository is set before the utils. If the repository provider throws,
   * mNotificationClickUtils stays null and onIntent would hit a NullPointerException on its first
   * call.
   */
  @Override
  public void injectMembers(ImNotificationClickPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
  }

  public static void injectMCommonRepository(ImNotificationClickPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * This is a plain field write with no null check, so passing null leaves the presenter without
   * its utils.
   */
  public static void injectMNotificationClickUtils(ImNotificationClickPresenter instance,
      NotificationClickUtils mNotificationClickUtils) {
    instance.mNotificationClickUtils = mNotificationClickUtils;
  }
}
