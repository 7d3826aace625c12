/*
 * Fills every @Inject field of App from Providers. injectMembers first sets the androidInjector
 * field declared in DaggerApplication through DaggerApplication_MembersInjector, then App's own
 * twenty-one fields, calling get() on each Provider once per injection. Each field is written
 * directly, which depends on App's fields being non-private and in this same package. The static
 * inject methods let other code set a single field without building this injector.
 */
package com.ellazo.tornefen;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.manager.FileManager;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.frame.OnLivingViewInjector;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.im.utils.AppointmentMessageManager;
import com.ellazo.tornefen.ui.module.im.utils.CustomerMixPushMessageHandler;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.LoginUtil;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;
import com.ellazo.tornefen.utils.WechatMinUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Injects fields for App: first the DaggerApplication member, then App's own.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the androidInjector field inherited from DaggerApplication; it is only read in
   * injectMembers and passed on to the base class injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<IMSendMessageUtil> mIMSendMessageUtilProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<LoginUtil> mLoginUtilProvider;

  private final Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SystemMassageRepository> mSystemMassageRepositoryProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<WechatMinUtils> wechatMinUtilsProvider;

  /**
   * Supplies the push handler that App registers with NIMPushClient in initSDK, so it must be
   * available by the time initSDK runs.
   */
  private final Provider<CustomerMixPushMessageHandler> mCustomerMixPushMessageHandlerProvider;

  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<AppointmentMessageManager> mAppointmentMessageManagerProvider;

  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  /**
   * Supplies the callbacks object that App registers for activity lifecycle events in onCreate.
   */
  private final Provider<OnLivingViewInjector> mOnLivingViewInjectorProvider;

  /**
   * Only stores the twenty-two Providers; no get() call happens here, so building the injector
   * creates none of the dependencies.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<LoginUtil> mLoginUtilProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<Gson> mGsonProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider,
      Provider<CustomerMixPushMessageHandler> mCustomerMixPushMessageHandlerProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<AppointmentMessageManager> mAppointmentMessageManagerProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<OnLivingViewInjector> mOnLivingViewInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mIMSendMessageUtilProvider = mIMSendMessageUtilProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mLoginUtilProvider = mLoginUtilProvider;
    this.mHostSelectionInterceptorProvider = mHostSelectionInterceptorProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSystemMassageRepositoryProvider = mSystemMassageRepositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.wechatMinUtilsProvider = wechatMinUtilsProvider;
    this.mCustomerMixPushMessageHandlerProvider = mCustomerMixPushMessageHandlerProvider;
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mAppointmentMessageManagerProvider = mAppointmentMessageManagerProvider;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
    this.mOnLivingViewInjectorProvider = mOnLivingViewInjectorProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returning the injector typed as
   * MembersInjector<App>.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<LoginUtil> mLoginUtilProvider,
      Provider<HostSelectionInterceptor> mHostSelectionInterceptorProvider,
      Provider<Gson> mGsonProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider,
      Provider<CustomerMixPushMessageHandler> mCustomerMixPushMessageHandlerProvider,
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<AppointmentMessageManager> mAppointmentMessageManagerProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<OnLivingViewInjector> mOnLivingViewInjectorProvider) {
    // Passes the Providers through in the same positional order the constructor declares.
    return new App_MembersInjector(
        androidInjectorProvider,
        mPrefManagerProvider,
        sessionHelperProvider,
        okHttpClientProvider,
        mMemberRepositoryProvider,
        mIMSendMessageUtilProvider,
        mShareUtilsProvider,
        mLoginUtilProvider,
        mHostSelectionInterceptorProvider,
        mGsonProvider,
        mSystemMassageRepositoryProvider,
        fileManagerProvider,
        commonRepositoryProvider,
        mImChatRepositoryProvider,
        imageManagerProvider,
        wechatMinUtilsProvider,
        mCustomerMixPushMessageHandlerProvider,
        mNotificationClickUtilsProvider,
        entrustRepositoryProvider,
        mAppointmentMessageManagerProvider,
        mSharedPreferencesUtilsProvider,
        mOnLivingViewInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The inherited field is set first, through the static method of DaggerApplication's injector,
    // before any of App's own fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining calls follow App's field order; each get() returns a new or a shared object,
    // depending on how that Provider is bound.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMIMSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMLoginUtil(instance, mLoginUtilProvider.get());
    // The interceptor set here is the one App later calls setHost on when a saved domain exists.
    injectMHostSelectionInterceptor(instance, mHostSelectionInterceptorProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMSystemMassageRepository(instance, mSystemMassageRepositoryProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectWechatMinUtils(instance, wechatMinUtilsProvider.get());
    injectMCustomerMixPushMessageHandler(instance, mCustomerMixPushMessageHandlerProvider.get());
    injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
    injectEntrustRepository(instance, entrustRepositoryProvider.get());
    injectMAppointmentMessageManager(instance, mAppointmentMessageManagerProvider.get());
    injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
    // After this returns, every @Inject field in App and in DaggerApplication holds the value its
    // Provider returned.
    injectMOnLivingViewInjector(instance, mOnLivingViewInjectorProvider.get());
  }

  /**
   * Sets the store that App reads in onCreate for the saved domain and the privacy consent flag.
   * Like every inject method here, it stores the value as given with no null check.
   */
  public static void injectMPrefManager(App instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Sets the helper whose init() App calls in initSDK and which App also passes to the Flutter
   * listener.
   */
  public static void injectSessionHelper(App instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Sets App's OkHttpClient field; a Provider returning null leaves the field null, since nothing
   * here checks it.
   */
  public static void injectOkHttpClient(App instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Sets the member repository that App passes to the BoostLifecycleListener constructor.
   */
  public static void injectMMemberRepository(App instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Sets the message utility that App hands to the Flutter bridge listener.
   */
  public static void injectMIMSendMessageUtil(App instance, IMSendMessageUtil mIMSendMessageUtil) {
    instance.mIMSendMessageUtil = mIMSendMessageUtil;
  }

  /**
   * Sets the share utility that App hands to the Flutter bridge listener.
   */
  public static void injectMShareUtils(App instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * Sets the login utility that App hands to the Flutter bridge listener.
   */
  public static void injectMLoginUtil(App instance, LoginUtil mLoginUtil) {
    instance.mLoginUtil = mLoginUtil;
  }

  /**
   * Sets the interceptor that App uses to restore a saved host and also passes to the Flutter
   * listener.
   */
  public static void injectMHostSelectionInterceptor(App instance, HostSelectionInterceptor mHostSelectionInterceptor) {
    instance.mHostSelectionInterceptor = mHostSelectionInterceptor;
  }

  /**
   * Sets the Gson instance that App passes to the Flutter bridge listener.
   */
  public static void injectMGson(App instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Sets the system message repository that App passes to the Flutter bridge listener.
   */
  public static void injectMSystemMassageRepository(App instance, SystemMassageRepository mSystemMassageRepository) {
    instance.mSystemMassageRepository = mSystemMassageRepository;
  }

  /**
   * Sets the file manager that App both passes to the listener and returns from getFileManager.
   */
  public static void injectFileManager(App instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  /**
   * Sets the common repository that App passes to the Flutter bridge listener.
   */
  public static void injectCommonRepository(App instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  /**
   * Sets the IM chat repository, which is the last argument App passes to the listener
   * constructor.
   */
  public static void injectMImChatRepository(App instance, ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  /**
   * Sets the image manager that App passes to the Flutter bridge listener.
   */
  public static void injectImageManager(App instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  /**
   * Sets the mini program utility that App passes to the listener and returns from
   * getWechatMinUtils.
   */
  public static void injectWechatMinUtils(App instance, WechatMinUtils wechatMinUtils) {
    instance.wechatMinUtils = wechatMinUtils;
  }

  /**
   * Sets the handler that initSDK registers for vendor push messages; it is not used until consent
   * is given.
   */
  public static void injectMCustomerMixPushMessageHandler(App instance, CustomerMixPushMessageHandler mCustomerMixPushMessageHandler) {
    instance.mCustomerMixPushMessageHandler = mCustomerMixPushMessageHandler;
  }

  /**
   * Sets the notification click utility that App passes to the Flutter bridge listener.
   */
  public static void injectMNotificationClickUtils(App instance, NotificationClickUtils mNotificationClickUtils) {
    instance.mNotificationClickUtils = mNotificationClickUtils;
  }

  /**
   * Sets the repository that App returns from getEntrustRepository.
   */
  public static void injectEntrustRepository(App instance, EntrustRepository entrustRepository) {
    instance.entrustRepository = entrustRepository;
  }

  /**
   * Sets the manager that App returns from getAppointmentMessageManager.
   */
  public static void injectMAppointmentMessageManager(App instance, AppointmentMessageManager mAppointmentMessageManager) {
    instance.mAppointmentMessageManager = mAppointmentMessageManager;
  }

  /**
   * Sets App's SharedPreferencesUtils field as given.
   */
  public static void injectMSharedPreferencesUtils(App instance, SharedPreferencesUtils mSharedPreferencesUtils) {
    instance.mSharedPreferencesUtils = mSharedPreferencesUtils;
  }

  /**
   * Sets the object that App registers as an activity lifecycle callback in onCreate, so it must
   * be in place before that registration runs.
   */
  public static void injectMOnLivingViewInjector(App instance, OnLivingViewInjector mOnLivingViewInjector) {
    instance.mOnLivingViewInjector = mOnLivingViewInjector;
  }
}
