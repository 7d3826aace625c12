/*
 * Assigns the four dependency fields of an already-constructed SysNoticeSyncUtil. The
 * injectMembers method pulls one value from each Provider and passes it to a static per-field
 * setter. SysNoticeSyncUtil_Factory.get calls these same setters directly, so both paths assign
 * the fields in the same order: chat repository, message sender, sync utilities, then preferences.
 * The setters write the fields directly, so those fields must be accessible from this package.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SynMessageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SysNoticeSyncUtil_MembersInjector implements MembersInjector<SysNoticeSyncUtil> {
  /**
   * Held until injectMembers runs; each provider is asked for a value once per injection call.
   */
  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<SynMessageUtils> mSynMessageUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public SysNoticeSyncUtil_MembersInjector(
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mSynMessageUtilsProvider = mSynMessageUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<SysNoticeSyncUtil> create(
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<SynMessageUtils> mSynMessageUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new SysNoticeSyncUtil_MembersInjector(mImChatRepositoryProvider, mImSendMessageUtilProvider, mSynMessageUtilsProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(SysNoticeSyncUtil instance) {
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMSynMessageUtils(instance, mSynMessageUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMImChatRepository(SysNoticeSyncUtil instance,
      ImChatRepository mImChatRepository) {
    // A plain assignment with no null check: a provider or caller that supplies null leaves the
    // field null.
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMImSendMessageUtil(SysNoticeSyncUtil instance,
      IMSendMessageUtil mImSendMessageUtil) {
    // Static like the other setters, so the factory can call it without an injector instance.
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMSynMessageUtils(SysNoticeSyncUtil instance,
      SynMessageUtils mSynMessageUtils) {
    instance.mSynMessageUtils = mSynMessageUtils;
  }

  public static void injectMPrefManager(SysNoticeSyncUtil instance, PrefManager mPrefManager) {
    // The last of the four assignments in both injectMembers and the factory's get.
    instance.mPrefManager = mPrefManager;
  }
}
