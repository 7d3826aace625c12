/*
 * Connects one Flutter engine to native Android code over a single MethodChannel, in both
 * directions. onEngineCreated takes the FlutterBoost engine and registers this object as the
 * channel's handler. After that, onMethodCall switches on the incoming method name and hands each
 * call to a native helper, such as IM messaging, permissions, payment, login, sharing, location or
 * device id, which answers through the given MethodChannel.Result. In the other direction,
 * invokeFlutterMethod and the static notifiers push native events to Dart by name. Many helpers
 * act on the current foreground activity from App's lifecycle tracker and skip the work when it is
 * null, destroyed or finishing.
 */
package com.ellazo.tornefen.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.baichuan.nb_trade.AlibcTrade;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.manager.FileManager;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.flutter.im.NIMRecentSessionsInteractor;
import com.ellazo.tornefen.flutter.im.NIMSessionParser;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.annotation.VisitCountBuriedType;
import com.ellazo.tornefen.model.body.GetAXBRequestBody;
import com.ellazo.tornefen.model.entity.AliPayResult;
import com.ellazo.tornefen.model.entity.AxbPhoneModel;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.model.entity.PageInfo;
import com.ellazo.tornefen.model.entity.PayOrderResult;
import com.ellazo.tornefen.model.entity.SocialShareMediaEnum;
import com.ellazo.tornefen.model.entity.UpgradeVersionModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.entity.VisitCountBuriedModel;
import com.ellazo.tornefen.model.entity.WeChatJumpInfo;
import com.ellazo.tornefen.model.event.CloseMapHouseEvent;
import com.ellazo.tornefen.model.event.UpgradeEvent;
import com.ellazo.tornefen.model.event.UserInfoEvent;
import com.ellazo.tornefen.model.event.WebDataRefreshMsgEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.activity.ActionEffectiveVerifyActivity;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;
import com.ellazo.tornefen.ui.module.im.widget.ChoosePhoneDialog;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.onkeylogin.config.BaseUIConfig;
import com.ellazo.tornefen.utils.CoordTransUtil;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.JumpPermissionManageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.LocationUtil;
import com.ellazo.tornefen.utils.LoginUtil;
import com.ellazo.tornefen.utils.OAIDHelper;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.TimeUtils;
import com.ellazo.tornefen.utils.ToastUtils;
import com.ellazo.tornefen.utils.WechatMinUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the FlutterBoost lifecycle hook and as the channel's call handler. The static
 * helpers near the end reach the shared instance through
 * App.getInstance().getBoostLifecycleListener(), not through this.
 */
public class BoostLifecycleListener implements EllaZoBoost.BoostLifecycleListener, MethodChannel.MethodCallHandler {

    /**
     * Method names shared with the Dart side, matched by exact string. Names handled in
     * onMethodCall arrive from Flutter. Others, such as visitCountBuried, bindPhone, payScu,
     * refreshRecentContact and getSysParam, are sent from native to Flutter through
     * invokeFlutterMethod, so renaming a value breaks the Dart counterpart.
     */
    public static final String openAlicDetailPage = "shopDetail"; //打开商品详情
    public static final String jumpTaoBaoAuth = "jumpTaoBaoAuth";
    public static final String callPhone = "callPhone";
    public static final String clearUnreadCount = "clearUnreadCount";
    public static final String showChoosePhoneDialog = "showChoosePhoneDialog";
    public static final String showNativeRoute = "showNativeRoute";
    public static final String hideNativeRoute = "hideNativeRoute";
    public static final String hasStreetPano = "hasStreetPano";

    public static final String msgJump = "msgJump";
    public static final String loadMoreImSession = "loadMoreImSession";
    public static final String actionEffectiveVerify = "actionEffectiveVerify";
    public static final String refreshCarViewHouseStatus = "refreshCarViewHouseStatus";
    public static final String actionEffectiveVerifyResult = "actionEffectiveVerifyResult";
    public static final String showUpgradeDialog = "showUpgradeDialog";
    public static final String refreshSaleLeaseEntrust = "refreshSaleLeaseEntrust";
    public static final String parseAppLink = "parseAppLink";
    public static final String refreshRecentContact = "refreshRecentContact";
    public static final String receiveMessageList = "receiveMessageList";
    public static final String receiveFriendRebateMessage = "receiveFriendRebateMessage";
    public static final String jumpToFindHouseCard = "jumpToFindHouseCard";
    public static final String changeStatusBarLight = "changeStatusBarLight";
    public static final String closeNativePage = "closeNativePage";
    public static final String nativeDynamicJump = "nativeDynamicJump";
    public static final String requestPermission = "requestPermission";
    public static final String saveImageToGallery = "saveImageToGallery";//保存图片到系统相册
    public static final String verifyAppInstall = "verifyAppInstall";
    public static final String deleteMessageList = "deleteMessageList";
    public static final String canOneKeyJump = "canOneKeyJump";
    public static final String bindWechat = "bindWechat";
    public static final String bindPhone = "bindPhone";
    public static final String gotoSwitchNotificationPerm = "gotoSwitchNotificationPerm";
    public static final String getPermissionStatus = "getPermissionStatus";
    public static final String savePermissionResult = "savePermissionResult";
    public static final String getRequestPermissionRecord = "getRequestPermissionRecord";
    public static final String openPermissionSettingPage = "openPermissionSettingPage";
    public static final String hadRequestPermissionsHistory = "hadRequestPermissionsHistory";
    public static final String gotoMallHomePage = "gotoMallHomePage";
    public static final String messageRead = "messageRead";
    public static final String shieldStatus = "shieldStatus";
    public static final String hideNativeLoading = "hideNativeLoading";
    public static final String getRecentContact = "getRecentContact";
    public static final String visitCountBuried = "visitCountBuried";
    public static final String hasNotificationPerm = "hasNotificationPerm";
    public static final String rechargeCarDepositFinish = "rechargeCarDepositFinish";
    public static final String payCarCostFinish = "payCarCostFinish";
    public static final String showNativeToast = "showNativeToast";

    public static final String otherLogin = "otherLogin";
    public static final String openOneKeyLogin = "openOneKeyLogin";
    private static final String deleteRecentSession = "deleteRecentSession";
    public static final String sendEMail = "sendEMail";//发送邮件
    public static final String liveWindowId = "liveWindowId";
    public static final String getMsgByImId = "getMsgByImId";
    public static final String queryMessageList = "queryMessageList";//获取消息记录
    private static final String imRecentSessions = "imRecentSessions";//刷新最近联系人
    public static final String closeMapHouseDialog = "closeMapHouseDialog";
    public static final String jumpToCompWeChat = "jumpToCompWeChat";
    public static final String refreshWebView = "refreshWebView";//刷新webView
    private static final String exitLogin = "exitLogin";  // 退出登录操作
    private static final String doShare = "doShare";
    private static final String getPlatformVersion = "getPlatformVersion";  //获取安卓系统版本号
    private static final String saveUserInfo = "saveUserInfo";
    private static final String saveDoMainUrl = "saveDoMainUrl";  //切换服务器的时候使用
    private static final String getCurLocation = "getCurLocation";  //获取当前经纬度
    private static final String saveCityId = "saveCityId";  //存储用户选择的城市 id
    public static final String changeNotification = "changeNotification";

    private static final String wxPay = "wxPay";
    private static final String aliPay = "aliPay";
    public static final String getChannelName = "getChannelName";
    private static final String sendHouseMsg = "sendHouseMsg";
    private static final String sendBargainHouseMsg = "sendBargainHouseMsg";
    private static final String sendTextMsg = "sendTextMsg";

    public static final String getDeviceId = "getDeviceId";
    public static final String launchWeChatMiniProgram = "launchWeChatMiniProgram";
    public static final String gotoJdAppPage = "gotoJdAppPage";
    public static final String getPoiList = "getPoiList";

    public static final String jumpToWeChat = "jumpToWeChat";
    public static final String gotoSeckill = "gotoSeckill";

    public static final String showNativeLoading = "showNativeLoading";

    public static final String initTrack = "initTrack";

    public static final String getShowFullScreenAD = "getShowFullScreenAD";
    public static final String couldShowFullScreenAD = "couldShowFullScreenAD";
    public static final String addADHistory = "addADHistory";
    public static final String isAgreePrivacy = "isAgreePrivacy"; //隐私政策是否同意
    public static final String saveShowSection = "saveShowSection";
    public static final String invokingWechatMini = "invokingWechatMini"; //调起微信小程序
    public static final String payScu = "payScu"; //支付结果回调
    public static final String getMessageListById = "getMessageListById";//根据 id参数获取会话消息
    public static final String openNativePage = "openNativePage";
    public static final String setChattingAccount = "setChattingAccount";
    public static final String getUnReadCount = "getUnReadCount";
    public static final String jumpToSystemHome = "jumpToSystemHome";
    public static final String isInRecentContactsPage = "isInRecentContactsPage";
    public static final String jumpMainPageByTabBarName = "jumpMainPageByTabBarName";
    public static final String pushNativeRoute = "pushNativeRoute";
    public static final String popNativeRoute = "popNativeRoute";
    public static final String getSysParam = "getSysParam";


