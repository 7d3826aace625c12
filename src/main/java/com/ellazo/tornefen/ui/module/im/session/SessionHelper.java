package com.ellazo.tornefen.ui.module.im.session;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.frame.MyFlutterMethodChannelResult;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.IMOutLineEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.receiver.strategy.PushMessagePluginManager;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.ActivityNotificAttachment;
import com.ellazo.tornefen.ui.module.im.extension.AiToCustomerAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ApplyHouseExplorationAttachment;
import com.ellazo.tornefen.ui.module.im.extension.AppointmentGuideAttachment;
import com.ellazo.tornefen.ui.module.im.extension.AutoGreetAttachment;
import com.ellazo.tornefen.ui.module.im.extension.BrokerHelloAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CallPhoneP2PAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomGiftAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CommissionInviteAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CompatWarnStepAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerAutoReplyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServicePromotionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServiceQuestionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.EmptyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ExchangeMobileAttachment;
import com.ellazo.tornefen.ui.module.im.extension.FitmentApplyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.FitmentApplyInfoAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionLocationAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPreviewAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceBAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutPriceCAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseLiaoGuestMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HousePreviewMessageAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HouseShareAttachment;
import com.ellazo.tornefen.ui.module.im.extension.LocationAttchment;
import com.ellazo.tornefen.ui.module.im.extension.LookingRoomCardAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceAnswerQuestionsAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceEvaluateAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceGoodsDetailAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceGoodsOrderAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceNoSolveProblemAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceQuestionsAttachment;
import com.ellazo.tornefen.ui.module.im.extension.NewerInviteVideoAttachment;
import com.ellazo.tornefen.ui.module.im.extension.NotificationTipsAttachment;
import com.ellazo.tornefen.ui.module.im.extension.PlatformEntrustRegisterAttachment;
import com.ellazo.tornefen.ui.module.im.extension.SendEntrustAttachment;
import com.ellazo.tornefen.ui.module.im.extension.SheildAttachment;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.ui.module.im.helper.NotificationPresenter;
import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.ellazo.tornefen.ui.module.im.model.OnlineVrKfModel;
import com.ellazo.tornefen.ui.module.im.provider.IMLocationProvider;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver;
import com.ellazo.tornefen.ui.module.im.receiver.PhoneCallStateObserver;
import com.ellazo.tornefen.ui.module.im.viewholder.ActivityNotificationViewholder;
import com.ellazo.tornefen.ui.module.im.viewholder.ApplyHouseExplorationViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.AppointmentGuideViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.AutoGreetViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.BrokerHelloViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.CallPhoneViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.ChatRoomGiftViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.CommissionInviteViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.CompatWarnStepViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.CustomerAutoReplyViewholder;
import com.ellazo.tornefen.ui.module.im.viewholder.CustomerServicePromotionViewholder;
import com.ellazo.tornefen.ui.module.im.viewholder.CustomerServiceQuestionViewholder;
import com.ellazo.tornefen.ui.module.im.viewholder.EmptyMessage;
import com.ellazo.tornefen.ui.module.im.viewholder.ExchangeMobileViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.FitmentApplyInfoViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.FitmentApplyViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.HideCallPermissionLocationViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.HideCallPermissionViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.HouseCutPreviewViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.HouseCutPriceBViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.HouseCutPriceCViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.HouseShareViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.LocationViewholder;
import com.ellazo.tornefen.ui.module.im.viewholder.LookingRoomCardViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MallCustomerServiceAnswerQuestionsViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MallCustomerServiceEvaluateViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MallCustomerServiceGoodsDetailViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MallCustomerServiceGoodsOrderViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MallCustomerServiceNoSolveProblemViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MallCustomerServiceQuestionsViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MsgAVChatViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.MsgViewHolderHouse;
import com.ellazo.tornefen.ui.module.im.viewholder.MsgViewHolderLiaoGuest;
import com.ellazo.tornefen.ui.module.im.viewholder.MsgViewHolderPreviewHouse2;
import com.ellazo.tornefen.ui.module.im.viewholder.NewerInviteVideoViewholder;
import com.ellazo.tornefen.ui.module.im.viewholder.NotificationTipsViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.PlatformEntrustRegisterViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.SendEntrustViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.SheildViewHolder;
import com.ellazo.tornefen.ui.module.im.viewholder.SysNoticeaViewHolder;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.settings.SettingsService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * 会话窗口消息收发管理类
 */

@Singleton
public class SessionHelper {

    /**
     * Both ids count as customer service in isCustomerService and in the revoke tip cleanup.
     */
    public static final String CUSTOMERID = "618239";
    public static final String TEST_CUSTOMERID = "uu_999999999";
    public static final String IM_MESSAGE = "im_message";
    public static final String ANDROID_CHANNEL_ID = "com.hftsoft";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID_CHANNEL";
    public static final String BROD_CAST_NEW_MSG_ACTION = "BROD_CAST_NEW_MSG_ACTION";
    public static final String IM_MALL_CUSTOMER_SERVICE_ID = "sys_shop_service";
    public static final String SYS_NOTICE = "sys_notice";
    public static final String LD_BROKER_PREFIX = "ld_";
    public static final String WD_BROKER_PREFIX = "wd_";
    public static final String XD_BROKER_PREFIX = "xd_";
    public static final String XN_BROKER_PREFIX = "xn_";
    public static final String ENROLL_REFRESH_ACTION = "ENROLL_REFRESH_ACTION";
    public static final String SYS_TORNEFEN_ACTIVITY = "sys_tornefen_activity";
    public static final String SYS_TORNEFEN_SHOWHOUSE = "sys_tornefen_showhouse";
    public static final String SYS_TORNEFEN_SHOPPINGNOTICE = "sys_tornefen_shoppingnotice";
    public static final String SYS_TORNEFEN_INCOMENOTICE = "sys_tornefen_incomenotice";
    public static final String SYS_TORNEFEN_WALLETNOTICE = "sys_tornefen_walletnotice";
    public static final String SYS_TORNEFEN_ACTIVITYNOTICE = "sys_tornefen_activitynotice";
    public static final String SYS_TORNEFEN_RANK = "sys_tornefen_rank";

