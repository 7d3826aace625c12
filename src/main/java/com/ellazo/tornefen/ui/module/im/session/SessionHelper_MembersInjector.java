/*
 * Fills nine fields of a SessionHelper that has already been built. injectMembers resolves each
 * provider once, in a fixed order, and hands the value to a static setter that assigns the field
 * directly. SessionHelper_Factory.get() calls the same setters right after construction, so both
 * paths fill the fields in the same order. Because the setters write the fields from this package,
 * those fields cannot be private in SessionHelper.
 */
package com.ellazo.tornefen.ui.module.im.session;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.receiver.strategy.PushMessagePluginManager;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field and none for the constructor arguments.
 */
public final class SessionHelper_MembersInjector implements MembersInjector<SessionHelper> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CustomNotificationReceiver> mCustomNotificationReceiverProvider;

  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  /**
   * Stores the providers; none is resolved until injectMembers runs.
   */
  public SessionHelper_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomNotificationReceiver> mCustomNotificationReceiverProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCustomNotificationReceiverProvider = mCustomNotificationReceiverProvider;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
  }

  /**
   * Returns the same injector as the constructor would, typed as MembersInjector.
   */
  public static MembersInjector<SessionHelper> create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CustomNotificationReceiver> mCustomNotificationReceiverProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider) {
    return new SessionHelper_MembersInjector(
        mGsonProvider,
        mPrefManagerProvider,
        mImSendMessageUtilProvider,
        pushMessagePluginManagerProvider,
        liveRepositoryProvider,
        memberRepositoryProvider,
        mCustomNotificationReceiverProvider,
        mSharedPreferencesUtilsProvider,
        mImChatRepositoryProvider);
  }

  /**
   * Each call asks every provider again and overwrites any value the fields already hold.
   */
  @Override
  public void injectMembers(SessionHelper instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectPushMessagePluginManager(instance, pushMessagePluginManagerProvider.get());
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCustomNotificationReceiver(instance, mCustomNotificationReceiverProvider.get());
    injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
  }

  /**
   * The static setters assign the field directly with no check, so a null argument leaves the
   * field null.
   */
  public static void injectMGson(SessionHelper instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(SessionHelper instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Fills the mImSendMessageUtil field, which is separate from the IMSendMessageUtil passed to
   * SessionHelper's constructor.
   */
  public static void injectMImSendMessageUtil(SessionHelper instance, IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectPushMessagePluginManager(SessionHelper instance, PushMessagePluginManager pushMessagePluginManager) {
    instance.pushMessagePluginManager = pushMessagePluginManager;
  }

  public static void injectLiveRepository(SessionHelper instance, LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  /**
   * Writes the memberRepository field, which is separate from the MemberRepository passed to
   * SessionHelper's constructor.
   */
  public static void injectMemberRepository(SessionHelper instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCustomNotificationReceiver(SessionHelper instance, CustomNotificationReceiver mCustomNotificationReceiver) {
    instance.mCustomNotificationReceiver = mCustomNotificationReceiver;
  }

  public static void injectMSharedPreferencesUtils(SessionHelper instance, SharedPreferencesUtils mSharedPreferencesUtils) {
    instance.mSharedPreferencesUtils = mSharedPreferencesUtils;
  }

  public static void injectMImChatRepository(SessionHelper instance, ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }
}
