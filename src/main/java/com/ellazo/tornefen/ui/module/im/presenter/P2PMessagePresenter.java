/*
 * Runs the one-to-one chat screen: on ON_CREATE it registers with EventBus, reads the session
 * parameters from the Intent, fetches the peer's NIM profile to set the title, and adds the chat
 * fragment once local history has been synced. For customer-service sessions, old locally injected
 * cards are deleted first and fresh question and promotion cards are saved. When the fragment
 * posts MessageLoadFinish, it broadcasts banner Init events, reconciles the phone-exchange status
 * with the server, and rebuilds the broker greeting messages. The fields sessionId, caseId,
 * caseType, mBrokerInfoModel and hasSendTeaserLanguage are shared across these asynchronous
 * callbacks. ON_DESTROY unregisters from EventBus and cancels the RxTimerUtil timer.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.model.annotation.VisitCountBuriedType;
import com.ellazo.tornefen.model.body.GetAXBRequestBody;
import com.ellazo.tornefen.model.body.SendTeaserLanguageRequestBody;
import com.ellazo.tornefen.model.entity.AxbPhoneModel;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.model.entity.CustomerPromotionModel;
import com.ellazo.tornefen.model.entity.CustomerQuestionModel;
import com.ellazo.tornefen.model.entity.LiveAwardModel;
import com.ellazo.tornefen.model.entity.LiveRoomModel;
import com.ellazo.tornefen.model.entity.TokenModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.entity.VisitCountBuriedModel;
import com.ellazo.tornefen.model.event.ActivityNotificationClickEvent;
import com.ellazo.tornefen.model.event.ExchangeMobileEvent;
import com.ellazo.tornefen.model.event.HideCallPermissionEvent;
import com.ellazo.tornefen.model.event.IMAppointmentGuideEvent;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.model.event.LookingRoomCardEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.BrokerHelloAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomNotifactionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerAutoReplyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServicePromotionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.CustomerServiceQuestionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ExchangeMobileAttachment;
import com.ellazo.tornefen.ui.module.im.extension.NotificationTipsAttachment;
import com.ellazo.tornefen.ui.module.im.extension.PlatformEntrustRegisterAttachment;
import com.ellazo.tornefen.ui.module.im.model.ExchangeMobileResultModel;
import com.ellazo.tornefen.ui.module.im.model.event.ApplyHouseExplorationEvent;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.ui.module.im.model.event.MessageEvent;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.ellazo.tornefen.ui.widget.GuideMobileBindingDialog;
import com.ellazo.tornefen.ui.widget.MyDialog;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.FilterSpecialAccountUtil;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.ReactivexCompat;
import com.ellazo.tornefen.utils.RxTimerUtil;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.SynMessageUtils;
import com.ellazo.tornefen.utils.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class P2PMessagePresenter extends BasePresenter<P2PMessageContract.View> implements P2PMessageContract.Presenter {

    /**
     * NIM account of the peer, read from the "account" extra in initialData. Every SessionHelper
     * check and NIM query keys on it, so any call made before ON_CREATE sees null.
     */
    String sessionId;
    /**
     * Starts as the "name" extra. For ordinary sessions getUserInfo replaces it with the NIM
     * profile name, and sendTeaserLanguage is called right after that in the same callback, so the
     * teaser carries the updated name when one exists.
     */
    private String imName;
    /**
     * caseId and caseType can arrive as the literal text "null", which is why later checks compare
     * against "null" case-insensitively as well as testing for empty.
     */
    private String caseId;
    private String caseType;
    /**
     * 屏蔽id
     */
    private String plateformType;
    /**
     * 建筑名称
     */
    private String buildName;
    /**
     * First entry returned by fetchUserInfo; getUserInfo reads its name for the title.
     */
    private NimUserInfo user;
    private MemberRepository memberRepository;
    private PrefManager prefManager;
    private CommonRepository commonRepository;
    /**
     * Used both to save local-only custom messages and to send exchange, greeting and entrust
     * messages.
     */
    IMSendMessageUtil imSendMessageUtil;
    private SharedPreferencesUtils sharedPreferencesUtils;
    private ImChatRepository mImChatRepository;
    /**
     * Drives the live-room and prize flows reached from activity notification clicks.
     */
    @Inject
    LiveRepository liveRepository;
    @Inject
    SysNoticeSyncUtil sysNoticSyncUtil;

    @Inject
    public P2PMessagePresenter(MemberRepository memberRepository,
                        PrefManager prefManager,
                        CommonRepository commonRepository,
                        IMSendMessageUtil imSendMessageUtil,
                        SharedPreferencesUtils sharedPreferencesUtils,
                        ImChatRepository imChatRepository) {
        this.memberRepository = memberRepository;
        this.prefManager = prefManager;
        this.commonRepository = commonRepository;
        this.imSendMessageUtil = imSendMessageUtil;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
        this.mImChatRepository = imChatRepository;
    }

    /**
     * Used to turn event.ext into LiveAwardModel by serializing it and parsing it back.
     */
    @Inject
    Gson mGson;
    @Inject
    EntrustRepository mEntrustRepository;

    /**
     * The order of these steps matters. EventBus is registered first so that events posted by the
     * chat fragment are received. The extras are read before anything uses sessionId. The chat
     * fragment is added only after the history sync completes, or straight away when prefManager
     * says the sync already happened.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialData() {
        // greenrobot EventBus throws when the same subscriber registers twice, so the guard makes
        // a repeated ON_CREATE harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sessionId = getIntent().getStringExtra("account");
        imName = getIntent().getStringExtra("name");
        caseId = getIntent().getStringExtra("caseId");
        caseType = getIntent().getStringExtra("caseType");
        plateformType = getIntent().getStringExtra("plateformType");
        buildName = getIntent().getStringExtra("buildName");
        // Sets a title at once from the Intent; getUserInfo may overwrite it when the asynchronous
        // profile fetch returns.
        if (!TextUtils.isEmpty(imName)) {
            getView().setTitleNmae(imName);
        }
        // The profile fetch runs in parallel with the history sync below; neither waits for the
        // other.
        queryYouYouUser();
        if (!prefManager.isHadQueryAllHistory(sessionId)) {
            // The Boolean passed to the callback is ignored, so the history flag is set and
            // imInitSuccess runs whatever the sync result was.
            new SynMessageUtils().getAllMessages(sessionId, aBoolean -> {
                prefManager.setHasQueryAllHistory(NimUIKit.getAccount() + sessionId);
                //如果是客服，聊天记录添加定制的message
                imInitSuccess();
            });
        } else {
            imInitSuccess();
        }
    }

    /**
     * The broker contact lookup runs alongside the fragment setup. Customer-service sessions defer
     * addChatFragment to deleteCustomerQuestion, so the stale cards are gone before the list is
     * shown.
     */
    private void imInitSuccess() {
        if (SessionHelper.isBrokerRealOrFake(sessionId)) {
            getBrokerContactInfo();
        }
        // 客服需要定制message，其它不需要，所以需要等message定制后再添加聊天fragment
        if (SessionHelper.isCustomerService(sessionId)) {
            //删除不需要的消息
            deleteCustomerQuestion();
        } else {
            getView().addChatFragment(true, sessionId);
        }
    }

    /**
     * 获取当前经纪人联系人方式
     */
    private BrokerInfoModel mBrokerInfoModel;

    /**
     * Passes a null userId when no user is logged in. The result lands in mBrokerInfoModel. Until
     * it arrives, or if it fails, clickDirectDial does nothing and clickAXB sends a null broker
     * mobile.
     */
    private void getBrokerContactInfo() {
        String userId = memberRepository.getUserInfos() != null ? memberRepository.getUserInfos().getUserId() : null;
        mImChatRepository.getBrokerContactInfo(sessionId, userId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BrokerInfoModel>() {
                    @Override
                    public void onSuccess(BrokerInfoModel contactInfoModel) {
                        super.onSuccess(contactInfoModel);
                        mBrokerInfoModel = contactInfoModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the base observer, so mBrokerInfoModel stays null
                        // after a failure.
                        super.onError(e);
                    }
                });
    }

    /**
     * 删除不需要的自定义的消息
     */
    private void deleteCustomerQuestion() {
        // Empty anchor message for this P2P session with timestamp 0. Together with the
        // Integer.MAX_VALUE limit, the query puts no practical cap on how many custom messages
        // come back.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // Removes every stored question, promotion and auto-reply card, so the fresh cards
                // saved by qureyCustomerQuestion do not pile up as duplicates on each visit.
                for (IMMessage imMessage : param) {
                    if (imMessage.getAttachment() instanceof CustomerServiceQuestionAttachment) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage, true);
                    } else if (imMessage.getAttachment() instanceof CustomerServicePromotionAttachment) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage, true);
                    } else if (imMessage.getAttachment() instanceof CustomerAutoReplyAttachment) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage, true);
                    }
                }
                // The fragment is added and fresh cards are requested in all three callbacks, so a
                // failed query still opens the chat, only without the cleanup.
                getView().addChatFragment(true, sessionId);
                qureyCustomerQuestion();
            }

            @Override
            public void onFailed(int code) {
                getView().addChatFragment(true, sessionId);
                qureyCustomerQuestion();
            }

            @Override
            public void onException(Throwable exception) {
                getView().addChatFragment(true, sessionId);
                qureyCustomerQuestion();
            }
        });
    }


    /**
     * 强制性提示通知权限
     */
    private void hasNotification() {
        // Sessions that FilterSpecialAccountUtil excludes get no tip. Otherwise a tip is added
        // only when system notifications are disabled for the app.
        if (!FilterSpecialAccountUtil.needShowNotificationTips(sessionId)) {
            return;
        }
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            StringBuilder builder = new StringBuilder();
            builder.append("强烈推荐您开启系统通知，不再担心错过重要信息。");
            builder.append("马上开启");
            /*
             *  加自定义消息
             *
             * */
            NotificationTipsAttachment attachment = new NotificationTipsAttachment(CustomAttachmentType.LOCAL_NOTIFICATION_TIPS);
            attachment.setContent(builder.toString());
            IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);

            CustomMessageConfig config = new CustomMessageConfig();
            // Unread count and push are both disabled, and the status is forced to success, so
            // this local-only message shows up like a delivered message without raising a badge.
            config.enableUnreadCount = false;
            config.enablePush = false;
            message.setConfig(config);
            message.setStatus(MsgStatusEnum.success);
            imSendMessageUtil.saveMessageToLocal(message, true, null);
        }
    }

    /**
     * Builds two lazy Singles. Each one saves an incoming custom card only when the response has a
     * non-empty list. Nothing is requested until the subscribe at the end, and flatMap runs the
     * question request first and the promotion request second.
     */
    private void qureyCustomerQuestion() {

        Single<CustomerQuestionModel> questionModelSingle = mImChatRepository.getCustomerConsultation()
                .doOnSuccess(customerQuestionModel -> {
                    if (customerQuestionModel == null) {
                        return;
                    }
                    if (Lists.isEmpty(customerQuestionModel.getList())) {
                        return;
                    }
                    CustomerServiceQuestionAttachment attachment = new CustomerServiceQuestionAttachment(CustomAttachmentType.customer_service);
                    attachment.setData(new Gson().toJson(customerQuestionModel));
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
                    // Setting the sender to the peer and the direction to In makes the card render
                    // as if the customer-service account sent it.
                    message.setFromAccount(sessionId);
                    message.setDirect(MsgDirectionEnum.In);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    config.enablePush = false;
                    message.setConfig(config);
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
                })
                .doOnError(Throwable::printStackTrace)
                .onErrorReturnItem(new CustomerQuestionModel());

        Single<CustomerPromotionModel> customerPromotionModelSingle = mImChatRepository.getCustomerPromotion()
                .doOnSuccess(customerPromotionModel -> {
                    if (customerPromotionModel == null) {
                        return;
                    }
                    if (Lists.isEmpty(customerPromotionModel.getList())) {
                        return;
                    }
                    CustomerServicePromotionAttachment attachment = new CustomerServicePromotionAttachment(CustomAttachmentType.customer_service_promotion);
                    attachment.setData(new Gson().toJson(customerPromotionModel));
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
                    message.setFromAccount(sessionId);
                    message.setDirect(MsgDirectionEnum.In);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    config.enablePush = false;
                    message.setConfig(config);
                    message.setStatus(MsgStatusEnum.success);
                    NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
                })
                .doOnError(Throwable::printStackTrace)
                .onErrorReturnItem(new CustomerPromotionModel());


        // The question result is discarded; flatMap only serves to order the promotion request
        // after the question request.
        questionModelSingle
                .flatMap((Function<CustomerQuestionModel, SingleSource<CustomerPromotionModel>>) customerQuestionModel -> customerPromotionModelSingle)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver());

    }

    /**
     * Clears chat notifications on every resume, not only the first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        SessionHelper.clearNotifications();
    }

    @Override
    public void queryYouYouUser() {
        // A one-element list holding the peer account. A null or empty reply leaves the Intent
        // title in place and skips the teaser; failures are only logged.
        List<String> list = new ArrayList<>(1);
        list.add(sessionId);
        NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                if (param != null && param.size() > 0) {
                    user = param.get(0);
                    getUserInfo();
                    sendTeaserLanguage();
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * Checks run in order: customer service, then activity notice, then system notice. Each gets a
     * fixed title. Only sessions matching none of the three take the NIM profile name and update
     * imName.
     */
    private void getUserInfo() {
        if (SessionHelper.isCustomerService(sessionId)) {
            getView().setTitleNmae("专属客服");
            getView().showPhone(true, null);
            getCustomerServiceTimeParam();
        } else if (SessionHelper.isActivityNotice(sessionId)) {
            getView().setTitleNmae("活动通知");
        } else if (SessionHelper.isSysNotice(sessionId)) {
            getView().setTitleNmae("系统通知");
        } else {
            if (user != null) {
                String name = user.getName();
                if (!TextUtils.isEmpty(name)) {
                    imName = name;
                    getView().setTitleNmae(name);
                }
            }
        }
    }

    /**
     * Asks the Flutter side, through the "getSysParam" method with key SERVICE_ONLINE_TIME, for
     * the service hours. Only a non-empty String result becomes the subtitle; errors and
     * notImplemented are ignored.
     */
    private void getCustomerServiceTimeParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "SERVICE_ONLINE_TIME");
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("getSysParam", params, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                if (result != null && (result instanceof String) && !((String) result).isEmpty()) {
                    getView().showSubTitle("在线时间：" + result.toString());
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

    @Override
    public void clickAXB() {
        GetAXBRequestBody requestBody = new GetAXBRequestBody();
        UserModel userInfos = memberRepository.getUserInfos();
        // Only a logged-in user without a mobile is sent to phone binding. A null userInfos falls
        // through, and the request then goes out with null ids.
        if (userInfos != null && TextUtils.isEmpty(userInfos.getMobile())) {
            // 去绑定手机号
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", new HashMap());
            return;
        }
        // The visit-count event is recorded before the request, so it is counted even when the
        // number lookup fails.
        App.getInstance().getBoostLifecycleListener().addVisitCountBuried(new VisitCountBuriedModel(VisitCountBuriedType.AXB_CALL, "4"));
        requestBody.setWxId(userInfos != null ? userInfos.getUserId() : null);
        requestBody.setcUserMobile(userInfos != null ? userInfos.getMobile() : null);
        requestBody.setCityId(commonRepository.getCityId());
        requestBody.setbUserMobile(mBrokerInfoModel != null ? mBrokerInfoModel.getBrokerMobile() : null);
        // The progress bar is shown in onStart and hidden in both outcomes. A call starts only
        // when the returned phone is non-empty.
        mImChatRepository.getAxbPhone(requestBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbPhoneModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(AxbPhoneModel entity) {
                        super.onSuccess(entity);
                        getView().dismissProgressBar();
                        if (!TextUtils.isEmpty(entity.getPhone())) {
                            getView().startNormalCall(entity.getPhone());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void clickDirectDial() {
        // Depends on getBrokerContactInfo having finished successfully; before that, a tap has no
        // effect.
        if (mBrokerInfoModel == null) {
            return;
        }
        getView().startNormalCall(mBrokerInfoModel.getBrokerMobile());
    }

    /**
     * 活动通知点击领奖、开通直播跳转处理方法
     *
     * @param event
     */
    @Override
    public void onActivityNotificationClickEvent(ActivityNotificationClickEvent event) {
        //领奖
        if ("ACCEPT_PRIZE".equals(event.type)) {
            // When ext is null, prizeType and recordId stay null and getUnclaimedPrize still runs;
            // the server answer then decides which dialog appears.
            String prizeType = null;
            String recordId = null;
            if (event.ext != null) {
                LiveAwardModel model = mGson.fromJson(mGson.toJson(event.ext), LiveAwardModel.class);
                prizeType = model.prizeType;
                recordId = model.recordId;
            }
            getUnclaimedPrize(prizeType, recordId, event.router);
            //开通直播/直播关键词/开奖
        } else if ("OPEN_LIVE".equals(event.type) || "LIVE_KEYWORD".equals(event.type) || "OPEN_LOTTERY".equals(event.type)) {
            // These three types all go through checkLiveList, so the route opens only while at
            // least one live room exists.
            checkLiveList(event.router);
            //抽奖地址回填
        } else if ("WIN_GOODS_LIVE_LUCKY_BAG".equals(event.type)) {
            String recordId = null;
            if (event.ext != null) {
                recordId = event.ext.getString("recordId");
            }
            // A blank recordId cannot be looked up, so the user gets a toast instead of a request.
            if (StringUtil.isNotBlank(recordId)) {
                doFudaiWinGoodsRoute(recordId);
            } else {
                getView().toast("订单信息不存在");
            }
        } else {
            // Any unrecognized type jumps straight to its router with no checks.
            PageRouter.dynamicJump(getActivity(), event.router);
        }
    }

    /**
     * 点击 福袋实物中奖的 提示， 前往收货地址确认页面
     *
     * @param recordId
     */
    private void doFudaiWinGoodsRoute(String recordId) {
        // The progress bar is hidden in both outcomes. A null model ends silently. boundStatus
        // true opens the order list; false opens address selection for this recordId.
        getView().showProgressBar();
        liveRepository.checkBoundAddressStatus(recordId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<GiftAddressStatusModel>() {
                    @Override
                    public void onSuccess(GiftAddressStatusModel model) {
                        getView().dismissProgressBar();

                        if (model == null) {
                            return;
                        }

                        if (model.boundStatus) {
                            // 已经填写过了，收货地址
                            PageRouter.navigateToOrderList(getActivity());
                        } else {
                            PageRouter.navigateToFudaiAddrSel(getActivity(), recordId);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void checkLiveList(String router) {
        getView().showProgressBar();
        // Requests the live list with the flag true. A non-empty list opens the router; an empty
        // one shows a toast that the live has ended.
        liveRepository.getTornefenLiveVideoList(true)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<LiveRoomModel>>() {
                    @Override
                    public void onSuccess(List<LiveRoomModel> liveRoomModels) {
                        super.onSuccess(liveRoomModels);
                        getView().dismissProgressBar();
                        if (Lists.notEmpty(liveRoomModels)) {
                            PageRouter.dynamicJump(getActivity(), router);
                        } else {
                            getView().toast("该直播已结束");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 校验奖品是否领取
     *
     * @param prizeType 奖品类型
     */
    public void getUnclaimedPrize(String prizeType, String recordId, String router) {
        getView().showProgressBar();
        // zip waits for both the live list and the prize record; if either fails, onError only
        // hides the progress. The combiner shows any dialog itself and returns whether to
        // navigate. A missing recordId always means the expired dialog. Server time is compared to
        // endTime as is. Example: with live rooms present and server time 900 against endTime
        // 1000, goToLive becomes true and onSuccess jumps to the router.
        Single.zip(liveRepository.getTornefenLiveVideoList(), liveRepository.getUnclaimedPrize(prizeType, recordId), (BiFunction<List<LiveRoomModel>, LiveAwardModel, Boolean>) (liveRoomModels, liveAwardModel) -> {
            boolean goToLive = false;
            if (liveAwardModel != null && !TextUtils.isEmpty(liveAwardModel.recordId)) {
                // No live room: status "1" still counts as claimed. Otherwise the dialog depends
                // on whether the claim window has passed.
                if (Lists.isEmpty(liveRoomModels)) {
                    //直播结束后仍可领奖
                    if ("1".equals(liveAwardModel.status)) {
                        getView().showAwardGetFailDialog("领取成功", "直播已结束，您可联系客服确认奖品收货地址", null);
                    } else {
                        if (DateTimeHelper.parseToDate(ReactivexCompat.serverTime).getTime() <= liveAwardModel.endTime) {
                            getView().showAwardGetFailDialog(null, "直播不小心走丢了，详情请联系客服！", null);
                        } else {
                            getView().showAwardGetFailDialog(null, "直播已结束，很抱歉您的中奖已失效", null);
                        }
                    }
                } else {
                    if (DateTimeHelper.parseToDate(ReactivexCompat.serverTime).getTime() <= liveAwardModel.endTime) {
                        goToLive = true;
                    } else {
                        // A live room exists but the window has passed. Both dialogs receive the
                        // router, unlike the no-live branch above.
                        if ("1".equals(liveAwardModel.status)) {
                            getView().showAwardGetFailDialog("领取成功", "您已成功领取该奖品，如需修改收货地址，请联系客服！", router);
                        } else {
                            getView().showAwardGetFailDialog(null, "很抱歉您的奖品领取超时，此次中奖无效！我们将重新抽取幸运者发放奖品", router);
                        }
                    }
                }
            } else {
                getView().showAwardGetFailDialog(null, "很抱歉您的奖品领取超时，此次中奖无效！我们将重新抽取幸运者发放奖品！", null);
            }
            return goToLive;
        }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean goToLive) {
                super.onSuccess(goToLive);
                getView().dismissProgressBar();
                if (goToLive) {
                    PageRouter.dynamicJump(getActivity(), router);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * 在本地会话中插入一条通知消息
     */
    public void sendNotifaction(IMMessage iMMessage, String content) {
        // Only the session id is taken from iMMessage. The notice is saved locally, with no unread
        // count or push.
        CustomNotifactionAttachment attachment = new CustomNotifactionAttachment(CustomAttachmentType.NOTIFACTION);
        attachment.setContent(content);
        IMMessage message = MessageBuilder.createCustomMessage(iMMessage.getSessionId(), SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocal(message, true, null);
    }

    /**
     * Hands the peer account to the view to start the audio/video call.
     */
    public void doCallToB() {
        getView().starAvChat(sessionId);
    }

    /**
     * True when any one of the six SessionHelper checks matches this session.
     */
    public boolean dontShowActions() {
        return SessionHelper.isCustomerService(sessionId)
                || SessionHelper.isActivityNotice(sessionId)
                || SessionHelper.isCClientUser(sessionId)
                || SessionHelper.isMallCustomerService(sessionId)
                || SessionHelper.isSystemTorneFenRanking(sessionId)
                || SessionHelper.isFitmentUser(sessionId);
    }

    @Override
    public void shielded() {
    }

    @Override
    public void exchangeMobile(ExchangeMobileEvent event) {
        // Returns with nothing done when no user is stored.
        UserModel userInfos = memberRepository.getUserInfos();
        if (userInfos == null) {
            return;
        }

        // Agreeing without a bound mobile routes to phone binding and skips the server. Declining
        // goes to the server even without a mobile, carrying an empty phone number.
        if (userInfos != null && TextUtils.isEmpty(userInfos.getMobile()) && event.isAgree()) {
            // 去绑定手机号
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", new HashMap());
        } else {
            event.setPhoneNum(userInfos.getMobile());
            mImChatRepository.exchangeMobile(userInfos.getUserId(), sessionId, event.getMsgId(), event.isAgree(), event.getPlateformType())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            // The local status is written before the reply is sent, so the
                            // IMRefreshEvent that replyMessage posts redraws the card with its new
                            // state.
                            updateMessage(event);
                            replyMessage(event);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    public void replyMessage(ExchangeMobileEvent event) {
        // Posts IMRefreshEvent on success, failure and exception alike, so the list always
        // refreshes.
        imSendMessageUtil.sendExchangeMobile(sessionId, event, new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
            }

            @Override
            public void onFailed(int code) {
                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
            }

            @Override
            public void onException(Throwable exception) {
                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
            }
        });
    }

    /**
     * Stores exchangeStatus as 1 for agree or 0 for decline in the message's local extension,
     * creating the map when missing. exchangeMobileMessage later skips messages that already carry
     * this key.
     */
    public void updateMessage(ExchangeMobileEvent event) {
        if (event.getMessage() == null) {
            return;
        }
        Map<String, Object> localMap = event.getMessage().getLocalExtension();
        if (localMap == null) {
            localMap = new HashMap<>();
        }
        localMap.put("exchangeStatus", event.isAgree() ? 1 : 0);
        event.getMessage().setLocalExtension(localMap);
        NIMClient.getService(MsgService.class).updateIMMessage(event.getMessage());
    }

    public void getCustomerPurchaseIntention(LookingRoomCardEvent event) {
        UserModel userInfos = memberRepository.getUserInfos();
        // A logged-in user without a mobile is sent to binding. Otherwise the detail page opens
        // only when the event carries a non-empty kfUserId; the event itself is not passed on.
        if (userInfos != null && TextUtils.isEmpty(userInfos.getMobile())) {
            // 去绑定手机号
            PageRouter.bindingPhone(getActivity());
        } else {
            if (event == null || TextUtils.isEmpty(event.getKfUserId())) {
                return;
            }
            PageRouter.findHouseCardDetailPage(getActivity());
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    // 看房信息是否已发送
    private boolean hasSendTeaserLanguage;

    /**
     * 发送看房信息给到经纪人
     */
    public synchronized void sendTeaserLanguage() {
        // Requires a broker session that is not a store broker, and a caseId and caseType that are
        // neither empty nor the text "null".
        if (SessionHelper.isBrokerRealOrFake(sessionId)
                && !SessionHelper.isStoreBroker(sessionId)
                && !TextUtils.isEmpty(caseId) && !"null"
                .equalsIgnoreCase(caseId) && !TextUtils.isEmpty(caseType)
                && !"null".equalsIgnoreCase(caseType)) {
            // Only caseType "1" or "2" qualifies.
            if (!String.valueOf(1).equalsIgnoreCase(caseType)
                    && !String.valueOf(2).equalsIgnoreCase(caseType)) {
                return;
            }
            // The flag is set before the timer starts, and the method is synchronized, so one
            // presenter sends at most one teaser; a failed request is not retried.
            if (hasSendTeaserLanguage) {
                return;
            }
            hasSendTeaserLanguage = true;
            SendTeaserLanguageRequestBody requestBody = new SendTeaserLanguageRequestBody();
            requestBody.setWxId(commonRepository.getUserId());
            if (!TextUtils.isEmpty(sessionId)) {
                // The archive id is derived from sessionId only when one exists; otherwise the
                // field is left unset.
                requestBody.setVirtualArchiveId(SessionHelper.sessionIdConvertToArchiveId(sessionId));
            }
            requestBody.setVirtualArchiveName(imName);
            requestBody.setCaseType(StringUtil.parseInteger(caseType));
            // The type is "2" when SessionHelper.isBrokerReal matches and "1" otherwise, which
            // covers the other broker kind that passed the first check.
            requestBody.setType(SessionHelper.isBrokerReal(sessionId) ? "2" : "1");
            // The request fires after a 3000 delay through RxTimerUtil. The timer is cancelled
            // once the request finishes, either way.
            RxTimerUtil.timer(3000, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long number) {
                    mImChatRepository.sendTeaserLanguage(requestBody)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                @Override
                                public void onSuccess(Object result) {
                                    super.onSuccess(result);
                                    cancelRxTimerUtil();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e, false);
                                    cancelRxTimerUtil();
                                }
                            });
                }
            });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unregistering here balances the registration in initialData, so no further events reach
        // this presenter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Also stops a teaser timer that has not fired yet.
        cancelRxTimerUtil();
    }

    /**
     * 取消定时器
     */
    private void cancelRxTimerUtil() {
        RxTimerUtil.cancel();
    }

    public void exchangeMobileMessage() {
        // 同步手机号交换消息的状态

        UserModel userInfos = memberRepository.getUserInfos();
        // Only sessions where SessionHelper.isBrokerReal matches carry exchange cards worth
        // syncing.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        } else if (!SessionHelper.isBrokerReal(sessionId)) {
            return;
        }
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                List<String> uuidsList = new ArrayList<>();
                Map<String, IMMessage> imMessageMap = new HashMap<>();
                if (param != null && param.size() > 0) {
                    for (IMMessage imMessage : param) {
                        // For each exchange card: first store the applicant's phone if missing,
                        // but only when logged in; then queue any card lacking exchangeStatus for
                        // a server lookup.
                        if (imMessage.getAttachment() instanceof ExchangeMobileAttachment) {
                            Map<String, Object> localMap = imMessage.getLocalExtension();
                            if (localMap == null) {
                                localMap = new HashMap<>();
                            }
                            if (!localMap.containsKey("phoneNum")) {
                                if (userInfos != null) {
                                    //保存申请人手机号
                                    localMap.put("phoneNum", userInfos.getMobile());
                                    imMessage.setLocalExtension(localMap);
                                    NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                                }
                            }
                            if (!localMap.containsKey("exchangeStatus")) {
                                uuidsList.add(imMessage.getUuid());
                                imMessageMap.put(imMessage.getUuid(), imMessage);
                            }
                        }
                    }
                }
                // Example: three exchange cards, one already holding exchangeStatus, so the other
                // two uuids go to exchangeMobileResult. No request is made when every card is
                // settled.
                if (!uuidsList.isEmpty()) {
                    exchangeMobileResult(uuidsList, imMessageMap);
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

    public void exchangeMobileResult(List<String> uuidsList, Map<String, IMMessage> imMessageMap) {
        // uuids ["u1","u2"] become "u1,u2"; the server answers per msgId, which is matched back to
        // the message uuid.
        String msgIds = TextUtils.join(",", uuidsList);
        mImChatRepository.getExchangeMobileResult(msgIds)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ExchangeMobileResultModel>>() {
                    @Override
                    public void onSuccess(List<ExchangeMobileResultModel> exchangeMobileResultModels) {
                        super.onSuccess(exchangeMobileResultModels);
                        if (exchangeMobileResultModels != null && !exchangeMobileResultModels.isEmpty()) {
                            for (ExchangeMobileResultModel resultModel : exchangeMobileResultModels) {
                                // Results whose msgId is not among the queried messages are
                                // skipped.
                                IMMessage message = imMessageMap.get(resultModel.getMsgId());
                                if (message == null) {
                                    continue;
                                }
                                Map<String, Object> localMap = message.getLocalExtension();
                                if (localMap == null) {
                                    localMap = new HashMap<>();
                                }
                                // authorizedStatus is converted by StringUtil.getNumber before
                                // storing, so later checks see the same key that updateMessage
                                // writes.
                                localMap.put("exchangeStatus", StringUtil.getNumber(resultModel.getAuthorizedStatus()));
                                message.setLocalExtension(localMap);
                                NIMClient.getService(MsgService.class).updateIMMessage(message);
                            }
                        }
                        // A refresh is posted even when the result list is empty or null.
                        EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Returns true after showing the binding dialog when the stored user has no mobile, so callers
     * know to stop. The dialog's confirm emission opens phone binding through Flutter. This reads
     * commonRepository, not memberRepository.
     */
    public boolean checkMobileBind() {
        UserModel userInfos = commonRepository.getUserInfo();

        if (TextUtils.isEmpty(userInfos.getMobile())) {
            GuideMobileBindingDialog dialog = new GuideMobileBindingDialog(getActivity());
            dialog.show();
            dialog.setMessage("为便于更好的沟通交流，请绑定手机号");
            dialog.getPublishSubject().subscribe(o -> {
                // 去绑定手机号
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", new HashMap());
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * 返佣
     */
    public void getRebateStatus() {
        // Runs only for sessions where SessionHelper.isBrokerReal matches, and needs the wxId from
        // the stored user's token.
        if (SessionHelper.isBrokerReal(sessionId)) {
            String pushWxId = null;
            // The raw stored text is checked first, so no user is parsed when nothing is saved.
            if (!TextUtils.isEmpty(prefManager.getUserInfoText())) {
                UserModel userModel = prefManager.getUserInfo();
                if (userModel != null) {
                    TokenModel token = userModel.getToken();
                    if (token != null) {
                        pushWxId = token.getWxId();
                    }
                }
            }
            if (TextUtils.isEmpty(pushWxId)) {
                return;
            }
            // Two branches run in parallel: broker info then the entrustment list, and the
            // appointment-guide list. If either list is non-empty the code becomes -1, which later
            // suppresses the greeting; otherwise the server rebate status is used. Each code is
            // then paired with the APPOINTMENT_APPRAISE_SEND_CACH parameter.
            Single.zip(mEntrustRepository.getBrokerInfoByArchiveId(sessionId).flatMap(brokerInfoModel -> mEntrustRepository.getBrokersAndUserEntrustmentInfoList(sessionId, String.valueOf(brokerInfoModel.getCityId()), String.valueOf(brokerInfoModel.getPlateformType()), String.valueOf(brokerInfoModel.getPlatformId()))),
                    mEntrustRepository.getIMAppointmentGuide(sessionId, pushWxId),
                    (list, imAppointmentGuideModels) -> !Lists.isEmpty(list) || !Lists.isEmpty(imAppointmentGuideModels))
                    .flatMap(aBoolean -> aBoolean ? Single.just(-1) : commonRepository.getRebateStatus(sessionId))
                    .flatMap(integer -> commonRepository.getSysParam("APPOINTMENT_APPRAISE_SEND_CACH").map(s -> new Pair<>(integer, s)))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Pair<Integer, String>>() {
                        @Override
                        public void onSuccess(Pair<Integer, String> pair) {
                            super.onSuccess(pair);
                            //删除以前的，只保留最新的状态
                            IMSendMessageUtil.deleteAllMsgByAttachment(sessionId, new Class[]{BrokerHelloAttachment.class}, obj -> {
                                if (pair.first != -1 && !TextUtils.isEmpty(pair.second) && !SessionHelper.isStoreBroker(sessionId)) {
                                    imSendMessageUtil.sendBrokerHelloMessage(sessionId, pair.first, pair.second, new RequestCallbackWrapper<Void>() {
                                        @Override
                                        public void onResult(int code, Void result, Throwable exception) {
                                            org.greenrobot.eventbus.EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                                        }
                                    });
                                    return;
                                }
                                org.greenrobot.eventbus.EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                            });
                        }
                    });
        }
        // A separate if rather than an else. Old entrust-register cards are replaced by one new
        // card sent with value 1, then the list is refreshed.
        if (SessionHelper.isBrokerFake(sessionId)) {
            IMSendMessageUtil.deleteAllMsgByAttachment(sessionId, new Class[]{PlatformEntrustRegisterAttachment.class}, obj ->
                    imSendMessageUtil.sendPlatformEntrustRegisterMessage(sessionId, 1, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                        }
                    }));
        }
    }

    /**
     * Delivered on the main thread. MessageLoadFinish fires once the fragment's list is loaded, so
     * the banners, exchange sync and greetings all act on a populated chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event instanceof MessageEvent.MessageLoadFinish) {
            // Each Init event carries sessionId so that its listener can load data for this
            // session.
            IMAppointmentGuideEvent.Init init = new IMAppointmentGuideEvent.Init();
            init.sessionId = sessionId;
            EventBus.getDefault().post(init);

            HideCallPermissionEvent.Init init1 = new HideCallPermissionEvent.Init();
            init1.sessionId = sessionId;
            EventBus.getDefault().post(init1);
            // 商城客服申请人工横幅拉取
            MallCustomerServiceEvent.Init init2 = new MallCustomerServiceEvent.Init(sessionId);
            EventBus.getDefault().post(init2);

            // 申请看房横幅拉取
            ApplyHouseExplorationEvent.Init init3 = new ApplyHouseExplorationEvent.Init(sessionId);
            EventBus.getDefault().post(init3);
            //拉取是否交换手机号
            exchangeMobileMessage();
            //返佣
            getRebateStatus();
        }
        if (event instanceof MessageEvent.SendSuccess) {
            // Only a send in a broker session with a usable caseId and a caseType of "1" or "2"
            // records a countdown.
            if (!SessionHelper.isBrokerReal(sessionId)
                    || (TextUtils.isEmpty(caseId) || "null"
                    .equalsIgnoreCase(caseId))
                    || (!String.valueOf(1).equalsIgnoreCase(caseType)
                    && !String.valueOf(2).equalsIgnoreCase(caseType))) {
                return;
            }

            // The local record is keyed by user id and session, so each user and session pair is
            // reported at most once per day.
            Boolean hadTodaySendCount = sharedPreferencesUtils.hadTodaySendSMSCountDownRecord(
                    commonRepository.getUserId(), sessionId);
            if (hadTodaySendCount) {
                // 当天已经记录过了
                return;
            }

            // The day is marked before the request, so a failed request is not retried that day.
            sharedPreferencesUtils.addSendSMSCountDownRecord(commonRepository.getUserId(), sessionId);

            // The empty onError override keeps failures silent.
            mImChatRepository.addSendSmsCountDown(sessionId, caseId, caseType, plateformType, buildName, "1")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver() {
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    public void complaint() {
        // The text typed into the complaint dialog is submitted; only success produces feedback, a
        // toast.
        MyDialog.showComplaintsDialog(getActivity(), txt -> mImChatRepository.saveUserComplain(txt)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        ToastUtils.showToast(getActivity(), "投诉成功");
                    }
                }));

    }

    public void hasPermmison(String sessionId) {

    }
}
