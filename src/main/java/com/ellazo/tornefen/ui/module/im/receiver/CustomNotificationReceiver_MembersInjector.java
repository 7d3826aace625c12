/*
 * Sets CustomNotificationReceiver's two package-private injected fields, mPrefManager and
 * mSysNoticeSyncUtil. injectMembers pulls one value from each Provider and hands it to the static
 * setters, which the factory also calls directly. The setters write the fields without checks, so
 * a null value is stored as is.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomNotificationReceiver_MembersInjector implements MembersInjector<CustomNotificationReceiver> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider;

  public CustomNotificationReceiver_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSysNoticeSyncUtilProvider = mSysNoticeSyncUtilProvider;
  }

  public static MembersInjector<CustomNotificationReceiver> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider) {
    return new CustomNotificationReceiver_MembersInjector(mPrefManagerProvider, mSysNoticeSyncUtilProvider);
  }

  @Override
  public void injectMembers(CustomNotificationReceiver instance) {
    // Calling this again overwrites both fields with newly provided values.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMSysNoticeSyncUtil(instance, mSysNoticeSyncUtilProvider.get());
  }

  /**
   * Static and in the same package because the target fields have package-private access.
   */
  public static void injectMPrefManager(CustomNotificationReceiver instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMSysNoticeSyncUtil(CustomNotificationReceiver instance,
      SysNoticeSyncUtil mSysNoticeSyncUtil) {
    instance.mSysNoticeSyncUtil = mSysNoticeSyncUtil;
  }
}