    private static NotificationManager notificationManager;
    NotificationPresenter notificationPresenter;
    private CommonRepository commonRepository;
    private IMSendMessageUtil imSendMessageUtil;
    private MemberRepository mMemberRepository;
    private PrefManager prefManager;
    private NotificationChannel androidChannel;
    private long previousTime;

    @Inject
    public SessionHelper(PrefManager prefManager, CommonRepository commonRepository,
        IMSendMessageUtil imSendMessageUtil, MemberRepository memberRepository,
        NotificationPresenter notificationPresenter) {
        this.prefManager = prefManager;
        this.commonRepository = commonRepository;
        this.imSendMessageUtil = imSendMessageUtil;
        this.mMemberRepository = memberRepository;
        this.notificationPresenter = notificationPresenter;
        // The presenter keeps a reference back to this helper, so it must be wired up here before
        // any message handling starts.
        this.notificationPresenter.setSessionHelper(this);
    }

    /**
     * These fields are injected after the constructor returns, so they are null during
     * construction. init must only run after injection.
     */
    @Inject
    LiveRepository liveRepository;
    @Inject
    MemberRepository memberRepository;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    PushMessagePluginManager pushMessagePluginManager;
    @Inject
    CustomNotificationReceiver mCustomNotificationReceiver;
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    /**
     * 初始化IM相关的解析器、ViewHolder、过滤器和观察者
     */
    public void init() {
        notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // 设置用户自定义消息体解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 监听自定义通知
        registerBroadcastMessages(true);

        // 注册ViewHolder
        registerViewHolders();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();
        // 注册消息撤回观察者
        registerMsgRevokeObserver();
        // 注册AVChat观察者
        registerAVChatIncomingCallObserver(true);
        // 注册接收消息
        registerIncomingMessager(true);
        // 注册用户登录状态
        registerObservers(true);

        registerMultiportPushConfig();

    }

