/*
 * Builds P2PMessagePresenter objects for Dagger. Six dependencies go through the constructor, then
 * Gson, LiveRepository, SysNoticeSyncUtil and EntrustRepository are written into fields. get()
 * resolves the constructor values through newInstance. It then calls the static setters of
 * P2PMessagePresenter_MembersInjector in the same order that its injectMembers uses. create()
 * wires up providers, and newInstance() builds a presenter without setting the four fields.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new presenter, and every provider is queried once per call.
 */
public final class P2PMessagePresenter_Factory implements Factory<P2PMessagePresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<IMSendMessageUtil> sendMessageUtilProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<ImChatRepository> imChatRepositoryProvider;

  /**
   * The providers from this one onward serve field injection only. Their values are set after the
   * constructor returns.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<SysNoticeSyncUtil> sysNoticSyncUtilProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  /**
   * Stores the ten providers without calling them. The order must match create(), because the
   * constructor-dependency providers come first and the four field providers last.
   */
  public P2PMessagePresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<SysNoticeSyncUtil> sysNoticSyncUtilProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sendMessageUtilProvider = sendMessageUtilProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.imChatRepositoryProvider = imChatRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.sysNoticSyncUtilProvider = sysNoticSyncUtilProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public P2PMessagePresenter get() {
    // The six constructor values are fetched in parameter order. The field dependencies are not
    // requested until the presenter exists.
    P2PMessagePresenter instance =
        newInstance(
            memberRepositoryProvider.get(),
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            sendMessageUtilProvider.get(),
            sharedPreferencesUtilsProvider.get(),
            imChatRepositoryProvider.get());
    // Field injection follows construction, so mGson, liveRepository, sysNoticSyncUtil and
    // mEntrustRepository are still null while the presenter's constructor runs.
    P2PMessagePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    P2PMessagePresenter_MembersInjector.injectLiveRepository(instance, liveRepositoryProvider.get());
    P2PMessagePresenter_MembersInjector.injectSysNoticSyncUtil(instance, sysNoticSyncUtilProvider.get());
    P2PMessagePresenter_MembersInjector.injectMEntrustRepository(
        instance, mEntrustRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring that wraps the providers in a new factory without calling any of
   * them.
   */
  public static P2PMessagePresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<SysNoticeSyncUtil> sysNoticSyncUtilProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new P2PMessagePresenter_Factory(
        memberRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        sendMessageUtilProvider,
        sharedPreferencesUtilsProvider,
        imChatRepositoryProvider,
        mGsonProvider,
        liveRepositoryProvider,
        sysNoticSyncUtilProvider,
        mEntrustRepositoryProvider);
  }

  /**
   * Builds a presenter from resolved values only. A caller using this directly must still set the
   * four injected fields, for example through P2PMessagePresenter_MembersInjector.
   */
  public static P2PMessagePresenter newInstance(
      MemberRepository memberRepository,
      PrefManager prefManager,
      CommonRepository commonRepository,
      IMSendMessageUtil sendMessageUtil,
      SharedPreferencesUtils sharedPreferencesUtils,
      ImChatRepository imChatRepository) {
    return new P2PMessagePresenter(memberRepository, prefManager, commonRepository, sendMessageUtil, sharedPreferencesUtils, imChatRepository);
  }
}
