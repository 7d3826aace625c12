/*
 * Supplies ready-to-use SysNoticeSyncUtil objects to Dagger. The get method first builds a bare
 * instance with the no-argument constructor. It then fills that instance's four dependency fields
 * through the static setters of SysNoticeSyncUtil_MembersInjector, taking each value from a
 * Provider held since construction. Every call to get makes a new instance and asks each provider
 * again, so any sharing or scoping of the dependencies is decided by the providers.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SynMessageUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SysNoticeSyncUtil_Factory implements Factory<SysNoticeSyncUtil> {
  /**
   * Providers are stored rather than resolved here, so nothing is fetched until get runs.
   */
  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<SynMessageUtils> mSynMessageUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public SysNoticeSyncUtil_Factory(
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mSynMessageUtilsProvider = mSynMessageUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public SysNoticeSyncUtil get() {
    // The dependencies are fields rather than constructor parameters, so construction must come
    // first; the object's injected fields get their values only in the four steps that follow.
    SysNoticeSyncUtil instance = newInstance();
    SysNoticeSyncUtil_MembersInjector.injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    SysNoticeSyncUtil_MembersInjector.injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    SysNoticeSyncUtil_MembersInjector.injectMSynMessageUtils(instance, mSynMessageUtilsProvider.get());
    SysNoticeSyncUtil_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static SysNoticeSyncUtil_Factory create(
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    // A static entry point that does the same thing as the constructor.
    return new SysNoticeSyncUtil_Factory(mImChatRepositoryProvider, mImSendMessageUtilProvider, mSynMessageUtilsProvider, mPrefManagerProvider);
  }

  /**
   * Returns an instance with nothing injected; a caller that uses it directly must set the four
   * fields itself, for example through the members injector.
   */
  public static SysNoticeSyncUtil newInstance() {
    return new SysNoticeSyncUtil();
  }
}
