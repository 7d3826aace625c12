/*
 * Starts the process. It builds the dependency graph and injects this Application, hands the
 * injected services to the Flutter bridge listener, and registers activity lifecycle callbacks. It
 * then restores a saved server host and sets up the FlutterBoost engine. The IM session, crash
 * reporting and vendor push handler are set up only in initSDK, which runs at most once and only
 * after privacy consent is stored or passed in as true. The instance is kept in a static field so
 * other code can reach the shared listener, trackers and managers through the getters.
 */
package com.ellazo.tornefen;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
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
import com.ellazo.tornefen.di.components.DaggerApplicationComponent;
import com.ellazo.tornefen.di.modules.provider.ConfigModule;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.flutter.NativeRouter;
import com.ellazo.tornefen.frame.AppForegroundLifecycle;
import com.ellazo.tornefen.frame.AppLifecycleTracker;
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
import com.idlefish.flutterboost.FlutterBoost;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.tencent.bugly.crashreport.CrashReport;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import tal.com.d_stack.DStack;

/**
 * Application：创建对象图，注册页面生命周期，启动Flutter引擎；同意隐私政策后初始化SDK
 */
public class App extends DaggerApplication {

    /**
     * Set at the start of onCreate and null before that, so getInstance cannot be relied on until
     * the Application has been created.
     */
    private static App sInstance;

    /**
     * 用户在消息页关闭了开启通知的提示，本次运行不再显示
     */
    private static boolean sIsUserClosedNotificationTip;

    @Inject
    PrefManager mPrefManager;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    OkHttpClient okHttpClient;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    IMSendMessageUtil mIMSendMessageUtil;
    @Inject
    ShareUtils mShareUtils;
    @Inject
    LoginUtil mLoginUtil;
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Inject
    Gson mGson;
    @Inject
    SystemMassageRepository mSystemMassageRepository;
    @Inject
    FileManager fileManager;
    @Inject
    CommonRepository commonRepository;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    ImageManager imageManager;
    @Inject
    WechatMinUtils wechatMinUtils;
    @Inject
    CustomerMixPushMessageHandler mCustomerMixPushMessageHandler;
    @Inject
    NotificationClickUtils mNotificationClickUtils;
    @Inject
    EntrustRepository entrustRepository;
    @Inject
    AppointmentMessageManager mAppointmentMessageManager;
    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;
    @Inject
    OnLivingViewInjector mOnLivingViewInjector;

    /**
     * Built in onCreate from injected fields, so it can only exist after injection has run.
     */
    private BoostLifecycleListener mBoostLifecycleListener;
    private AppForegroundLifecycle mAppForegroundLifecycle;
    private AppLifecycleTracker mAppLifecycleTracker;
    /**
     * Lets both onCreate and a later consent call reach initSDK while the setup still runs once
     * per process.
     */
    private boolean mIsSdkInitialized;
    private boolean mPayWxCallBackNotFlutterMethod;