    private Observer<StatusCode> userStatusObserver = statusCode -> {
        // Only a kick-out from another login is reported. Other states that stop auto login are
        // ignored here.
        if (statusCode.wontAutoLogin()) {
            if (statusCode == StatusCode.KICKOUT) {
                Throwable result = new Throwable("您的帐号已在别处登录，请重新登录");
                EventBus.getDefault().post(new IMOutLineEvent(result));
            }
        }
    };

    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    public void registerMultiportPushConfig() {
        // The callback ignores success, failure and exceptions, so a failed update goes unnoticed.
        NIMClient.getService(SettingsService.class).updateMultiportPushConfig(false).setCallback(
            new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                }

                @Override
                public void onFailed(int i) {
                }

                @Override
                public void onException(Throwable throwable) {
                }
            });
    }

    /**
     * 打开单聊窗口
     */
    public void startP2PSession(Context context, String account) {
        startP2PSession(context, account, null, null, null, null, null, null, null);
    }

    /**
     * 带名称打开单聊窗口
     *
     * @param context 上下文
     * @param account 用户ID
     * @param name    名称
     */
    public void startP2PSession(Context context, String account, String name) {
        startP2PSession(context, account, null, name, null, null, null, null, null);
    }

    /**
     * 带附加数据打开单聊窗口
     *
     * @param context 上下文
     * @param account 用户ID
     * @param imExtra 附加数据
     */
    public void startP2PSession(Context context, String account, Parcelable imExtra) {
        startP2PSession(context, account, null, null, imExtra, null, null, null, null);
    }

    public void startP2PSession(Context context, String account, String name, Parcelable imExtra, String caseId,
        String caseType, String plateformType, String buildName) {
        startP2PSession(context, account, null, name, imExtra, caseId, caseType, plateformType, buildName);
    }

    public void startP2PSession(Context context, String account, IMMessage anchor, String name, Parcelable imExtra,
        String caseId, String caseType, String plateformType, String buildName) {

        startChatting(context, account, SessionTypeEnum.P2P, null, 0, anchor, false, name, imExtra, caseId, caseType,
            plateformType, buildName);
    }

    public void startTeamSession(Context context, String account) {
        startTeamSession(context, account, null, 0, null, false);
    }

    /**
     * 未读数较多时带动画效果打开群聊窗口
     *
     * @param context 上下文
     * @param recent  RecentContact对象
     */
    public void startTeamSession(Context context, RecentContact recent) {
        // Above 20 unread, the team chat opens anchored at the latest message. If that message
        // cannot be found, no window opens at all.
        if (recent.getUnreadCount() > 20) {
            startWithAnimation(context, recent);
        } else {
            startTeamSession(context, recent.getContactId(), null, 0, null, false);
        }
    }

    /**
     * 动画效果
     *
     * @param context 上下文
     * @param recent  RecentContact对象
     */
    public void startWithAnimation(Context context, RecentContact recent) {
        //检查有效性
        if ((recent == null) || (recent.getSessionType() != SessionTypeEnum.Team)
            || (recent.getUnreadCount() <= 0)) {
            return;
        }

        List<String> list = new ArrayList<>(1);
        list.add(recent.getRecentMessageId());
        // This lookup blocks the calling thread until the SDK answers.
        List<IMMessage> messageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
        if ((messageList == null) || (messageList.size() < 1)) {
            return;
        }

        IMMessage anchor = messageList.get(0);
        startTeamSession(context, recent.getContactId(), null, recent.getUnreadCount(), anchor, false);
    }

    /**
     * 个性化的初始化打开会话窗口的方法
     *
     * @param context            上下文
     * @param account            用户ID
     * @param customization      SessionCustomization
     * @param unreadCount        未读条数
     * @param anchor             锚
     */
    public void startTeamSession(Context context, String account, SessionCustomization customization,
        int unreadCount, IMMessage anchor, boolean startingFromRecent) {
        startChatting(context, account, SessionTypeEnum.Team, customization, unreadCount, anchor, startingFromRecent,
            null, null, null, null, null, null);
    }

    public void startP2PSession(Context context, String account, SessionCustomization customization, int unreadCount,
        IMMessage anchor, boolean startingFromRecent) {
        startChatting(context, account, SessionTypeEnum.P2P, customization, unreadCount, anchor, startingFromRecent,
            null, null, null, null, null, null);
    }

    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
        SessionCustomization customization, int unreadCount, IMMessage anchor, boolean startingFromRecent,
        String name, Parcelable imExtra, String caseId, String caseType, String plateformType, String buildName) {

        // Session types other than P2P and Team launch nothing.
        if (sessionType == SessionTypeEnum.P2P) {
            Intent intent = new Intent(context, P2PMessageActivity.class);
            // These extra keys are what the chat screen and isChatingWithSomebody read, so
            // renaming one breaks the other side.
            intent.putExtra("account", account);
            intent.putExtra("name", name);
            intent.putExtra("DATA", imExtra);
            intent.putExtra("caseId", caseId);
            intent.putExtra("caseType", caseType);
            intent.putExtra("plateformType", plateformType);
            intent.putExtra("buildName", buildName);
            intent.putExtra("customization", customization);
            // With SINGLE_TOP an open chat screen on top receives the intent again instead of a
            // second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The anchor, unread count and search flag are added only when both unread is non-zero
            // and an anchor is given.
            if (unreadCount != 0 && anchor != null) {

                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", anchor);
                intent.putExtras(bundle);

                intent.putExtra("unread_message", unreadCount);
                intent.putExtra("message_search", startingFromRecent);
            }
            context.startActivity(intent);
        } else if (sessionType == SessionTypeEnum.Team) {
            Intent intent = new Intent(context, TeamMessageActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("customization", customization);
            if (unreadCount != 0 && anchor != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", anchor);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadCount);
                intent.putExtra("message_search", startingFromRecent);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * 注册ViewHolder
     *
     * 这里注册了除系统内置的ViewHolder外自定义的ViewHolder
     */
    private void registerViewHolders() {

        // 分享房源
        NimUIKit.registerMsgItemViewHolder(HouseShareAttachment.class, HouseShareViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LocationAttchment.class, LocationViewholder.class);
        NimUIKit.setLocationProvider(new IMLocationProvider());
        // 发送预约看房
        NimUIKit.registerMsgItemViewHolder(HousePreviewMessageAttachment.class, MsgViewHolderPreviewHouse2.class);
        // 出房源
        NimUIKit.registerMsgItemViewHolder(HouseMessageAttachment.class, MsgViewHolderHouse.class);
        // 房源预览卡片
        NimUIKit.registerMsgItemViewHolder(HouseCutPreviewAttachment.class, HouseCutPreviewViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseCutPriceCAttachment.class, HouseCutPriceCViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseCutPriceBAttachment.class, HouseCutPriceBViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SheildAttachment.class, SheildViewHolder.class);
        // 空消息
        NimUIKit.registerMsgItemViewHolder(EmptyAttachment.class, EmptyMessage.class);

        // 客服问题
        NimUIKit.registerMsgItemViewHolder(CustomerServiceQuestionAttachment.class,
            CustomerServiceQuestionViewholder.class);
        // 音视频通话消息
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgAVChatViewHolder.class);
        // 客服推广消息
        NimUIKit.registerMsgItemViewHolder(CustomerServicePromotionAttachment.class,
            CustomerServicePromotionViewholder.class);
        //会话窗口底部消息提示文案
        NimUIKit.registerMsgItemViewHolder(NotificationTipsAttachment.class, NotificationTipsViewHolder.class);

        // 兼容警告
        NimUIKit.registerMsgItemViewHolder(CompatWarnStepAttachment.class, CompatWarnStepViewHolder.class);
        //活动通知
        NimUIKit.registerMsgItemViewHolder(ActivityNotificAttachment.class, ActivityNotificationViewholder.class);
        // 自动回复
        NimUIKit.registerMsgItemViewHolder(CustomerAutoReplyAttachment.class, CustomerAutoReplyViewholder.class);
        // 经纪人委托邀请
        NimUIKit.registerMsgItemViewHolder(CommissionInviteAttachment.class, CommissionInviteViewHolder.class);
        // 预约委托引导消息
        NimUIKit.registerMsgItemViewHolder(AppointmentGuideAttachment.class, AppointmentGuideViewHolder.class);
        // 手机号交换
        NimUIKit.registerMsgItemViewHolder(ExchangeMobileAttachment.class, ExchangeMobileViewHolder.class);
        // 通话记录
        NimUIKit.registerMsgItemViewHolder(CallPhoneP2PAttachment.class, CallPhoneViewHolder.class);
        //主播礼物
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomGiftAttachment.class, ChatRoomGiftViewHolder.class);
        // 隐私通话
        NimUIKit.registerMsgItemViewHolder(HideCallPermissionAttachment.class, HideCallPermissionViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HideCallPermissionLocationAttachment.class,
            HideCallPermissionLocationViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseLiaoGuestMessageAttachment.class, MsgViewHolderLiaoGuest.class);
        //自动欢迎语
        NimUIKit.registerMsgItemViewHolder(AutoGreetAttachment.class, AutoGreetViewHolder.class);
        //新人引导视频
        NimUIKit.registerMsgItemViewHolder(NewerInviteVideoAttachment.class, NewerInviteVideoViewholder.class);
        //您好合作
        NimUIKit.registerMsgItemViewHolder(BrokerHelloAttachment.class, BrokerHelloViewHolder.class);
        // 系统通知
        NimUIKit.registerMsgItemViewHolder(SysNotificAttachment.class, SysNoticeaViewHolder.class);

        // 问题列表
        NimUIKit.registerMsgItemViewHolder(MallCustomerServiceQuestionsAttachment.class,
            MallCustomerServiceQuestionsViewHolder.class);
        // 问题答复
        NimUIKit.registerMsgItemViewHolder(MallCustomerServiceAnswerQuestionsAttachment.class,
            MallCustomerServiceAnswerQuestionsViewHolder.class);
        // 商品详情
        NimUIKit.registerMsgItemViewHolder(MallCustomerServiceGoodsDetailAttachment.class,
            MallCustomerServiceGoodsDetailViewHolder.class);
        // 商品下单
        NimUIKit.registerMsgItemViewHolder(MallCustomerServiceGoodsOrderAttachment.class,
            MallCustomerServiceGoodsOrderViewHolder.class);
        // 评价
        NimUIKit.registerMsgItemViewHolder(MallCustomerServiceEvaluateAttachment.class,
            MallCustomerServiceEvaluateViewHolder.class);
        // 转人工
        NimUIKit.registerMsgItemViewHolder(MallCustomerServiceNoSolveProblemAttachment.class,
            MallCustomerServiceNoSolveProblemViewHolder.class);
        //发送委托
        NimUIKit.registerMsgItemViewHolder(SendEntrustAttachment.class, SendEntrustViewHolder.class);
        //看房卡片
        NimUIKit.registerMsgItemViewHolder(LookingRoomCardAttachment.class, LookingRoomCardViewHolder.class);
        //申请带看
        NimUIKit
            .registerMsgItemViewHolder(ApplyHouseExplorationAttachment.class, ApplyHouseExplorationViewHolder.class);
        //申请找装修
        NimUIKit.registerMsgItemViewHolder(FitmentApplyAttachment.class, FitmentApplyViewHolder.class);

        // 装修信息录入通知
        NimUIKit.registerMsgItemViewHolder(FitmentApplyInfoAttachment.class, FitmentApplyInfoViewHolder.class);
        // 平台委托登记
        NimUIKit
            .registerMsgItemViewHolder(PlatformEntrustRegisterAttachment.class, PlatformEntrustRegisterViewHolder.class);
    }

    /**
     * 消息转发过滤器，返回true的消息不允许转发
     */
    private void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(message -> {
            // A true result blocks forwarding. Incoming messages whose attachment is still
            // transferring or failed cannot be forwarded.
            if (message.getDirect() == MsgDirectionEnum.In &&
                (message.getAttachStatus() == AttachStatusEnum.transferring
                    || message.getAttachStatus() == AttachStatusEnum.fail)) {
                return true;
            }
            // All custom messages are blocked except location ones.
            if (message.getMsgType() == MsgTypeEnum.custom
                && !(message.getAttachment() instanceof LocationAttchment)) {
                return true;
            }
            // A robot message can be forwarded only when the robot did not send it. The cast
            // relies on robot messages carrying a RobotAttachment.
            return message.getMsgType() == MsgTypeEnum.robot && message.getAttachment() != null
                && ((RobotAttachment) message.getAttachment()).isRobotSend();
        });
    }

    /**
     * 监听自定义通知，交给推送插件和通知接收器处理
     */
    private void registerBroadcastMessages(boolean register) {
        // Two observers get every custom notification. This one needs a non-null sender account,
        // which it lowercases before handing the content to the push plugin manager.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotification -> {
            Message message = Message.obtain();
            message.obj = customNotification.getContent();
            pushMessagePluginManager.processMessage(customNotification.getFromAccount().toLowerCase(), message,
                App.getInstance());
        }, register);

        // The receiver is read when init runs, so field injection must be finished before init, or
        // a null observer is registered.
        NIMClient.getService(MsgServiceObserve.class)
            .observeCustomNotification(mCustomNotificationReceiver, register);
    }

    /**
     * 消息撤回过滤器，返回true的消息不允许撤回
     */
    private void registerMsgRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(message -> {
            if (message.getAttachment() != null) {

                // Because && binds tighter than ||, an AV chat attachment is never revocable in
                // any session type, while a house share is blocked only outside team sessions.
                if (message.getAttachment() instanceof AVChatAttachment
                    || message.getAttachment() instanceof HouseShareAttachment
                    && !(message.getSessionType() == SessionTypeEnum.Team)) {
                    return true;
                }
            }

            // A message whose session is the logged-in user's own account can never be revoked.
            if (NimUIKit.getAccount().equals(message.getSessionId())) {
                return true;
            }

            // Notification, tip and AV chat messages are always blocked from revocation, whether
            // or not they have an attachment.
            return message.getMsgType() == MsgTypeEnum.notification
                || message.getMsgType() == MsgTypeEnum.tip || message.getMsgType() == MsgTypeEnum.avchat;
        });
    }

    /**
     * 消息撤回观察者
     */
    private static void registerMsgRevokeObserver() {
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver() {
            @Override
            public void onEvent(RevokeMsgNotification revokeMsgNotification) {
                super.onEvent(revokeMsgNotification);
            }
        }, true);
    }

    private void registerAVChatIncomingCallObserver(boolean register) {
        Log.e("Extra_register", "Extra Message->" + register);
        AVChatManager.getInstance().observeIncomingCall(data -> {
            Log.e("Extra", "Extra Message->" + data.getExtra());

            // A call is accepted only when the phone is idle, no AV chat is flagged and the SDK
            // reports no current chat id. In every other case the caller gets the busy control
            // command below.
            if (PhoneCallStateObserver.getInstance().getPhoneCallState() == PhoneCallStateObserver.PhoneCallStateEnum.IDLE &&
                !AVChatProfile.getInstance().isAVChatting() &&
                AVChatManager.getInstance().getCurrentChatId() == 0L) {
                // The chatting flag is set before the call screen launches, so a second call
                // arriving meanwhile takes the busy branch.
                AVChatProfile.getInstance().setAVChatting(true);

                ChatInfo data1 = new ChatInfo();
                OnlineVrKfModel onlineVrKfModel = null;
                // Extra data that is not valid JSON leaves the model null, and the call then opens
                // the normal screen instead of the VR one.
                try {
                    onlineVrKfModel = new Gson().fromJson(data.getExtra(), OnlineVrKfModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                IMAVChatData imAVChatData = null;
                // The VR screen is used only when the extra data marks a panorama and carries a
                // non-empty panorama URL.
                if (onlineVrKfModel != null && onlineVrKfModel.isPanoram() &&
                    !TextUtils.isEmpty(onlineVrKfModel.getPanoramUrl())) {
                    imAVChatData = IMAVChatData.getVRSeeHouseIncomingCall(data.getChatId(), data.getAccount(),
                        data.getChatType(), data.getTimeTag(), onlineVrKfModel.getPanoramUrl(), "", data1);

                    AVChatProfile.getInstance().launchVRActivity(imAVChatData, "");
                } else {
                    imAVChatData = IMAVChatData.getIncomingCall(data.getChatId(), data.getAccount(), data.getChatType(),
                        data.getTimeTag(), data.getExtra(), "", data1);
                    AVChatProfile.getInstance().launchActivity(imAVChatData);
                }

            } else {
                // 正忙，通知对方
                AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
            }
        }, register);
    }

    private void registerIncomingMessager(boolean register) {
        NIMClient.getService(MsgServiceObserve.class)
            .observeReceiveMessage(incomingMessageObserver, register);
    }

    /**
     * 接收在线消息
     */
    Observer<List<IMMessage>> incomingMessageObserver =
        imMessages -> {
            // The steps run in this order on every non-empty batch. deleteToCustomer and the SMS
            // countdown step both read the first element, which this empty check guards.
            if (imMessages != null && !imMessages.isEmpty()) {
                handleMessage(imMessages);
                deleteToCustomer(imMessages);
                deleteCustomerRevokeTip(imMessages);
                disposeMsgRecieve(imMessages);
                operationCancelSendSMSCountDown(imMessages);
            }
        };

    /**
     * Only the sender of the first message in the batch is considered. This runs only for real
     * broker accounts that had a countdown recorded today and no cancel recorded yet today.
     */
    private void operationCancelSendSMSCountDown(List<IMMessage> imMessages) {
        if (Lists.isEmpty(imMessages)) return;
        String fromAccount = imMessages.get(0).getFromAccount();
        if (!isBrokerReal(fromAccount)) return;
        if (!mSharedPreferencesUtils.hadTodaySendSMSCountDownRecord(commonRepository.getUserId(), fromAccount)) return;
        if (mSharedPreferencesUtils.hadTodayCancelSendSMSCountDownRecord(commonRepository.getUserId(), fromAccount))
            return;

        Date sendSMSCountDownRecordDate = mSharedPreferencesUtils
            .getSendSMSCountDownRecord(commonRepository.getUserId(), fromAccount);

        // The cancel record is written before the asynchronous Flutter query, so each user and
        // broker pair gets at most one attempt per day, even if the query fails or the window has
        // already passed.
        mSharedPreferencesUtils.addCancelSendSMSCountDownRecord(commonRepository.getUserId(), fromAccount);

        App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("IM_SEND_SMS_READING",
            new MyFlutterMethodChannelResult() {
                @Override
                public void success(Object result) {
                    super.success(result);
                    if (result == null) return;
                    try {
                        // A result that is not a whole number throws here, is caught below, and
                        // cancels nothing.
                        int sendSMSReading = Integer.parseInt(String.valueOf(result));
                        long currentTimeMillis = System.currentTimeMillis();
                        // The Flutter value is read as seconds. With a value of 30 and a countdown
                        // stored 20000 ms ago, 20000 < 30000, so the server is asked to cancel. A
                        // reply after 30000 ms or more leaves the countdown running.
                        if (currentTimeMillis - sendSMSCountDownRecordDate.getTime() < sendSMSReading * 1000L) {
                            mImChatRepository.cancelSendSmsCountDown(fromAccount, "2")
                                .compose(ReactivexCompat.singleThreadSchedule())
                                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * 不在客服聊天页时，删除客服的撤回消息提示
     */
    private void deleteCustomerRevokeTip(List<IMMessage> imMessages) {
        for (IMMessage msg : imMessages) {
            // 是客服的撤回消息而且不在跟客服的聊天页面里面
            boolean b = isCustomerService(msg.getSessionId()) &&
                !isChatingWithSomebody(CUSTOMERID) &&
                !isChatingWithSomebody(TEST_CUSTOMERID);
            // Deleting the tip alone would leave its unread badge, so the unread count of that P2P
            // session is cleared as well.
            if (b && isRevokeMsgTip(msg)) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                NIMClient.getService(MsgService.class)
                    .clearUnreadCount(msg.getSessionId(), SessionTypeEnum.P2P);
            }
        }
    }

    private boolean isChatingWithSomebody(String account) {
        if (account == null || account.isEmpty()) {
            return false;
        }
        // Only a P2P chat screen still in the activity stack counts. Its "account" extra is the
        // one startChatting puts on the intent.
        Activity activity = App.getInstance().getAppLifecycleTracker().findInStack(P2PMessageActivity.class);
        if (activity != null) {
            String mAccount = activity.getIntent().getStringExtra("account");
            if (mAccount != null && account.equals(mAccount)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 清理消息通知
     */
    public static void clearNotifications() {
        // Nothing is cleared while the manager is null.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void deleteToCustomer(List<IMMessage> imMessageList) {

        // Only the first message in the list is checked, so the list must not be empty. When it
        // carries an AiToCustomerAttachment, every stored custom message of that kind before it is
        // deleted.
        if (imMessageList.get(0).getAttachment() instanceof AiToCustomerAttachment) {
            NIMClient.getService(MsgService.class)
                .queryMessageListByType(MsgTypeEnum.custom, imMessageList.get(0), Integer.MAX_VALUE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // Earlier hand-over messages are cleared, so at most the newest one stays
                        // in the history.
                        for (IMMessage imMessage : param) {
                            if (imMessage.getAttachment() instanceof AiToCustomerAttachment) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });

        }

    }

    private void disposeMsgRecieve(List<IMMessage> imMessages) {
        for (IMMessage msg : imMessages) {

            if (!(msg.getAttachment() instanceof CustomAttachment)) {
                continue;
            } else if (msg.getSessionId().equals("sys_xiaomishu")) {
                Map<String, Object> params = new HashMap<>();
                params.put("msg_type",
                    ((CustomAttachment) msg.getAttachment()).getType());
                if (msg.getRemoteExtension() != null) {
                    params.put("msg_router_url",
                        msg.getRemoteExtension().get("android_router_url"));
                }
            } else if (msg.getSessionId().equals("sys_workremind")) {
                Map<String, Object> params = new HashMap<>();
                params.put("msg_type",
                    ((CustomAttachment) msg.getAttachment()).getType());
                if (msg.getRemoteExtension() != null) {
                    params.put("msg_router_url",
                        msg.getRemoteExtension().get("android_router_url"));
                }
            } else if (isSysNotice(msg.getSessionId())) {
                Map<String, Object> params = new HashMap<>();
                params.put("msg_type",
                    ((CustomAttachment) msg.getAttachment()).getType());
                if (msg.getRemoteExtension() != null) {
                    params.put("msg_router_url",
                        msg.getRemoteExtension().get("android_router_url"));
                }
            }

        }
    }

    private void handleMessage(List<IMMessage> imMessages) {
        // The top activity is read once for the whole batch, so every message in it is judged
        // against the same screen.
        Activity curTopActivity = notificationPresenter.getCurTopActivity();
        for (IMMessage msg : imMessages) {
            // Outgoing and team messages never produce a notification or any of the handling
            // below.
            if (msg.getDirect() == MsgDirectionEnum.Out) continue;
            if (msg.getSessionType() == SessionTypeEnum.Team) continue;

            if (msg.getAttachment() != null && msg.getAttachment() instanceof ActivityNotificAttachment) {
                notificationPresenter.handleActivityNotifMsg(msg);
            } else if (msg.getAttachment() != null && msg.getAttachment() instanceof ExchangeMobileAttachment) {
                //交换手机号的时候，自动将当前的手机号码进行交换
                UserModel account = memberRepository.getUserInfos();
                // Without a local user model the exchange message is left unchanged and the loop
                // goes on to the next message.
                if (account == null) {
                    continue;
                }
                //交换的消息中加上自己的手机号码
                Map<String, Object> localExtension = msg.getLocalExtension();
                if (localExtension == null) {
                    localExtension = new HashMap<>();
                }
                // The user's own mobile is stored only in the local extension and saved with
                // updateIMMessage, so it stays on this device and is not sent to the other side.
                localExtension.put("phoneNum", account.getMobile());
                msg.setLocalExtension(localExtension);
                NIMClient.getService(MsgService.class).updateIMMessage(msg);
            } else {
                // Messages outside the presenter's allowed time get neither rebate handling nor a
                // notification.
                if (!notificationPresenter.isInRightTime(msg.getTime())) continue;

                // Friend rebate notices go to Flutter and are then deleted from chat history, so
                // they never show up as chat items. A missing record id is passed on as the string
                // "null".
                if (isFriendRebateActivityNotice(msg)) {
                    BoostLifecycleListener.receiveFriendRebateMessage(
                        String.valueOf(msg.getRemoteExtension().get("friendRebateRecordId")));
                    NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                    continue;
                }

                String messageContent = notificationPresenter.getMessageContent(msg);
                // A null content means the presenter has no text for this message, so no
                // notification is shown.
                if (messageContent == null) {
                    continue;
                }

                // A system notification is shown directly only when the top screen is none of the
                // Flutter, P2P chat or system message pages. On a chat or system page nothing is
                // shown.
                if (!FrameFlutterActivity.class.isInstance(curTopActivity) && !P2PMessageActivity.class.isInstance(curTopActivity) && !SystemMessageActivity.class.isInstance(curTopActivity)) {
                    handleNormalNotify(msg, messageContent);
                } else if (FrameFlutterActivity.class.isInstance(notificationPresenter.getCurTopActivity())) {
                    // On a Flutter page, Flutter decides. A reply of "1" means the recent contacts
                    // list is showing, which suppresses the notification. A reply that is not a
                    // String, an error, or no handler also shows nothing.
                    App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("isInRecentContactsPage", new HashMap(), new MethodChannel.Result() {
                        @Override
                        public void success(Object result) {
                            if (String.class.isInstance(result)) {
                                if (!"1".equals(result))
                                    handleNormalNotify(msg, messageContent);
                            }
                        }

                        @Override
                        public void error(String errorCode, String errorMessage, Object errorDetails) {

                        }

                        @Override
                        public void notImplemented() {

                        }
                    });
                }
            }
        }
    }

    /**
     * 正常消息推送的通知
     */
    private void handleNormalNotify(IMMessage message, String content) {
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(message.getFromAccount());
        if (userInfo != null) {
            String userName = userInfo.getName();
            String notifyContent = content;
            RecentContact recentContact = NIMClient.getService(MsgService.class)
                .queryRecentContact(message.getFromAccount(), message.getSessionType());
            // When more than one message is unread, the count and sender are put in front of the
            // text. With 3 unread from "Li" and content "hi", the text becomes "[3条]Li：hi".
            if (recentContact.getUnreadCount() > 1) {
                notifyContent = String.format("[%d条]%s：%s", recentContact.getUnreadCount(), userInfo.getName(),
                    content);
            }
            notificationPresenter.handleNormalNotify(message, userName, notifyContent);
        } else {
            // When the sender's info is not cached it is fetched first. If the fetch returns an
            // empty list, no notification is shown for this message.
            NIMClient.getService(UserService.class)
                .fetchUserInfo(Arrays.asList(message.getFromAccount()))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {

                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        String notifyContent = content;
                        if (Lists.notEmpty(result)) {
                            String userName = result.get(0).getName();
                            RecentContact recentContact = NIMClient.getService(MsgService.class)
                                .queryRecentContact(message.getFromAccount(), message.getSessionType());
                            if (recentContact.getUnreadCount() > 1) {
                                notifyContent = String.format("[%d条]%s：%s", recentContact.getUnreadCount(),
                                    result.get(0).getName(), notifyContent);
                            }
                            notificationPresenter.handleNormalNotify(message, userName, notifyContent);

                        }
                    }
                });
        }
    }

    public Integer getUnReadMsgCount(String fromAccount) {
        List<RecentContact> list = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (list == null) {
            return 0;
        }

        int count = 0;
        for (RecentContact contact : list) {
            // Only P2P sessions are counted, and any contact whose account contains "uu_" is
            // skipped.
            if (contact.getSessionType() == SessionTypeEnum.P2P) {
                if (contact.getFromAccount().contains("uu_")) {
                    continue;
                }

                // An empty fromAccount sums over all remaining contacts. Otherwise the first
                // matching contact's own count is returned at once.
                if (TextUtils.isEmpty(fromAccount)) {
                    count += contact.getUnreadCount();
                } else {
                    if (fromAccount.equals(contact.getFromAccount())) {
                        return contact.getUnreadCount();
                    }
                }

                // Each counted contact whose last message is a tip takes one off the total.
                // Contacts with 2 and 3 unread, one of them ending in a tip, give 2 + 3 - 1 = 4.
                if (contact.getMsgType() == MsgTypeEnum.tip) {
                    count -= 1;
                }
            }
        }
        return count;
    }

    public Map<String, Object> getUnRead(String from) {
        Map<String, Object> map = new HashMap<>();
        List<RecentContact> list = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // This returns null only when the SDK gives no list. When there is no match, or the match
        // has no content or no unread messages, an empty map is returned.
        if (list == null) {
            return null;
        }

        for (RecentContact contact : list) {
            if (contact.getSessionType() == SessionTypeEnum.P2P
                && !TextUtils.isEmpty(from) && from.equals(contact.getFromAccount())) {
                int unRead = contact.getUnreadCount();
                String unReadContent = contact.getContent();
                long unReadTime = contact.getTime();
                if (!TextUtils.isEmpty(unReadContent) && unRead > 0) {
                    map.put("unRead_content", unReadContent);
                    map.put("unRead_count", unRead);
                    map.put("unRead_time", unReadTime);
                }
                return map;
            }
        }
        return map;
    }

    public static boolean isRevokeMsgTip(IMMessage message) {
        // Only outgoing tips whose text is exactly this string count as revoke tips, so any other
        // wording is not matched.
        return (message.getDirect() == MsgDirectionEnum.Out
            && message.getMsgType() == MsgTypeEnum.tip
            && "对方撤回了一条消息".equals(message.getContent()));
    }

    public static boolean isCustomerService(String account) {
        return CUSTOMERID.equals(account) || TEST_CUSTOMERID.equals(account);
    }

    public static boolean isMallCustomerService(String account) {
        return IM_MALL_CUSTOMER_SERVICE_ID.equalsIgnoreCase(account);
    }

    public static boolean isSystemTorneFenRanking(String account) {
        return SYS_TORNEFEN_RANK.equalsIgnoreCase(account);
    }

    public static boolean isCClientUser(String account) {
        // account must not be null. Only a leading "uu_" counts here, while isBrokerReal and
        // getUnReadMsgCount match "uu_" anywhere in the account.
        return account.startsWith("uu_");
    }

    public static boolean isSysNotice(String fromAccount) {
        return SYS_NOTICE.equals(fromAccount);
    }

    /**
     * 安家的活动通知
     */
    public static boolean isActivityNotice(String fromAccount) {
        // The match ignores case. isSysNotice above compares exactly.
        return SYS_TORNEFEN_ACTIVITY.equalsIgnoreCase(fromAccount)
            || SYS_TORNEFEN_SHOWHOUSE.equalsIgnoreCase(fromAccount)
            || SYS_TORNEFEN_SHOPPINGNOTICE.equalsIgnoreCase(fromAccount)
            || SYS_TORNEFEN_INCOMENOTICE.equalsIgnoreCase(fromAccount)
            || SYS_TORNEFEN_WALLETNOTICE.equalsIgnoreCase(fromAccount)
            || SYS_TORNEFEN_ACTIVITYNOTICE.equalsIgnoreCase(fromAccount);
    }

    public static boolean isFriendRebateActivityNotice(IMMessage message) {
        if (isActivityNotice(message.getFromAccount())) {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (remoteExtension == null) {
                return false;
            } else {
                // String.valueOf turns a missing msgType into "null", which never matches, so such
                // messages are not rebate notices.
                return "FRIEND_REBATE_MSG".equalsIgnoreCase(String
                    .valueOf(remoteExtension.get("msgType")));
            }
        }
        return false;
    }

    /**
     * 是否是真实经纪人消息：xd_、ld_、wd_开头，或纯数字账号
     */
    public static boolean isBrokerReal(String fromAccount) {
        // fromAccount must not be null, because contains is called on it once the equals checks
        // fail. System, customer service, "uu_", activity, mall and ranking accounts are never
        // brokers.
        if ("sys_xiaomishu".equals(fromAccount) ||
            "sys_workremind".equals(fromAccount) ||
            "sys_pushlog".equals(fromAccount) ||
            "sys_notice".equals(fromAccount) ||
            isCustomerService(fromAccount) ||
            "sys_fdd_househeadlines".equals(fromAccount) ||
            fromAccount.contains("uu_") ||
            isActivityNotice(fromAccount) ||
            isMallCustomerService(fromAccount) ||
            isSystemTorneFenRanking(fromAccount)) {
            return false;
        }
        // Any all-digit account, or an xd_, ld_ or wd_ prefix followed by digits, counts as a real
        // broker. xn_ accounts are not real brokers.
        return StringUtil.checkNum(fromAccount) ||
            isStoreBroker(fromAccount) ||
            isLinkageBroker(fromAccount) ||
            isOutBroker(fromAccount);
    }

    /**
     * 门店人员 xd_开头
     */
    public static boolean isStoreBroker(String fromAccount) {
        // replaceAll removes every "xd_" in the string, not only the leading one, so "xd_123"
        // becomes "123" and passes the digit check.
        return !TextUtils.isEmpty(fromAccount) && fromAccount.startsWith(XD_BROKER_PREFIX)
            && StringUtil.checkNum(fromAccount.replaceAll(XD_BROKER_PREFIX, ""));
    }

    /**
     * 是联盟人员 ld_开头
     */
    public static boolean isLinkageBroker(String fromAccount) {
        return !TextUtils.isEmpty(fromAccount) && fromAccount.startsWith(LD_BROKER_PREFIX)
            && StringUtil.checkNum(fromAccount.replaceAll(LD_BROKER_PREFIX, ""));
    }

    /**
     * 外部经纪人 wd_开头
     */
    public static boolean isOutBroker(String fromAccount) {
        return !TextUtils.isEmpty(fromAccount) && fromAccount.startsWith(WD_BROKER_PREFIX)
            && StringUtil.checkNum(fromAccount.replaceAll(WD_BROKER_PREFIX, ""));
    }

    /**
     * 虚拟经纪人 xn_开头
     */
    public static boolean isBrokerFake(String fromAccount) {
        return !TextUtils.isEmpty(fromAccount) && fromAccount.startsWith(XN_BROKER_PREFIX)
            && StringUtil.checkNum(fromAccount.replaceAll(XN_BROKER_PREFIX, ""));
    }

    /**
     * 是经纪人
     */
    public static boolean isBrokerRealOrFake(String fromAccount) {
        return isBrokerReal(fromAccount) || isBrokerFake(fromAccount);
    }

    public static String sessionIdConvertToArchiveId(String sessionId) {
        if (SessionHelper.isBrokerRealOrFake(sessionId)) {
            // Every broker prefix is stripped wherever it occurs, so "xn_456" becomes "456". Any
            // account that is not a real or virtual broker maps to null.
            return sessionId
                .replaceAll(XD_BROKER_PREFIX, "")
                .replaceAll(LD_BROKER_PREFIX, "")
                .replaceAll(XN_BROKER_PREFIX, "")
                .replaceAll(WD_BROKER_PREFIX, "");
        }
        return null;
    }

    private static final String FROM_EXPERT = "FROM_EXPERT";

    public static boolean isFitmentUser(String account) {
        // account must not be null, since equals is called on it.
        return account.equals("sys_fitment_service");
    }
}
