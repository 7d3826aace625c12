/*
 * Builds a SessionHelper in two steps. get() first resolves five providers and passes them to the
 * constructor through newInstance, then resolves nine more and writes each into a field through
 * the static setters of SessionHelper_MembersInjector. PrefManager, IMSendMessageUtil and
 * MemberRepository each appear twice, once for the constructor and once for a field, each from its
 * own get() call. The constructor therefore runs before any of the nine fields is set and must not
 * rely on them. create is the static way to build the factory from providers.
 */
package com.ellazo.tornefen.ui.module.im.session;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.receiver.strategy.PushMessagePluginManager;
import com.ellazo.tornefen.ui.module.im.helper.NotificationPresenter;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers only; every get() call asks them again and returns a new SessionHelper.
 */
public final class SessionHelper_Factory implements Factory<SessionHelper> {
  /**
   * The first five providers feed the constructor, in the order of its parameters.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  /**
   * The remaining nine providers feed fields that are set after construction.
   */
  private final Provider<Gson> mGsonProvider;

  /**
   * Kept apart from prefManagerProvider: this one fills the mPrefManager field, the other fills
   * the constructor argument.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  /**
   * Fills the memberRepository field; memberRepositoryProvider fills the constructor's
   * MemberRepository argument.
   */
  private final Provider<MemberRepository> memberRepositoryProvider2;

  private final Provider<CustomNotificationReceiver> mCustomNotificationReceiverProvider;

  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). The parameter
   * order must match create.
   */
  public SessionHelper_Factory(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider2,
      Provider<CustomNotificationReceiver> mCustomNotificationReceiverProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.memberRepositoryProvider2 = memberRepositoryProvider2;
    this.mCustomNotificationReceiverProvider = mCustomNotificationReceiverProvider;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
  }

  @Override
  public SessionHelper get() {
    // Constructor dependencies are resolved first, in parameter order.
    SessionHelper instance =
        newInstance(
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            imSendMessageUtilProvider.get(),
            memberRepositoryProvider.get(),
            notificationPresenterProvider.get());
    // Field injection follows construction, in the same order as injectMembers. Each get() is a
    // separate call, so the constructor's PrefManager and the mPrefManager field are the same
    // object only if that provider returns the same one.
    SessionHelper_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SessionHelper_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    SessionHelper_MembersInjector.injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    SessionHelper_MembersInjector.injectPushMessagePluginManager(instance, pushMessagePluginManagerProvider.get());
    SessionHelper_MembersInjector.injectLiveRepository(instance, liveRepositoryProvider.get());
    SessionHelper_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider2.get());
    SessionHelper_MembersInjector.injectMCustomNotificationReceiver(instance, mCustomNotificationReceiverProvider.get());
    SessionHelper_MembersInjector.injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
    SessionHelper_MembersInjector.injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same fourteen providers as the constructor, in the same order.
   */
  public static SessionHelper_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider2,
      Provider<CustomNotificationReceiver> mCustomNotificationReceiverProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider) {
    return new SessionHelper_Factory(
        prefManagerProvider,
        commonRepositoryProvider,
        imSendMessageUtilProvider,
        memberRepositoryProvider,
        notificationPresenterProvider,
        mGsonProvider,
        mPrefManagerProvider,
        mImSendMessageUtilProvider,
        pushMessagePluginManagerProvider,
        liveRepositoryProvider,
        memberRepositoryProvider2,
        mCustomNotificationReceiverProvider,
        mSharedPreferencesUtilsProvider,
        mImChatRepositoryProvider);
  }

  /**
   * Calls the constructor only; an instance made here has none of the nine fields set until
   * SessionHelper_MembersInjector is applied to it.
   */
  public static SessionHelper newInstance(
      PrefManager prefManager,
      CommonRepository commonRepository,
      IMSendMessageUtil imSendMessageUtil,
      MemberRepository memberRepository,
      NotificationPresenter notificationPresenter) {
    return new SessionHelper(
        prefManager, commonRepository, imSendMessageUtil, memberRepository, notificationPresenter);
  }
}