    /**
     * Holds the one-second fallback timer of the latest getDevicesId call. The OAID callbacks
     * dispose it so the fallback does not also run. A later call overwrites it.
     */
    private Disposable dis;
    /**
     * Null until onEngineCreated runs; both invokeFlutterMethod overloads dereference it directly,
     * so they can only be used after the engine exists.
     */
    private MethodChannel methodChannel;
    private PrefManager mPrefManager;
    private MemberRepository mMemberRepository;
    private Gson mGson;
    private IMSendMessageUtil mIMSendMessageUtil;
    private ShareUtils mShareUtils;
    private LoginUtil mLoginUtil;
    private SessionHelper mSessionHelper;
    private HostSelectionInterceptor mHostSelectionInterceptor;
    private SystemMassageRepository mSystemMassageRepository;
    /**
     * Worker pool used only by getPoiList, whose task holds a thread until every keyword search
     * has reported.
     */
    private Executor jobExecutor;
    private FileManager mFileManager;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    /**
     * Query size for getMessage, starting at 50. It grows by 50 each time a full page holds no
     * incoming message, and it is an instance field, so the larger size carries over to later
     * calls.
     */
    private int imIndex = 50;
    private final WechatMinUtils mWechatMinUtils;
    private final NotificationClickUtils mNotificationClickUtils;
    private ImChatRepository mImChatRepository;
    /**
     * Set by the first device-id reply in onRequestReadPhoneStatusPermission, so the OAID callback
     * and the one-second timer cannot both answer. Nothing here resets it; later getDevicesId
     * calls are answered from the id that path stores in PrefManager.
     */
    private AtomicBoolean hadCallbackIMEI = new AtomicBoolean(false);

    /**
     * Only stores the injected collaborators and builds the worker pool. The channel is not
     * created here, so no Flutter call can be made until onEngineCreated.
     */
    public BoostLifecycleListener(PrefManager prefManager,
                                  MemberRepository memberRepository,
                                  Gson gson,
                                  IMSendMessageUtil imSendMessageUtil,
                                  ShareUtils shareUtils,
                                  LoginUtil loginUtil,
                                  SessionHelper sessionHelper,
                                  HostSelectionInterceptor hostSelectionInterceptor,
                                  SystemMassageRepository systemMassageRepository,
                                  FileManager fileManager,
                                  CommonRepository commonRepository,
                                  ImageManager imageManager,
                                  WechatMinUtils wechatMinUtils,
                                  NotificationClickUtils notificationClickUtils,
                                  ImChatRepository imChatRepository) {
        this.mPrefManager = prefManager;
        this.mMemberRepository = memberRepository;
        this.mGson = gson;
        this.mIMSendMessageUtil = imSendMessageUtil;
        this.mShareUtils = shareUtils;
        this.mLoginUtil = loginUtil;
        this.mSessionHelper = sessionHelper;
        this.mHostSelectionInterceptor = hostSelectionInterceptor;
        this.mSystemMassageRepository = systemMassageRepository;
        // Six threads; each concurrent getPoiList call occupies one until its latch is released.
        jobExecutor = Executors.newFixedThreadPool(6);
        this.mFileManager = fileManager;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mWechatMinUtils = wechatMinUtils;
        this.mNotificationClickUtils = notificationClickUtils;
        this.mImChatRepository = imChatRepository;

    }