    /**
     * Returns null if called before onCreate has run.
     */
    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this);
        // Builds the component with this Application as the config input and injects all @Inject
        // fields; every line below that reads them depends on this running first.
        DaggerApplicationComponent.builder().configModule(new ConfigModule(this)).build().inject(this);

        // Passes the injected services to the Flutter bridge listener by position, so the argument
        // order must match that constructor.
        mBoostLifecycleListener = new BoostLifecycleListener(mPrefManager, mMemberRepository, mGson,
                mIMSendMessageUtil, mShareUtils, mLoginUtil, sessionHelper, mHostSelectionInterceptor,
                mSystemMassageRepository, fileManager, commonRepository, imageManager, wechatMinUtils,
                mNotificationClickUtils, mImChatRepository);

        mAppForegroundLifecycle = new AppForegroundLifecycle();
        // Registered in Application.onCreate, before any Activity is created, so these callbacks
        // also see the first Activity.
        registerActivityLifecycleCallbacks(mAppForegroundLifecycle);
        mAppLifecycleTracker = new AppLifecycleTracker();
        registerActivityLifecycleCallbacks(mAppLifecycleTracker);
        // The injected OnLivingViewInjector is registered directly, which only works because
        // injection has already run above.
        registerActivityLifecycleCallbacks(mOnLivingViewInjector);

        // 恢复Flutter切换过的服务器域名
        String domain = mPrefManager.getDomainDefault(this);
        // Null or empty means no domain was saved, and the interceptor is left untouched;
        // otherwise the host is set before the engine starts.
        if (!TextUtils.isEmpty(domain)) {
            mHostSelectionInterceptor.setHost(domain);
        }

        DStack.getInstance().setNativeRouter(new NativeRouter());
        // beforeCreateEngine runs before setup and onEngineCreated is the setup callback, so the
        // listener sees the two engine stages in that order.
        mBoostLifecycleListener.beforeCreateEngine();
        FlutterBoost.instance().setup(this, engine -> mBoostLifecycleListener.onEngineCreated());

        // 已同意隐私政策时直接初始化；否则等Flutter在用户同意后调用initTrack
        if (mPrefManager.hasShowPrivacyAgreement(this)) {
            // With consent already stored, the SDKs start now; otherwise they stay off until
            // initSDK(true) is called later.
            initSDK(true);
        }
    }

    /**
     * 同意隐私政策后初始化IM等SDK，只初始化一次
     */
    public void initSDK(boolean isAgreePrivacy) {
        // Example: initSDK(false) does nothing. The first initSDK(true) runs the setup, and every
        // later call returns here because the flag is already set.
        if (!isAgreePrivacy || mIsSdkInitialized) {
            return;
        }
        // The flag is set before the setup steps, so if a step below throws, the SDKs still count
        // as initialized and no later call retries.
        mIsSdkInitialized = true;
        sessionHelper.init();
        // Bugly：接收Flutter上报的异常（TornefenFlutBuglyPlugin）
        try {
            // Reads the BUGLY_APPID entry from this package's own manifest meta-data;
            // NameNotFoundException comes from this lookup.
            String buglyAppId = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("BUGLY_APPID");
            CrashReport.initCrashReport(this, buglyAppId, false);
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup fails, crash reporting is skipped, but the push handler below is
            // still registered.
            e.printStackTrace();
        }
        // 厂商推送的点击交给App处理，打开对应会话
        NIMPushClient.registerMixPushMessageHandler(mCustomerMixPushMessageHandler);
    }

    /**
     * These getters return the objects this App built or received by injection, so callers share
     * the same instances.
     */
    public BoostLifecycleListener getBoostLifecycleListener() {
        return mBoostLifecycleListener;
    }

    public AppLifecycleTracker getAppLifecycleTracker() {
        return mAppLifecycleTracker;
    }

    public AppForegroundLifecycle getAppForegroundLifecycle() {
        return mAppForegroundLifecycle;
    }

    public PrefManager getPrefManager() {
        return mPrefManager;
    }

    public SessionHelper getSessionHelper() {
        return sessionHelper;
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    public WechatMinUtils getWechatMinUtils() {
        return wechatMinUtils;
    }

    public EntrustRepository getEntrustRepository() {
        return entrustRepository;
    }

    public AppointmentMessageManager getAppointmentMessageManager() {
        return mAppointmentMessageManager;
    }

    /**
     * 直播间发起的微信支付，支付结果不回调Flutter
     */
    public void setPayWxCallBackNotFlutterMethod(boolean payWxCallBackNotFlutterMethod) {
        // Only written here and read through isPayWxCallBackNotFlutterMethod; false until first
        // set.
        mPayWxCallBackNotFlutterMethod = payWxCallBackNotFlutterMethod;
    }

    public boolean isPayWxCallBackNotFlutterMethod() {
        return mPayWxCallBackNotFlutterMethod;
    }

    /**
     * Static and not persisted, so it is false again each time the process starts.
     */
    public static boolean isUserClosedNotificationTip() {
        return sIsUserClosedNotificationTip;
    }

    public static void setIsUserClosedNotificationTip(boolean isUserClosedNotificationTip) {
        sIsUserClosedNotificationTip = isUserClosedNotificationTip;
    }
}
