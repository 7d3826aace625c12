/*
 * Builds CustomNotificationReceiver instances. get() calls the no-argument constructor, then fills
 * both injected fields through the members injector, taking a fresh value from each Provider on
 * every call. create and newInstance are static entry points.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomNotificationReceiver_Factory implements Factory<CustomNotificationReceiver> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider;

  public CustomNotificationReceiver_Factory(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSysNoticeSyncUtilProvider = mSysNoticeSyncUtilProvider;
  }

  @Override
  public CustomNotificationReceiver get() {
    // The constructor takes no arguments, so the dependencies can only arrive afterwards through
    // the field setters.
    CustomNotificationReceiver instance = newInstance();
    CustomNotificationReceiver_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    CustomNotificationReceiver_MembersInjector.injectMSysNoticeSyncUtil(instance, mSysNoticeSyncUtilProvider.get());
    return instance;
  }

  public static CustomNotificationReceiver_Factory create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider) {
    return new CustomNotificationReceiver_Factory(mPrefManagerProvider, mSysNoticeSyncUtilProvider);
  }

  /**
   * The returned instance has mPrefManager and mSysNoticeSyncUtil unset; onEvent uses both, so
   * they must be injected before any event arrives.
   */
  public static CustomNotificationReceiver newInstance() {
    return new CustomNotificationReceiver();
  }
}