    // 通过该类，注册 Flutter 和 Native 交互的桥接
    private MethodChannel createMethodChannel(FlutterEngine flutterEngine) {
        // The channel name must match the one the Dart side opens. The engine's DartExecutor is
        // the binary messenger that carries the calls.
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), "flutter_native_channel");
        // From here on, every call Flutter sends on this channel reaches onMethodCall.
        methodChannel.setMethodCallHandler(this);
        return methodChannel;
    }

    /**
     * FlutterBoost calls this once its engine exists. The engine is read from the FlutterBoost
     * singleton rather than passed in.
     */
    @Override
    public void onEngineCreated() {
        FlutterEngine flutterEngine = FlutterBoost.instance().getEngine();
        // 注册 MethodChannel 桥接
        createMethodChannel(flutterEngine);
    }


    /**
     * Fire-and-forget call into Dart; any reply or error from the Dart side is dropped.
     */
    public void invokeFlutterMethod(String methodCode, Object params) {
        methodChannel.invokeMethod(methodCode, params);
    }


    /**
     * Same as the overload above, but the Dart side's success, error or notImplemented answer is
     * delivered to resultCallback.
     */
    public void invokeFlutterMethod(String methodCode, Object params, MethodChannel.Result resultCallback) {
        methodChannel.invokeMethod(methodCode, params, resultCallback);
    }


    /**
     * Dispatches by call.method. Some cases answer inline, some pass result to a helper that
     * answers later, and several, such as initTrack, exitLogin, refreshWebView and sendTextMsg,
     * return without ever answering result.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // A switch on a String compares with equals, so names are case-sensitive. Any name not
        // listed falls to notImplemented.
        switch (call.method) {
            // No reply is sent; the Dart caller is not told whether the mini program opened.
            case invokingWechatMini:
                invokingWechatMini(call.argument("shareAppId"), call.argument("shareAppPath"));
                break;
            case canOneKeyJump:
                canOneKeyJump(result);
                break;
            // Replies with the user-visible release string, such as "13", not the numeric SDK
            // level.
            case getPlatformVersion:
                //获取安卓的系统版本
                result.success(Build.VERSION.RELEASE);
                break;
            case initTrack: //在展示隐私政策同意之后 初始化基础功能
                initTrack();
                break;
            case liveWindowId:
                result.success(FloatingVideoService.getLiveVideoId());
                break;
            case jumpToSystemHome: //跳转到系统主页面并最小化APP
                // ACTION_MAIN with CATEGORY_HOME brings the launcher to the front, leaving this
                // app in the background. NEW_TASK is required because the activity is started from
                // the application context, not from an activity.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(home);
                break;

            case jumpToWeChat: //跳转到微信客服的界面
                String weChatPlateformType = call.argument("plateformType");
                String weChatPlateformTypeArchiveId = call.argument("archiveId");
                jumpToWeChat(weChatPlateformType, weChatPlateformTypeArchiveId);
                break;
            //查询会话消息
            case queryMessageList:
                // Reads the query arguments. sessionType goes through SessionTypeEnum.typeOfValue,
                // and time and limit are parsed with 0 and 20 passed as the fallback values.
                String sessionId = call.argument("sessionId");
                SessionTypeEnum type = SessionTypeEnum.typeOfValue(call.argument("sessionType"));
                long time = StringUtil.parseLong(call.argument("time"), 0L);
                // equalsIgnoreCase on the literal accepts null. "old" or "OLD" selects QUERY_OLD,
                // while null, "new" or any other text selects QUERY_NEW.
                QueryDirectionEnum directionEnum = !("old".equalsIgnoreCase(call.argument("direction"))) ? QueryDirectionEnum.QUERY_NEW : QueryDirectionEnum.QUERY_OLD;
                int limit = StringUtil.parseInteger(call.argument("limit"), 20);
                // Ascending order only when the argument is "asc" in any case; a missing argument
                // gives false.
                boolean asc = "asc".equalsIgnoreCase(call.argument("asc"));
                // The reply is the text form of the converted message list, not a list object, so
                // the Dart side has to decode it.
                IMSendMessageUtil.queryAllMsg(sessionId, type, time, directionEnum, limit, asc, imMessages -> result.success(NIMSessionParser.convertIMMessageList(imMessages).toString()));
                break;
            //根据 id 获取单聊消息
            case getMessageListById:
                IMSendMessageUtil.queryAllMsg((String) call.argument("id"), SessionTypeEnum.P2P, imMessages -> result.success(NIMSessionParser.convertIMMessageList(imMessages).toString()));
                break;
            //消息已读
            case messageRead:
                // uuids must be present, since split is called on it directly. "a,b" becomes
                // ["a","b"], trailing empty parts are dropped ("a,b," gives two ids), and "" gives
                // one empty id.
                String sessionIds = call.argument("sessionId");
                SessionTypeEnum typeEnum = SessionTypeEnum.typeOfValue(call.argument("sessionType"));
                String uuids = call.argument("uuids");
                List<String> uuidList = new ArrayList<>();
                String[] uuidSplit = uuids.split(",");
                for (String uuid : uuidSplit) {
                    uuidList.add(uuid);
                }
                // Replies the strings "1" or "0", not a boolean.
                IMSendMessageUtil.messageReaded(sessionIds, uuidList, aBoolean -> result.success(aBoolean ? "1" : "0"));
                break;
            //删除消息
            case deleteMessageList:
                // Parsed like messageRead, but only the uuid list reaches deleteMessageList.
                String deleteSessionIds = call.argument("sessionId");
                SessionTypeEnum deleteTypeEnum = SessionTypeEnum.typeOfValue(call.argument("sessionType"));
                String deleteUuids = call.argument("uuids");
                List<String> deleteUuidList = new ArrayList<>();
                String[] deleteUuidSplit = deleteUuids.split(",");
                for (String uuid : deleteUuidSplit) {
                    deleteUuidList.add(uuid);
                }
                IMSendMessageUtil.deleteMessageList(deleteUuidList, aBoolean -> result.success(aBoolean ? "1" : "0"));
                break;
            //清除未读数
            case clearUnreadCount:
                // Clears the unread count of one session and replies "1" or "0".
                IMSendMessageUtil.clearUnreadCount(call.argument("sessionId"),
                        SessionTypeEnum.typeOfValue(call.argument("sessionType")),
                        aBoolean -> result.success(aBoolean ? "1" : "0"));
                break;
            case jumpToCompWeChat:
                String corpId = call.argument("corpId");
                String url = call.argument("url");
                jumpToCompWeChat(corpId, url);
                break;
            // The channel arguments are written to JSON text with fastjson and read back with
            // Gson, which turns the plain map into a ShareInfoModel. Nothing is sent back to
            // Flutter.
            case doShare: //分享相关逻辑
                ShareInfoModel shareInfoModel = mGson.fromJson(JSON.toJSONString(call.arguments()), ShareInfoModel.class);
                doShare(shareInfoModel);
                break;
            case exitLogin: // 退出登录操作
                // Only the stored user info is blanked here. The IM logout happens through
                // saveUserInfo with an empty argument.
                mPrefManager.setUserInfo("");
                break;
            case showNativeToast:
                showToast(call.argument("text"));
                break;
            // Only posts the event on the default EventBus; whatever dialog listens decides what
            // to close.
            case closeMapHouseDialog:
                // 通知关闭地图弹框
                EventBus.getDefault().post(new CloseMapHouseEvent());
                break;
            // doSaveImageToGallery always answers, with a path or with null.
            case saveImageToGallery:
                // 保存图片到系统相册
                doSaveImageToGallery(call.argument("path"), result);
                break;
            case getCurLocation:
                // 获取定位信息
                getCurLocation(result);
                break;
            // The Double arguments are unboxed into the double parameters of hasStreetPano, so lon
            // and lat must both be present.
            case hasStreetPano:
                // 判断是否有街景
                Double hasStreetPanoLon = call.argument("lon");
                Double hasStreetPanoLat = call.argument("lat");
                hasStreetPano(result, hasStreetPanoLon, hasStreetPanoLat);
                break;
            case openNativePage:
                openNativePage(call.argument("url"));
                break;
            case closeNativePage: //关闭 Native  界面
                // The argument's text form is read by Gson into PageInfo, whose pageName is
                // compared with activity class names in closeNativePage.
                PageInfo pageInfo = mGson.fromJson(call.arguments.toString(), PageInfo.class);
                closeNativePage(pageInfo, result);
                break;
            case getMsgByImId: //获取 Im 消息
                // The argument's text is used as the account id of a single-chat session.
                getMessage(call.arguments.toString(), result);
                break;
            case getPoiList:
                // 获取周边 poi 列表
                getPoiList(call, result);
                break;
            case loadMoreImSession: //im 列表加载更多数据的界面
                // No reply here; the interactor itself produces the data.
                NIMRecentSessionsInteractor.getInstance()
                        .loadMoreImSession();
                break;
            case imRecentSessions: //im 列表获取数据
                // The repositories are handed to the singleton interactor on every call, before
                // loading starts.
                NIMRecentSessionsInteractor.getInstance().setMemberRepository(mMemberRepository, mPrefManager);
                NIMRecentSessionsInteractor.getInstance().loadRecentSessions();
                break;
            case getDeviceId: //获取设备 id
                getDevicesId(call, result);
                break;
            case getRecentContact:
                IMSendMessageUtil.getRecentContact(call.argument("sessionId"), SessionTypeEnum.typeOfValue(call.argument("sessionType")), recentContact -> {
                    result.success(NIMSessionParser.convertRecentContact(recentContact).toString());
                });
                break;
            case getUnReadCount: //获取未读消息的数量
                // The reply is the total unread count minus the count the callback passes in. For
                // example, a total of 12 with 3 not counted replies 9, as an int.
                NIMRecentSessionsInteractor.getInstance().getNotCountUnreadData(integer -> {
                    result.success(NIMRecentSessionsInteractor.getInstance().getAllUnReadCount() - integer);
                });
                break;
            case getChannelName:
                getChannelName(call, result);
                break;
            case saveShowSection:
                // The argument must be a String; the cast fails on anything else.
                mPrefManager.saveShowSection((String) call.arguments);
                break;
            case saveUserInfo: //保存用户信息
                // userInfo stays "" only when the argument is an empty String. Any other argument,
                // map or non-empty text, is written as JSON by fastjson, so a plain string arrives
                // quoted.
                String userInfo = "";

                if (!(call.arguments() instanceof String) ||
                        !TextUtils.isEmpty((String) call.arguments()))
                    userInfo = JSON.toJSONString(call.arguments());
                // Flutter is answered before storage, the event and the IM login, so it never
                // waits on them.
                result.success(null);
                /**存userInfo到本地**/
                mPrefManager.setUserInfo(userInfo);
                // Posted after storage, so subscribers that read the stored user info see the new
                // value.
                EventBus.getDefault().post(new UserInfoEvent());

                // Gson returns null for "", so a cleared user lands in the logout branch below.
                UserModel userModel = mGson.fromJson(userInfo, UserModel.class);
                // A user with an id logs into IM, with the token's wxId as account and neToken as
                // token; getToken() must be non-null for this.
                if (userModel != null && !TextUtils.isEmpty(userModel.getUserId())) {
                    mMemberRepository.loginIm(new LoginInfo(userModel.getToken().getWxId(), userModel.getToken().getNeToken()))
                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                @Override
                                public void onSuccess(Object value) {
                                    super.onSuccess(value);
                                }

                                @Override
                                public void onError(Throwable t, boolean isNetException) {
                                    super.onError(t, isNetException);
                                }

                            });
                } else {
                    //退出登录清除 透传消息
                    clearSysMsg();
                    // Runs after clearSysMsg. It covers both a blank argument and user info
                    // without a user id.
                    NIMClient.getService(AuthService.class).logout();
                }
                break;
            case saveDoMainUrl: //切换服务器域名
                // The arguments must be a map. An empty or missing defaultDomain changes nothing,
                // but "" is still replied.
                HashMap<String, Object> obj = (HashMap<String, Object>) call.arguments;
                String defaultDomain = (String) obj.get("defaultDomain");
                if (!TextUtils.isEmpty(defaultDomain)) {
                    // The host is both stored in preferences and set on the interceptor, so the
                    // change applies in this process and is kept for later runs.
                    mPrefManager.setDomainDefault(getCurActivity(), defaultDomain);
                    mHostSelectionInterceptor.setHost(defaultDomain);
                }

                result.success("");
                break;
            case saveCityId:
                // The argument must be a String; null is replied once it is stored.
                mPrefManager.setCityId((String) call.arguments());
                result.success(null);
                break;
            case showChoosePhoneDialog: //拨打电话添加AXB 等等弹框
                // Returns without replying when no id is given.
                if (call.argument("id") == null) {
                    return;
                }
                String brokerId = call.argument("id");
                showChoosePhoneDialog(brokerId);
                break;
            case callPhone: //拨打电话
                // The argument's text form is used as the number to dial.
                callPhone(call.arguments.toString());
                break;
            case sendEMail: //发送邮件
                sendEMail((String) call.argument("email"));
                break;
            case openAlicDetailPage: //打开商品详情
                // openAlicDetailPage answers only if a live activity exists.
                openAlicDetailPage(call, result);
                break;
            case jumpTaoBaoAuth: //淘宝授权
                jumpTaoBaoAuth(result);
                break;
            case getPermissionStatus: //获取权限状态
                // Replies a comma-joined status list in the same order as the requested
                // permissions.
                String permissions = call.argument("permissions");
                String status = getPermissionStatus(permissions);
                result.success(status);
                break;
            case showUpgradeDialog: //原生弹出版本升级弹框
                // Same fastjson-to-Gson conversion as doShare. The upgrade dialog is shown by
                // whoever handles UpgradeEvent, and no reply is sent.
                UpgradeVersionModel upgradeVersionModel = mGson.fromJson(JSON.toJSONString(call.arguments()), UpgradeVersionModel.class);
                EventBus.getDefault().post(new UpgradeEvent(upgradeVersionModel));
                break;
            case changeStatusBarLight: //状态栏的字体颜色的变化
                // The argument must be an Integer. 1 asks for dark status-bar text and icons, and
                // any other value asks for light ones.
                boolean blackText = (int) call.arguments == 1;
                Activity statusBarActivity = getCurActivity();
                if (statusBarActivity != null && !statusBarActivity.isDestroyed() && !statusBarActivity.isFinishing()) {
                    PhoneCompat.setStatusBarFontIconDark(statusBarActivity, blackText);
                }
                break;
            case parseAppLink:
                // The second argument is passed as true; no reply is sent.
                PageRouter.parseAppLink(call.arguments().toString(), true);
                break;
            case launchWeChatMiniProgram:
                launchWeChatMiniProgram(call, result);
                break;

            case verifyAppInstall:
                // Type "1" and "2" are checked in verifyAppInstall; the reply is "1" when a launch
                // intent exists, otherwise "0".
                String appType = call.argument("type");
                boolean isInstalled = verifyAppInstall(appType);
                result.success(isInstalled ? "1" : "0");
                break;
            case actionEffectiveVerify:
                String actionType = call.argument("type");
                String actionUrl = call.argument("url");
                actionEffectiveVerify(actionType, actionUrl);
                break;
            case refreshWebView:
                EventBus.getDefault().post(new WebDataRefreshMsgEvent());
                break;
            case nativeDynamicJump:
                String router = call.argument("router");
                nativeDynamicJump(router);
                break;
            case requestPermission:
                String permissionGroupList = call.argument("permissionGroupList");
                String titles = call.argument("titles");
                String subTitles = call.argument("subTitles");
                String scenes = call.argument("scenes");
                // result::success is the listener, so the string requestPermission produces
                // becomes the reply.
                requestPermission(permissionGroupList, titles, subTitles, scenes, result::success);
                break;
            case gotoSwitchNotificationPerm:
                // Without a live activity nothing happens and no reply is sent.
                if (isCurActivityOk())
                    JumpPermissionManageUtil.GoToSetting(getCurActivity());
                break;
            case shieldStatus: //设置消息免打扰
                // The arguments must be a map. Only "0" clears the shield; any other value,
                // including null, adds it for the given session id.
                HashMap<String, Object> params = ((HashMap<String, Object>) call.arguments);
                String gaveUpStr = (String) params.get("isShield");
                String accounts = (String) params.get("sessionId");

                if ("0".equals(gaveUpStr)) {//取消消息屏蔽
                    mIMSendMessageUtil.clearShield(accounts);
                } else {//设置消息屏蔽
                    mIMSendMessageUtil.addShield(accounts);
                }

                break;
            case sendTextMsg: //发送公共文本消息
                // Sends through the instance helper; no reply.
                String msg = call.argument("msg");
                String account = call.argument("account");
                mIMSendMessageUtil.senTextMessage(msg, account);
                break;
            case deleteRecentSession:
                // The argument itself is the account id of the recent session to delete.
                String accountId = (String) call.arguments;
                NIMRecentSessionsInteractor.getInstance().deleteRecentContactByAccount(accountId);
                break;
            case setChattingAccount:
                // Marks the session currently open in chat, by id and type; no reply.
                IMSendMessageUtil.setChattingAccount(call.argument("sessionId"),
                        SessionTypeEnum.typeOfValue(call.argument("sessionType")));
                break;
            case sendHouseMsg:
                // data and exts are passed as maps alongside the session id; no reply.
                HashMap<String, Object> data = call.argument("data");
                HashMap<String, Object> exts = call.argument("exts");
                mIMSendMessageUtil.sendHouseMessage(call.argument("sessionId"), data, exts);
                break;
            case sendBargainHouseMsg:
                mIMSendMessageUtil.sendHouseCutPreviewMsg(call.argument("sessionId"), call.argument("data"), call.argument("exts"));
                break;
            case msgJump:
                msgJump();
                break;
            case wxPay: //发起微信支付
                // The arguments must be a map. Its "data" entry is re-serialized into
                // PayOrderResult, and "tag" travels with the payment request.
                HashMap<String, Object> wxPayData = (HashMap<String, Object>) call.arguments;
                PayOrderResult payOrderData = mGson.fromJson(JSON.toJSONString(wxPayData.get("data")), PayOrderResult.class);
                onWxPay(payOrderData, (String) wxPayData.get("tag"));
                break;
            case aliPay: //发起支付宝支付
                // Passes the signed order string and the tag; the outcome reaches Flutter later
                // through payScu, not through result.
                HashMap<String, Object> aliPayData = (HashMap<String, Object>) call.arguments;
                onSelectAliPay((String) aliPayData.get("sign"), (String) aliPayData.get("tag"));
                break;
            case gotoJdAppPage: //跳转到京东的原生界面
                gotoJdAppPage(call, result);
                break;

            case otherLogin:
                // The argument is the login type string handed to LoginUtil.
                doLogin((String) call.arguments, result);
                break;

            case openOneKeyLogin: //一键登录
                // A null config is answered with null before any login UI is opened.
                Map configParams = (Map) call.arguments;
                if (configParams == null) {
                    result.success(null);
                    break;
                }
                openOneKeyLogin(configParams, result);
                break;

            case changeNotification: //设置新消息通知
                // Both preferences get the same value: "1" turns both on and any other text turns
                // both off.
                mPrefManager.setReceiveNotifyForNewMessages("1".equals(call.arguments.toString()));
                mPrefManager.setIsEnabledNoDisturbing("1".equals(call.arguments.toString()));
                break;

            case showNativeLoading:
                showLoading(call.argument("text"));
                break;
            case hideNativeLoading:
                hideLoading();
                break;
            case hadRequestPermissionsHistory: //是否请求过权限
                // Replies "1", "-1", or "" when there is no activity.
                result.success(hadRequestPermissionsHistory(call.argument("permissions")));
                break;
            case openPermissionSettingPage: //打开权限管理界面
                openPermissionSettingPage(call.argument("permissions"));
                break;
            case getRequestPermissionRecord: //获取权限请求记录
                result.success(getRequestPermissionRecord(call.argument("permissions")));
                break;

            case savePermissionResult:
                savePermissionResult(call.argument("permissions"), call.argument("scene"), call.argument("status"));
                break;
            case hasNotificationPerm: //通知权限是否开启
                // Replies a boolean read from the system through the application context, with no
                // activity needed.
                result.success(NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled());
                break;
            default:
                // Tells the Dart side that this method name has no native handler.
                result.notImplemented();
                break;
        }
    }

    /**
     * Returns "" without an activity. Otherwise the comma-separated permission names are split and
     * the utility's record string is returned unchanged.
     */
    private String getRequestPermissionRecord(String params) {
        Activity curActivity = getCurActivity();
        if (curActivity == null) return "";
        return PermissionGuideUtil.getRequestPermissionRecord(curActivity, Lists.split(params, ","));
    }

    /**
     * Writes the scene first and then the result for the same permission list. Nothing is saved
     * without a current activity.
     */
    private void savePermissionResult(String params, String scene, String status) {
        Activity curActivity = getCurActivity();
        if (curActivity == null) return;
        List<String> permissionList = Lists.split(params, ",");
        PermissionGuideUtil.saveRequestPermissionRecord(curActivity, permissionList, scene);
        PermissionGuideUtil.saveRequestPermissionsResult(curActivity, permissionList, status);
    }

    /**
     * Permission groups are separated by spaces and the names within a group by commas. titles,
     * subTitles and scenes are comma lists aligned by group index. Without an activity or a group,
     * "0" is sent at once.
     */
    private void requestPermission(String permissionLists, String titles, String subTitles, String scenes, IListener.One<String> listener) {
        Activity curActivity = getCurActivity();
        List<String> permissionList = Lists.split(permissionLists, " ");
        if (curActivity == null || Lists.isEmpty(permissionList)) {
            listener.onListen("0");
            return;
        }

        List<PermissionGuideUtil.PermissionsItem> items = new ArrayList<>();
        List<String> titleList = Lists.split(titles, ",");
        List<String> subTitleList = Lists.split(subTitles, ",");
        List<String> sceneList = Lists.split(scenes, ",");

        // A group is kept only if all three lists have an entry at its index. For example, "a,b c"
        // with titles "T1,T2" yields [a,b] with T1 and [c] with T2, but with titles "T1" the
        // second group is skipped. A title containing a comma shifts every later pairing.
        for (int i = 0; i < permissionList.size(); i++) {
            List<String> permissions = Lists.split(permissionList.get(i), ",");
            if (Lists.isEmpty(permissions)) continue;
            if (Lists.isEmpty(titleList) || titleList.size() <= i) continue;
            if (Lists.isEmpty(subTitleList) || subTitleList.size() <= i) continue;
            if (Lists.isEmpty(sceneList) || sceneList.size() <= i) continue;
            items.add(new PermissionGuideUtil.PermissionsItem(permissions, titleList.get(i), subTitleList.get(i), sceneList.get(i)));
        }
        // The utility calls the listener itself, so the reply timing depends on it.
        PermissionGuideUtil.requestPermission(curActivity, items, listener);
    }

    /**
     * "1" means an earlier request is on record, "-1" means none, and "" means there is no current
     * activity.
     */
    private String hadRequestPermissionsHistory(String params) {
        Activity curActivity = getCurActivity();
        if (curActivity == null) return "";
        return PermissionGuideUtil.hadRequestPermissionsHistory(curActivity, Lists.split(params, ",")) ? "1" : "-1";
    }

    /**
     * Does nothing for an empty list or a missing activity.
     */
    private void openPermissionSettingPage(String permissions) {
        Activity curActivity = getCurActivity();
        List<String> permissionList = Lists.split(permissions, ",");
        if (curActivity == null || Lists.isEmpty(permissionList)) return;
        PermissionGuideUtil.jumpToSysPermissionSetting(curActivity, permissionList);
    }

    /**
     * One status per permission, joined by commas in input order. For example, two names give two
     * values, where getCurLocation treats "1" as granted. An empty list or a missing activity
     * gives the join of an empty list.
     */
    private String getPermissionStatus(String permissions) {
        List<String> list = new ArrayList<>();
        Activity curActivity = getCurActivity();
        List<String> permissionList = Lists.split(permissions, ",");
        if (curActivity == null || Lists.isEmpty(permissionList)) return Lists.join(list, ",");
        for (String permission : permissionList) {
            list.add(PermissionGuideUtil.getRequestPermissionResult(curActivity, permission));
        }
        return Lists.join(list, ",");
    }

    /**
     * Blank routes and a missing activity are ignored; otherwise PageRouter resolves the route.
     */
    private void nativeDynamicJump(String router) {
        Activity curActivity = getCurActivity();
        if (curActivity == null || TextUtils.isEmpty(router)) return;
        PageRouter.dynamicJump(curActivity, router);
    }

    /**
     * "1" checks the Alipay app package and "2" the WeChat package. getLaunchIntentForPackage
     * returns null when the app is absent or has no launcher entry, which gives false.
     */
    private boolean verifyAppInstall(String params) {
        Activity curActivity = getCurActivity();
        if (curActivity == null) return false;
        String packageName = "";
        if ("1".equalsIgnoreCase(params)) {
            packageName = "com.eg.android.AlipayGphone";
        } else if ("2".equalsIgnoreCase(params)) {
            packageName = "com.tencent.mm";
        }
        PackageManager localPackageManager = curActivity.getPackageManager();
        try {
            Intent intent = localPackageManager.getLaunchIntentForPackage(packageName);
            return intent != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Opens a verification screen by type and url; its outcome comes back later through
     * actionEffectiveVerifyResult.
     */
    private void actionEffectiveVerify(String type, String url) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        activity.startActivity(ActionEffectiveVerifyActivity.getIntent(activity, type, url));
    }

    /**
     * Loads the broker's contact info for the broker id and the current user id (null when logged
     * out). On success it shows a dialog: its AXB option goes through clickAXB, and direct dial
     * calls the broker's own mobile.
     */
    private void showChoosePhoneDialog(String brokerId) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        String userId = mMemberRepository.getUserInfos() != null ? mMemberRepository.getUserInfos().getUserId() : null;
        mImChatRepository
                .getBrokerContactInfo(brokerId, userId)
                .subscribe(new DefaultDisposableSingleObserver<BrokerInfoModel>() {
                    @Override
                    public void onSuccess(BrokerInfoModel brokerInfoModel) {
                        super.onSuccess(brokerInfoModel);
                        // The activity captured before the request is reused here once the
                        // response arrives.
                        final ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(activity);
                        choosePhoneDialog.show();
                        choosePhoneDialog.getOnClickAxbSubject().subscribe(o -> {
                            clickAXB(brokerInfoModel.getBrokerMobile());
                        });
                        choosePhoneDialog.getOnClickDirectDialSubject().subscribe(o -> {
                            callPhone(brokerInfoModel.getBrokerMobile());
                        });
                    }
                });
    }

    /**
     * The model goes through a Gson round trip into a HashMap, because the channel codec carries
     * maps and primitives, not arbitrary objects. Gson reads numbers back as Double. Any failure
     * is printed and the event is dropped.
     */
    public void addVisitCountBuried(VisitCountBuriedModel params) {
        try {
            String paramString = mGson.toJson(params);
            Type paramType = new TypeToken<HashMap<String, Object>>() {
            }.getType();
            HashMap<String, Object> paramsMap = mGson.fromJson(paramString, paramType);
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(BoostLifecycleListener.visitCountBuried, paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a bound phone for a logged-in user. Otherwise it logs an AXB visit and requests an AXB
     * number for the broker mobile, then dials whatever number comes back.
     */
    public void clickAXB(String mobile) {
        GetAXBRequestBody getAXBRequestBody = new GetAXBRequestBody();
        UserModel userInfos = mMemberRepository.getUserInfos();

        // Only a logged-in user with an empty mobile is sent to bindPhone. A null user falls to
        // the else branch and is requested with null id and mobile.
        if (userInfos != null && TextUtils.isEmpty(userInfos.getMobile())) {
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(BoostLifecycleListener.bindPhone, new HashMap<>());
        } else {
            // The visit is logged before the request, so it counts attempts whether or not a
            // number comes back.
            addVisitCountBuried(new VisitCountBuriedModel(VisitCountBuriedType.AXB_CALL, "4"));

            if (userInfos != null) {
                getAXBRequestBody.setWxId(userInfos.getUserId());
            } else {
                getAXBRequestBody.setWxId(null);
            }
            if (userInfos != null) {
                getAXBRequestBody.setcUserMobile(userInfos.getMobile());
            } else {
                getAXBRequestBody.setcUserMobile(null);
            }
            getAXBRequestBody.setCityId(mCommonRepository.getCityId());
            getAXBRequestBody.setbUserMobile(mobile);
            // Dials only when the response carries a non-empty phone; failures fall to the default
            // observer.
            mImChatRepository.getAxbPhone(getAXBRequestBody)
                    .subscribe(new DefaultDisposableSingleObserver<AxbPhoneModel>() {
                        @Override
                        public void onSuccess(AxbPhoneModel axbPhoneModel) {
                            super.onSuccess(axbPhoneModel);
                            if (!TextUtils.isEmpty(axbPhoneModel.getPhone())) {
                                callPhone(axbPhoneModel.getPhone());
                            }
                        }
                    });
        }
    }

    /**
     * Walks the foreground activities from last to first, so with duplicates the most recently
     * added match is finished. pageName must be a fully qualified class name, such as
     * "com.x.FooActivity". Replies 1 when an activity was closed, 0 otherwise.
     */
    private void closeNativePage(PageInfo pageInfo, MethodChannel.Result methodResult) {
        List<Activity> activityList = App.getInstance().getAppForegroundLifecycle().getActivities();
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity pageActivity = activityList.get(i);
            if (pageActivity.getClass().getName().equals(pageInfo.pageName)) {
                pageActivity.finish();
                methodResult.success(1);
                return;
            }
        }
        methodResult.success(0);
    }

    /**
     * Hands the stored push-message handling to NotificationClickUtils with the live activity; no
     * reply.
     */
    private void msgJump() {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        mNotificationClickUtils.dealWithRemotePushMessage(activity);
    }

    /**
     * The save returns a content uri string, which is resolved to a real file path for the reply.
     * Any exception, including a missing path, replies null instead.
     */
    private void doSaveImageToGallery(String path, MethodChannel.Result methodResult) {
        try {
            String uri = mImageManager.saveImageToSystemAlbum(new File(path));
            path = mImageManager.getRealFilePath(Uri.parse(uri));
            methodResult.success(path);
        } catch (Exception e) {
            e.printStackTrace();
            methodResult.success(null);
        }
    }

    /**
     * ACTION_SENDTO with a mailto uri lets only mail apps handle it, with the address prefilled.
     */
    private void sendEMail(String email) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + email));
        activity.startActivity(intent);
    }

    /**
     * Views any uri, for example a deep link or a web address. Failures such as no matching app
     * are printed and dropped.
     */
    private void openNativePage(String url) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * May return null, for example before any activity has started; every caller checks the
     * result.
     */
    private Activity getCurActivity() {
        return App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
    }

    /**
     * The same liveness check that most helpers write inline.
     */
    private boolean isCurActivityOk() {
        Activity activity = getCurActivity();
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Posted to the activity's UI thread so the toast works from whichever thread calls it.
     */
    private void showToast(String text) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(activity, text);
            }
        });
    }

    /**
     * Only resets the stored system-message flag.
     */
    private void clearSysMsg() {
        mPrefManager.setSystemMessageTag(false);
    }

    /**
     * Only FrameActivity and FrameFlutterActivity have a progress bar; any other activity type
     * ignores the request.
     */
    private void showLoading(String text) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof FrameActivity) {
                    ((FrameActivity) activity).showProgressBar(text);
                } else if (activity instanceof FrameFlutterActivity) {
                    ((FrameFlutterActivity) activity).showProgressBar(text);
                }
            }
        });
    }

    /**
     * Mirrors showLoading and uses the same two activity types.
     */
    private void hideLoading() {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof FrameActivity) {
                    ((FrameActivity) activity).dismissProgressBar();
                } else if (activity instanceof FrameFlutterActivity) {
                    ((FrameFlutterActivity) activity).dismissProgressBar();
                }
            }
        });
    }

    /**
     * Reads the "BaiduMobAd_CHANNEL" meta-data of this app's own manifest and replies {"channel":
     * value}, with a null value if the key is absent. Only NameNotFoundException is caught, which
     * replies null.
     */
    private void getChannelName(MethodCall methodCall, MethodChannel.Result result) {
        try {
            Context cxt = App.getInstance();
            String channelName = cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("BaiduMobAd_CHANNEL");
            Map<String, String> channelResult = new HashMap<>();
            channelResult.put("channel", channelName);
            result.success(channelResult);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            result.success(null);
        }
    }

    /**
     * userName and path go through String.valueOf, so a missing key becomes the text "null". A
     * live activity is required, or no reply is sent.
     */
    private void launchWeChatMiniProgram(MethodCall methodCall, MethodChannel.Result result) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        Map arguments = (Map) methodCall.arguments;
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //拉起的小程序的原始 id
        req.userName = String.valueOf(arguments.get("userName"));
        //拉起小程序页面的路径
        req.path = String.valueOf(arguments.get("path"));

        //正式版
        req.miniprogramType = 0;
        // Replies null right after sending, without waiting for WeChat's response.
        wxapi.sendReq(req);
        result.success(null);
    }

    /**
     * Replies null when there is no live activity or no jdUrl. Otherwise the reply is given in
     * OpenAppAction according to the status the Kepler SDK reports.
     */
    private void gotoJdAppPage(MethodCall methodCall, MethodChannel.Result result) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            result.success(null);
            return;
        }

        // Both checks are needed: a null argument and a map without "jdUrl" each end the call
        // early.
        if (methodCall.arguments == null
                || ((Map) methodCall.arguments).get("jdUrl") == null) {
            result.success(null);
            return;
        }

        String jdUrl = (String) ((Map) methodCall.arguments).get("jdUrl");
        // 可选，设置网页的一些属性，标题、颜色等
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();

        // The status callback may not run on the main thread, so both the toasts and the Result
        // replies are moved onto the activity's UI thread.
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status, String s) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Statuses 3, 4, 2 and -1100 each show their own toast before the reply
                        // below; other statuses show none.
                        if (status == 3) {
                            Toast.makeText(activity, "您尚未安装京东App", Toast.LENGTH_SHORT).show();
                        } else if (status == 4) {
                            Toast.makeText(activity, "url不在白名单", Toast.LENGTH_SHORT).show();
                        } else if (status == 2) {
                            Toast.makeText(activity, "呼起协议异常",
                                    Toast.LENGTH_SHORT).show();
                        } else if (status == -1100) {
                            Toast.makeText(activity,
                                    ApkResources.getSingleton().getString("kepler_check_net"),
                                    Toast.LENGTH_SHORT).show();
                        }
                        // Replies {"status": 0, "url": s} only on status 0. Status 1 leaves the
                        // Result open, and every other status replies null.
                        Map<String, Object> resData = new HashMap<>();
                        resData.put("status", status);
                        resData.put("url", s);
                        // 1 时不回调
                        if (status == 0) {
                            result.success(resData);
                        } else if (status != 1) {
                            result.success(null);
                        }
                    }
                });
            }
        };
        /**
         * 打开京东应用实现类
         *       参数一 为 当前的activity
         *       参数二 访问的url协议
         *       参数三 属性配置
         *       参数四 实现类
         */
        KeplerApiManager.getWebViewService().openAppWebViewPage(activity,
                jdUrl,
                keplerAttachParameter,
                openAppAction);
    }

    /**
     * Replies the user info at once when already logged in. Otherwise it shows the login screen
     * and replies the user info on success or null on failure.
     */
    private void jumpTaoBaoAuth(MethodChannel.Result result) {
        boolean isLogin = AlibcLogin.getInstance().isLogin();
        if (isLogin) {
            //获取用户信息
            result.success(AlibcLogin.getInstance().getUserInfo());
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    result.success(AlibcLogin.getInstance().getUserInfo());
                }

                @Override
                public void onFailure(int i, String s) {
                    result.success(null);
                }
            });
        }
    }

    /**
     * The environment check's outcome arrives through the TokenResultListener given to
     * getInstance. Success replies {"canOneKeyJump": true} and failure replies null. Without a
     * live activity no reply is sent.
     */
    private void canOneKeyJump(MethodChannel.Result result) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;
        PhoneNumberAuthHelper mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Map<String, Object> resData = new HashMap<>();
                resData.put("canOneKeyJump", true);
                result.success(resData);
            }

            @Override
            public void onTokenFailed(String s) {
                result.success(null);
            }
        });
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // Starts the asynchronous check after the SDK info is set; the order matters because the
        // helper needs that info first.
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Opens a product url with automatic open type and H5 as the degrade path. The three empty
     * taoke fields are then filled with pid and the same url. Success replies the SDK's int code,
     * and failure replies an error coded with the failure number.
     */
    private void openAlicDetailPage(MethodCall methodCall, MethodChannel.Result result) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        showParams.setDegradeType(AlibcDegradeType.H5);

        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        HashMap<String, String> extParams = new HashMap<>();

        HashMap pro = (HashMap) methodCall.arguments;
        // String.valueOf turns a missing key into the text "null" rather than failing.
        String url = String.valueOf(pro.get("materialSourceUrl"));
        taokeParams.pid = String.valueOf(pro.get("pid"));
        taokeParams.materialSourceUrl = url;
        AlibcTrade.openByUrl(activity, url, showParams, taokeParams, extParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int i, Object o) {
                if (result != null) {
                    result.success(i);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                result.error(String.valueOf(i), s, null);
            }
        });
    }

    /**
     * Expects lat and lng as doubles, pageSize as an int and key as comma-separated keywords; a
     * wrong type or missing entry fails the cast or unboxing. The latch counts one per keyword.
     */
    private void getPoiList(MethodCall methodCall, MethodChannel.Result result) {
        HashMap<String, Object> con = (HashMap<String, Object>) methodCall.arguments;
        double lat = (double) con.get("lat");
        double lng = (double) con.get("lng");
        String key = (String) con.get("key");
        int pageSize = (int) con.get("pageSize");

        List<PoiSearch> poiSearches = new ArrayList<>();
        String[] fetchkeys = key.split(",");
        LatLng latLng = new LatLng(lat, lng);
        Map<String, List<Map<String, String>>> listMap = new HashMap<>();
        CountDownLatch countDownLatch = new CountDownLatch(fetchkeys.length);

        // The searches and the blocking await run on jobExecutor, so the thread that delivered
        // the call is not held.
        jobExecutor.execute(() -> {
            // For example, key "school,bank" starts two searches, and the reply is
            // {"school":[...],"bank":[...]}, each item holding string lat, lng, tag, distance,
            // name and address.
            for (String str : fetchkeys) {
                // Each keyword gets its own PoiSearch and listener.
                PoiSearch poiSearch = PoiSearch.newInstance();
                poiSearches.add(poiSearch);
                poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult poiResult) {
                        List<Map<String, String>> list = new ArrayList<>();
                        if (poiResult.getAllPoi() != null) {
                            for (PoiInfo poiInfo : poiResult.getAllPoi()) {

                                Map<String, String> item = new HashMap<>();

                                item.put("lat", String.valueOf(poiInfo.getLocation().latitude));
                                item.put("lng", String.valueOf(poiInfo.getLocation().longitude));
                                item.put("tag", poiInfo.getTag());
                                // Distance is measured from the request's centre point, not from
                                // the device.
                                item.put("distance", String.valueOf(DistanceUtil.getDistance(latLng, poiInfo.getLocation())));
                                item.put("name", poiInfo.getName());
                                item.put("address", poiInfo.getAddress());
                                list.add(item);
                            }
                        }
                        listMap.put(str, list);
                        // Only onGetPoiResult counts down, so the reply waits for a result
                        // callback for every keyword.
                        countDownLatch.countDown();
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                    }
                });
                // First page only, holding pageSize results within a 3000 radius of the centre.
                poiSearch.searchNearby((new PoiNearbySearchOption())
                        .keyword(str)
                        .location(latLng)
                        .pageNum(0)
                        .pageCapacity(pageSize)
                        .radius(3000));
            }

            // If interrupted, the wait ends and the code goes on with whatever results are in.
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The search objects are destroyed only after every result is in.
            for (PoiSearch search : poiSearches) {
                search.destroy();
            }
            // Without a live activity at this point the task ends and Flutter gets no reply.
            Activity activity = getCurActivity();
            if (activity == null || activity.isDestroyed() || activity.isFinishing())
                return;
            // Posts the reply to the UI thread because this runs on a pool thread.
            activity.runOnUiThread(() -> result.success(listMap));
        });

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    private void callPhone(String phone) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        Uri uri = Uri.parse("tel:" + phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        activity.startActivity(intent);
    }

    /**
     * 分享相关
     *
     * @param shareInfoModel
     */
    private void doShare(ShareInfoModel shareInfoModel) {
        // Needs a live activity. A picture share ends at the return below; any other share is
        // chosen by shareType.
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        // With shareWay "1" the image is saved to WeChat favourites, otherwise it is sent to a
        // chat. When needDelPic is "1" the local file is deleted on result, error or cancel alike.
        if ("1".equals(shareInfoModel.getIsPicShare())) { //单纯发送一张图
            try {
                SocialShareMediaEnum mediaEnum = "1".equals(shareInfoModel.getShareWay()) ?
                        SocialShareMediaEnum.WEIXIN_FAVORITE : SocialShareMediaEnum.WIXIN;
                File file = new File(shareInfoModel.getShareImage());
                mShareUtils.sharePictrue(activity, mediaEnum, file, new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if ("1".equals(shareInfoModel.getNeedDelPic())) {
                            mFileManager.deleteFile(shareInfoModel.getShareImage());
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if ("1".equals(shareInfoModel.getNeedDelPic())) {
                            mFileManager.deleteFile(shareInfoModel.getShareImage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if ("1".equals(shareInfoModel.getNeedDelPic())) {
                            mFileManager.deleteFile(shareInfoModel.getShareImage());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        SocialShareMediaEnum mediaEnum;
        // 0 shares a web page and always uses the favourite target, 1 shares a mini program, and 2
        // shares plain text with the same shareWay rule as pictures. Any other type does nothing.
        switch (shareInfoModel.getShareType()) {
            case 0: //网页分享
                mediaEnum = SocialShareMediaEnum.WEIXIN_FAVORITE;
                mShareUtils.shareWeb(activity, mediaEnum, shareInfoModel.getShareUrl(),
                        shareInfoModel.getShareTitle(), shareInfoModel.getShareContent(),
                        shareInfoModel.getShareImage(), null);
                break;
            case 1: //微信小程序分享
                mShareUtils.shareMini(activity, shareInfoModel.getShareUrl(),
                        shareInfoModel.getShareTitle(), shareInfoModel.getShareContent(),
                        shareInfoModel.getShareImage(), shareInfoModel.getShareAppPath(),
                        shareInfoModel.getShareAppId());
                break;
            case 2: //仅仅是单纯的一个文本
                mediaEnum = "1".equals(shareInfoModel.getShareWay()) ?
                        SocialShareMediaEnum.WEIXIN_FAVORITE : SocialShareMediaEnum.WIXIN;
                mShareUtils.shareText(activity, mediaEnum,
                        shareInfoModel.getShareContent(), null);
                break;
        }
    }

    /**
     * Counts as permitted only if every location permission reports "1"; one other value sends an
     * error without locating. Without a live activity no reply is sent.
     */
    private void getCurLocation(MethodChannel.Result result) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        boolean hasAllPermission = true;
        for (String permission : PermissionGuideUtil.PERMISSIONS_LOCATION) {
            String res = PermissionGuideUtil.getRequestPermissionResult(activity, permission);
            if (!"1".equalsIgnoreCase(res)) hasAllPermission = false;
        }
        getLocationReqCallback(result, activity, hasAllPermission);
    }


    /**
     * Re-checks the activity, then either starts locating or replies an error at once.
     */
    private void getLocationReqCallback(MethodChannel.Result result, Activity activity, boolean hasAllPermission) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        if (hasAllPermission) {
            LocationUtil mLocationUtil = new LocationUtil();
            //设置一直更新获取当前经纬度
            mLocationUtil.setIntervalLocate(true);
            // Interval locating is on, so the util is destroyed in the first callback of either
            // kind, before the reply is sent.
            mLocationUtil.locationCurrentPosition(activity);
            mLocationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
                @Override
                public void onFailed() {
                    try {
                        mLocationUtil.destroy();
                        result.error(null, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onShowMapLocationListener(BDLocation location) {
                    mLocationUtil.destroy();
                    Map<String, String> temps = new HashMap<>();
                    // The helper returns "lat,lon" text; splitting on the comma gives lat at index
                    // 0 and lon at index 1.
                    String locationStr = CoordTransUtil.map_bd2tx(location.getLatitude(), location.getLongitude());
                    String[] strs = locationStr.split(",");
                    temps.put("lat", strs[0]);
                    temps.put("lon", strs[1]);
                    temps.put("address", location.getAddress().address);
                    try {
                        result.success(temps);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            result.error(null, null, null);
        }
    }

    /**
     * payV2 blocks until the payment UI finishes, so it runs inside flatMap. The threads are
     * chosen by ReactivexCompat.singleThreadSchedule(). Needs a live activity.
     */
    public void onSelectAliPay(String param, String tag) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        Single.just(param)
                .flatMap(orderInfo -> {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    return Single.just(result);
                })
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(map -> {
                    /**  封装了 resultStatus  返回结果 **/
                    AliPayResult payResult = new AliPayResult(map);
                    /**  获取resultStatus  返回码 **/
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus "9000" maps to status 1 and anything else to 0. The result text
                    // and the caller's tag are then sent to Flutter as payScu.
                    Map<String, Object> params = new HashMap<>();
                    // 9000 代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        /** 支付成功 **/
                        params.put("status", 1);
                    } else {
                        /** 支付失败 **/
                        params.put("status", 0);
                    }
                    params.put("text", payResult.getResult());
                    params.put("tag", tag);
                    App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(BoostLifecycleListener.payScu, params);
                });

    }


    /**
     * Same payment path as onSelectAliPay, for callers without a tag; nothing is sent to Flutter
     * afterwards.
     */
    public void onSelectAliPayNotFlutterMethod(String param) {
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing())
            return;

        Single.just(param)
                .flatMap(orderInfo -> {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    return Single.just(result);
                })
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(map -> {
                    /**  封装了 resultStatus  返回结果 **/
                    AliPayResult payResult = new AliPayResult(map);
                    /**  获取resultStatus  返回码 **/
                    String resultStatus = payResult.getResultStatus();
                    Map<String, Object> params = new HashMap<>();
                    // 9000 代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        /** 支付成功 **/
                        params.put("status", 1);
                    } else {
                        /** 支付失败 **/
                        params.put("status", 0);
                    }
                    params.put("text", payResult.getResult());
                });

    }

    /**
     * Builds the pay request from the server's order fields after registering the app id. The tag
     * rides in extData through the WeChat pay request. Any exception shows a toast with its
     * message.
     */
    public void onWxPay(PayOrderResult data, String tag) {
        IWXAPI iWxApi = WXAPIFactory.createWXAPI(App.getInstance(), "YOUR_WX_APP_ID");
        iWxApi.registerApp("YOUR_WX_APP_ID");
        try {
            PayReq req = new PayReq();
            req.appId = "YOUR_WX_APP_ID";
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPayPackage();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            req.extData = tag;
            iWxApi.sendReq(req);
        } catch (Exception e) {
            ToastUtils.showToast(App.getInstance(), "服务器异常错误" + e.getMessage());
        }
    }

    /**
     * 获取IM 聊天窗口的消息
     *
     * @param id
     * @param methodResult
     */
    public void getMessage(String id, MethodChannel.Result methodResult) {
        // The unread count is read once, before the query, and goes into every reply of this call,
        // including the re-queries below.
        Integer imUnReadNum = mSessionHelper.getUnReadMsgCount(id);
        // Queries imIndex messages of the single-chat session, anchored at an empty message with
        // time 0.
        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage(id, SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_NEW,
                imIndex,
                false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                boolean hasMsg = false;
                StringBuilder msgText = new StringBuilder();
                String time = "";
                if (imMessages != null && imMessages.size() > 0) {
                    // Outgoing and null messages are skipped. The first incoming text, image,
                    // audio, video or location message fills time and text and stops the loop;
                    // other types only set hasMsg and the loop goes on.
                    for (IMMessage iMMessage : imMessages) {
                        if (iMMessage == null || iMMessage.getDirect() == MsgDirectionEnum.Out) {
                            continue;
                        }
                        hasMsg = true;
                        // For text, the content is kept even when the time is 0. The other types
                        // add their label only with a positive time; with time 0 the loop still
                        // stops but text stays empty.
                        if (MsgTypeEnum.text == iMMessage.getMsgType()) {
                            if (iMMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(iMMessage.getTime());
                            }
                            if (!TextUtils.isEmpty(iMMessage.getContent())) {
                                msgText.append(iMMessage.getContent());
                            }
                            break;
                        } else if (MsgTypeEnum.image == iMMessage.getMsgType()) {
                            if (iMMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(iMMessage.getTime());
                                msgText.append(" ");
                                msgText.append("发来一张图片");
                            }
                            break;
                        } else if (MsgTypeEnum.audio == iMMessage.getMsgType()) {
                            if (iMMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(iMMessage.getTime());
                                msgText.append(" ");
                                msgText.append("发来一段语音");
                            }
                            break;
                        } else if (MsgTypeEnum.video == iMMessage.getMsgType()) {
                            if (iMMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(iMMessage.getTime());
                                msgText.append(" ");
                                msgText.append("发来一段视频");
                            }
                            break;
                        } else if (MsgTypeEnum.custom == iMMessage.getMsgType()) {
                            if (iMMessage.getAttachment() instanceof LocationAttchment) {
                                if (iMMessage.getTime() > 0) {
                                    time = TimeUtils.getTimeShowString(iMMessage.getTime());
                                    msgText.append(" ");
                                    msgText.append("发来一个地理位置");
                                }
                                break;
                            }
                        }
                    }
                    // A full page with no incoming message doubles as a signal to look further
                    // back. For example, 50 outgoing messages raise imIndex to 100 and query again
                    // with the same Result.
                    if (!hasMsg && imMessages.size() == imIndex) {
                        imIndex = imIndex + 50;
                        getMessage(id, methodResult);
                        return;
                    }
                    // Replies {time, text, unread}. For example, an image gives text " 发来一张图片"
                    // with its leading space.
                    Map<String, String> temps = new HashMap<>();
                    temps.put("time", time);
                    temps.put("text", msgText.toString());
                    temps.put("unread", imUnReadNum != null ? imUnReadNum.toString() : "0");
                    methodResult.success(temps);
                } else {
                    Map<String, String> temps = new HashMap<>();
                    temps.put("time", "");
                    temps.put("text", msgText.toString());
                    temps.put("unread", imUnReadNum != null ? imUnReadNum.toString() : "0");
                    methodResult.success(temps);
                }


            }

            @Override
            public void onFailed(int i) {
                // The SDK failure code becomes the error code text.
                methodResult.error(String.valueOf(i), null, null);
            }

            @Override
            public void onException(Throwable throwable) {
                throwable.printStackTrace();
                methodResult.error("exception", throwable.getMessage(), null);
            }
        });
    }

    /**
     * Replies the login data map on success, and null on failure, on cancel or when there is no
     * live activity.
     */
    public void doLogin(String type, MethodChannel.Result methodResult) {

        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            methodResult.success(null);
            return;
        }

        mLoginUtil.otherLogin(activity, type, new LoginUtil.LoginListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailed() {
                methodResult.success(null);
            }

            @Override
            public void onCancel() {
                methodResult.success(null);
            }

            @Override
            public void onSuccess(Map<String, String> data) {
                methodResult.success(data);
            }
        });
    }

    /**
     * Shows the native loading first, then creates the auth helper, applies the UI config, sets
     * the SDK info and listener, and finally asks for a token with a 5000 ms timeout.
     */
    public void openOneKeyLogin(Map<String, Object> configParams, MethodChannel.Result result) {
        Map<String, Object> map = new HashMap<>();
        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            result.success(null);
            return;
        }

        showLoading("加载中...");
        // A one-element array lets the listener, built before the helper exists, reach the helper
        // that is assigned later.
        PhoneNumberAuthHelper[] phoneNumberAuthHelpers = new PhoneNumberAuthHelper[1];
        /*创建本类  TokenResultListener 返回回调*/
        TokenResultListener tokenResultListener = new TokenResultListener() {
            // The same listener receives "600001", which is only logged, and later "600000". Only
            // "600000" or a parse failure replies.
            @Override
            public void onTokenSuccess(String s) {
                hideLoading();
                phoneNumberAuthHelpers[0].hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.d("AliAuth", "唤起授权页成功" + s);
                    }
                    // The listener is removed and the page closed before replying, so no further
                    // callback can answer the same Result.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.d("AliAuth", "获取token成功");
                        phoneNumberAuthHelpers[0].setAuthListener(null);
                        phoneNumberAuthHelpers[0].quitLoginPage();
                        // The token map is replied 100 ms later through a Handler bound to the
                        // callback thread's looper.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                map.put("token", tokenRet.getToken());
                                result.success(map);
                            }
                        }, 100);

                    }
                } catch (Exception e) {
                    // If parsing fails, the register page opens, the login page is closed and null
                    // is replied.
                    PageRouter.openPageByUrl(activity, "register_page", new HashMap());
                    e.printStackTrace();
                    phoneNumberAuthHelpers[0].quitLoginPage();
                    phoneNumberAuthHelpers[0].setAuthListener(null);
                    result.success(null);
                }
            }

            @Override
            public void onTokenFailed(String s) {
                hideLoading();
                phoneNumberAuthHelpers[0].hideLoginLoading();
                Log.e("AliAuth", "获取token失败：" + s);
                TokenRet tokenRet = TokenRet.fromJson(s);
                // "700000" closes the page and replies null; any other failure leaves the page as
                // it is and replies {"toLogin": true}.
                if ("700000".equals(tokenRet.getCode())) {
                    //用户取消，退出授权页
                    phoneNumberAuthHelpers[0].quitLoginPage();
                    result.success(null);
                } else {//无法一键登录，转到其他登录方式
                    Map<String, Object> map = new HashMap<>();
                    map.put("toLogin", true);
                    result.success(map);
                }
                phoneNumberAuthHelpers[0].setAuthListener(null);
            }
        };
        //获取PhoneNumberAuthHelper实例
        phoneNumberAuthHelpers[0] = PhoneNumberAuthHelper.getInstance(activity, tokenResultListener);
        //调用SDK配置
        BaseUIConfig config = BaseUIConfig.init(configParams, activity, phoneNumberAuthHelpers[0]);
        // The SDK info is set after BaseUIConfig.init and before the token request.
        phoneNumberAuthHelpers[0].setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        phoneNumberAuthHelpers[0].setAuthListener(tokenResultListener);
        // Page configuration receives result as well, so the configured page may answer it too.
        config.configAuthPage(result);

        // The 5000 is the timeout in milliseconds for the token request.
        phoneNumberAuthHelpers[0].getLoginToken(activity, 5000);
    }

    /**
     * A stored id is replied at once. Otherwise OAID lookup and a one-second timer race, and the
     * first to reach onRequestReadPhoneStatusPermission answers.
     */
    private void getDevicesId(MethodCall call, MethodChannel.Result result) {
        if (!StringUtil.isNullOrEmpty(mPrefManager.getIMEI())) {
            Map<String, Object> map = new HashMap<>();
            map.put("deviceId", mPrefManager.getIMEI());
            result.success(map);
            return;
        }

        Activity activity = getCurActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            result.success(null);
            return;
        }

        // Both OAID callbacks stop the timer and continue on the UI thread; an error passes null
        // so the device-identifier fallback is used.
        OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.IOAIDGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                if(dis != null) dis.dispose();
                activity.runOnUiThread(() -> {
                    onRequestReadPhoneStatusPermission(activity, oaid, result);
                });
            }

            @Override
            public void onOAIDGetError() {
                if(dis != null) dis.dispose();
                activity.runOnUiThread(() -> {
                    onRequestReadPhoneStatusPermission(activity, null, result);
                });
            }
        });
        oaidHelper.getDeviceIds(activity);

        // 1 秒内未取到 OAID 时改用其他设备标识
        dis = Single.just(1).delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((integer, throwable) -> {
                    // The callback runs on success or error of the timer, always with a null id.
                    onRequestReadPhoneStatusPermission(activity, null, result);
                });

    }

    /**
     * A non-empty OAID is stored and replied as is. Otherwise the IMEI is tried, then the Android
     * id, then a random UUID. Whatever is chosen is stored in PrefManager, but only the first
     * answer of the process reaches result.
     */
    private void onRequestReadPhoneStatusPermission(Activity activity, String idStr, MethodChannel.Result result) {
        String imei = null;
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(idStr)) {
            imei = idStr;
            mPrefManager.setIMEI(imei);
            map.put("deviceId", imei);
            if(!hadCallbackIMEI.get()) {
                hadCallbackIMEI.set(true);
                result.success(map);
            }
            return;
        }
        try {
            // The phone identifiers are read only when READ_PHONE_STATE is granted. Exceptions
            // such as a SecurityException are printed, and the finally block still picks an id.
            if (ActivityCompat.checkSelfPermission(activity, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
                // From API 26, getImei is tried first and getDeviceId only when it is empty; older
                // versions use getDeviceId alone.
                if (Build.VERSION.SDK_INT >= 26) {
                    imei = tm.getImei();

                    if (TextUtils.isEmpty(imei)) {
                        imei = tm.getDeviceId();
                    }
                } else {
                    imei = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(imei)) {
                imei = Settings.System.getString(activity.getContentResolver(), "android_id");
            }
            // An id of only zeros is treated as empty: "0000000000000000" with every "0" removed
            // leaves "", so a random UUID is used.
            if (TextUtils.isEmpty(imei) || TextUtils.isEmpty(imei.replaceAll("0", ""))) {
                UUID uuid = UUID.randomUUID();
                imei = uuid.toString();
            }
            mPrefManager.setIMEI(imei);
            map.put("deviceId", imei);
            try {
                if(!hadCallbackIMEI.get()) {
                    hadCallbackIMEI.set(true);
                    result.success(map);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the privacy agreement before calling initSDK(true); no reply is sent to Flutter.
     */
    private void initTrack() {
        mPrefManager.setHasShowPrivacyAgreement(App.getInstance(), true);
        App.getInstance().initSDK(true);
    }

    /**
     * 获取 flutter 系统参数
     */
    public void getFlutterSystemParam(String key, MethodChannel.Result result) {
        // Asks Flutter for {"key": key}; the Dart side's answer goes straight to result.
        Map<String, Object> map = new HashMap<>();
        map.put("key", key);
        invokeFlutterMethod(BoostLifecycleListener.getSysParam, map, result);
    }


    /**
     * Fetches the jump info first. On success it opens the WeChat customer-service chat with the
     * returned corp id and url, provided the current activity exists and the installed WeChat
     * reports a supported API level of at least 671090490. Otherwise nothing happens.
     */
    public void jumpToWeChat(String pType, String aId) {

        mCommonRepository.getWeChatJumpInfo(pType, aId)
                .subscribe(new DefaultDisposableSingleObserver<WeChatJumpInfo>() {
                    @Override
                    public void onSuccess(WeChatJumpInfo value) {
                        super.onSuccess(value);
                        Activity activity = getCurActivity();
                        if (activity == null) {
                            return;
                        }
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
                        int wxAppSupportAPI = iwxapi.getWXAppSupportAPI();
                        if (wxAppSupportAPI >= 671090490) {
                            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                            req.corpId = value.getOpenCorpId();
                            req.url = value.getUrl(); //客服 URL
                            iwxapi.sendReq(req);
                        }
                    }
                });
    }


    /**
     * Same request as jumpToWeChat, with the corp id and url given directly and no fetch.
     */
    public void jumpToCompWeChat(String corpId, String url) {
        Activity activity = getCurActivity();
        if (activity == null) {
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        int wxAppSupportAPI = iwxapi.getWXAppSupportAPI();
        if (wxAppSupportAPI >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url; //客服 URL
            iwxapi.sendReq(req);
        }

    }


    /**
     * 判断某经纬度附近是否有街景图
     *
     * @param result
     * @param lon    经度
     * @param lat    纬度
     */
    private void hasStreetPano(MethodChannel.Result result, double lon, double lat) {
        // The panorama lookup runs on the calling thread; any exception leaves the reply as false.
        Boolean hasStreetPano = false;
        try {
            hasStreetPano = PanoramaRequest.getInstance(App.getInstance())
                    .getPanoramaInfoByLatLon(lon, lat)
                    .hasStreetPano();
        } catch (Exception e) {
            e.printStackTrace();
        }

        result.success(hasStreetPano);
    }

    /**
     * 调起微信小程序
     *
     * @param appId
     * @param path
     */
    private void invokingWechatMini(String appId, String path) {

        // Delegates to WechatMinUtils; nothing is replied.
        mWechatMinUtils.invokingWechatMin(appId, path);
    }

    /**
     * flutter 统一管理，采用回调的方式来完成
     *
     * @param methodResult
     */
    public void isAgreePrivacy(MethodChannel.Result methodResult) {
        // Asks Flutter with an empty map; the Dart side's answer, not a native check, reaches
        // methodResult.
        invokeFlutterMethod(BoostLifecycleListener.isAgreePrivacy, new HashMap<String, Object>(), methodResult);
    }


    /***
     * 跳转到主页面对应的 tab
     * @param tabBarName
     */
    public static void jumpToMainPage(String tabBarName) {
        // Same as the two-argument form with no second tab.
        jumpToMainPage(tabBarName, null);
    }

    /***
     * 跳转到主页面对应的 tab 及二级 tab
     * @param tabBarName
     * @param secondTabIndex
     */
    public static void jumpToMainPage(String tabBarName, String secondTabIndex) {
        // secondTabIndex is added only when non-empty. For example, ("home", "2") sends
        // {"tabBarName":"home","secondTabIndex":"2"}, while ("home", null) sends only tabBarName.
        Map<String, Object> map = new HashMap<>();
        map.put("tabBarName", tabBarName);

        if (!TextUtils.isEmpty(secondTabIndex)) {
            map.put("secondTabIndex", secondTabIndex);
        }

        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(BoostLifecycleListener.jumpMainPageByTabBarName, map);
    }

    /**
     * 通知 flutter 验证结果
     *
     * @param result
     */

    public static void actionEffectiveVerifyResult(String result) {
        // Like the other static notifiers below, this goes through App's shared instance and needs
        // its engine to exist.
        Map<String, Object> map = new HashMap<>();
        map.put("result", result);
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(actionEffectiveVerifyResult, map);
    }

    /**
     * 通知 flutter 好友返利消息
     */
    public static void receiveFriendRebateMessage(String id) {
        // Sends {"friendRebateRecordId": id} to the Dart side.
        Map<String, Object> map = new HashMap<>();
        map.put("friendRebateRecordId", id);
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(receiveFriendRebateMessage, map);
    }

    /**
     * 发送消息调启找房名片
     *
     * @param functionType
     */
    public static void jumpToFindHouseCard(String functionType) {
        // Sends {"functionType": functionType} to the Dart side.
        Map<String, Object> map = new HashMap<>();
        map.put("functionType", functionType);
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(jumpToFindHouseCard, map);
    }

    /**
     * 发起最新联系人消息
     *
     * @param recentContact
     */
    public static void refreshRecentContact(String recentContact) {
        // The contact text is sent as is, not wrapped in a map.
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(refreshRecentContact, recentContact);
    }

    /**
     * 通知 flutter 刷新消息
     */
    public static void refreshMsg() {
        // Uses a literal method name that has no constant above; the Dart side must use the same
        // name.
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("refreshMsg", new HashMap<>());
    }

    /**
     * 发送消息到消息界面
     *
     * @param imMessages
     */
    public static void receiveMessageList(List<IMMessage> imMessages) {
        // Sends the same text conversion that queryMessageList replies with.
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(receiveMessageList, NIMSessionParser.convertIMMessageList(imMessages).toString());
    }

    /**
     * 通知 flutter 刷新委托
     *
     * @param pushLogId
     */
    public static void refreshSaleLeaseEntrust(String pushLogId) {
        // Sends {"pushLogId": pushLogId} to the Dart side.
        Map<String, Object> map = new HashMap<>();
        map.put("pushLogId", pushLogId);
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(refreshSaleLeaseEntrust, map);
    }

    /**
     * Nothing has to happen before the engine exists; the channel is created in onEngineCreated.
     */
    @Override
    public void beforeCreateEngine() {

    }

    /**
     * The channel field is kept after the engine is destroyed.
     */
    @Override
    public void onEngineDestroy() {

    }

}
