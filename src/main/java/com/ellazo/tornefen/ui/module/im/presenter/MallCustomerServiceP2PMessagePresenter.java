/*
 * Presenter for a one-to-one chat screen that adds robot and manual customer service when the peer
 * account is the mall customer-service account. onCreate reads the peer account and an optional
 * goods order or goods detail from the intent, registers with EventBus and prepares the order
 * picker. Service info is loaded only after an Init event for this session, and most later calls
 * need it (isEffectiveData). UI actions arrive as MallCustomerServiceEvent subclasses. Each
 * successfully sent message comes back as MessageEvent.SendSuccess and is routed to a
 * preset-question call or to smart answers. On destroy, local service messages are deleted through
 * a predicate.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.GoodsDetail;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.model.entity.JingLingGoodsInfo;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.tornefen.ui.module.common.activity.SelectGoodsOrderListActivity;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceEvaluateAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceGoodsDetailAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceGoodsOrderAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceNoSolveProblemAttachment;
import com.ellazo.tornefen.ui.module.im.extension.MallCustomerServiceQuestionsAttachment;
import com.ellazo.tornefen.ui.module.im.model.AskQuestionResult;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceInfo;
import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceQuestion;
import com.ellazo.tornefen.ui.module.im.model.ManualCustomerServiceOpenResult;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.ui.module.im.model.event.MessageEvent;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.IListener;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class MallCustomerServiceP2PMessagePresenter extends BasePresenter<MallCustomerServiceP2PMessageContract.View>
        implements MallCustomerServiceP2PMessageContract.Presenter {
    /**
     * Remote-extension key on text messages created from a preset question; it carries the
     * question as JSON so onMessageEvent can tell these messages apart from typed text once they
     * are sent.
     */
    private static final String KEY_ASK_QUESTION_FLAG = "KEY_ASK_QUESTION_FLAG";
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    Gson mGson;
    @Inject
    IMSendMessageUtil mIMSendMessageUtil;
    /**
     * Server-side service state from getMallCustomerServiceInfo. It stays null until an Init event
     * runs initData, so every method guarded by isEffectiveData does nothing before then.
     */
    private MallCustomerServiceInfo mMallCustomerServiceInfo;
    /**
     * Peer IM account read from the "account" extra. It is the session id for all messages built
     * here and for IMRefreshEvent.
     */
    private String mSessionId;
    /**
     * Goods context of the chat: the GoodsOrder or GoodsDetail from the "DATA" extra, or an order
     * later picked in the order list. Several request parameters are derived from its runtime
     * type.
     */
    private Parcelable mParcelable;
    /**
     * Id of the goods context: the order id when type is "1", the goods item id when type is "0",
     * and null when no context was passed.
     */
    private String spotlightId = null;
    private String type = null;
    /**
     * Launcher for the order-selection screen. It is created once in onCreate and used by the
     * ShowOrderList event.
     */
    private ActivityResultLauncher<Intent> mIntentActivityResultLauncher;
    private boolean hadShowNoSolvedProblem = false;
    /**
     * Cached result of SessionHelper.isMallCustomerService for mSessionId; isEffective also
     * requires it.
     */
    private boolean mallCustomerService;

    @Inject
    public MallCustomerServiceP2PMessagePresenter() {
    }

    /**
     * Runs on the owner's ON_CREATE. It always tells the view whether to show the service layout,
     * but goods context, status and the result launcher are only set up for an effective service
     * session.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Registering the same subscriber twice makes EventBus throw, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSessionId = getIntent().getStringExtra("account");
        this.mallCustomerService = SessionHelper.isMallCustomerService(mSessionId);
        // Runs before the isEffective check, so an ordinary chat also gets the layout hidden.
        this.getView().onInitShowHideMallCustomerServiceLayout(mallCustomerService);
        if (!isEffective()) {
            return;
        }
        // With no "DATA" extra, or a parcelable of another type, spotlightId and type stay null
        // and no goods card is shown.
        mParcelable = getIntent().getParcelableExtra("DATA");
        if (mParcelable instanceof GoodsOrder) {
            spotlightId = ((GoodsOrder) mParcelable).getId();
            type = "1";
            getView().onShowGoodsOrderDetail(((GoodsOrder) mParcelable));
        }
        if (mParcelable instanceof GoodsDetail) {
            spotlightId = ((GoodsDetail) mParcelable).getItemId();
            type = "0";
            getView().onShowGoodsDetail(((GoodsDetail) mParcelable));
        }
        // Manual-service status starts off; the real value arrives when initData succeeds.
        getView().onInitCustomerServiceStatus(false);
        getView().onInitMemberConsultingService(true);

        // The activity-result API only accepts registration before the activity is started, which
        // ON_CREATE satisfies; the null check keeps it to one registration.
        if (null == mIntentActivityResultLauncher) {
            mIntentActivityResultLauncher = getActivity().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
                Intent intent = result.getData();
                // Acts only on a confirmed pick that returned data. The picked order replaces the
                // goods context, so later smartAnswers and manual-service calls use this order,
                // and it is sent right away as an order card.
                if (Activity.RESULT_OK == result.getResultCode() && intent != null) {
                    GoodsOrder goodsOrder = intent.getParcelableExtra("DATA");
                    mParcelable = goodsOrder;
                    spotlightId = ((GoodsOrder) mParcelable).getId();
                    type = "1";
                    sendGoodsOrderMessage((GoodsOrder) mParcelable);
                }
            });
        }
    }

    /**
     * True only for a non-empty peer account that SessionHelper marks as the mall customer
     * service.
     */
    private boolean isEffective() {
        return !TextUtils.isEmpty(mSessionId) && mallCustomerService;
    }

    /**
     * Adds the need for loaded service info. Methods that read its server session id or status
     * check this first.
     */
    private boolean isEffectiveData() {
        return isEffective() && mMallCustomerServiceInfo != null;
    }

    public boolean isMallCustomerService() {
        return mallCustomerService;
    }

    /**
     * Safe to call before the info loads; it then returns false.
     */
    public boolean isOpenManualCustomerService() {
        if (mMallCustomerServiceInfo != null && mMallCustomerServiceInfo.isOpenManualCustomerService()) {
            return true;
        }
        return false;
    }

    /**
     * Loads service info for the current goods context and, when manual service is off, stores the
     * robot welcome and question list as a local message.
     */
    private void initData() {
        // The micro-store flag is "1" for a micro-store order or for micro-store goods. The second
        // line only overrides when the context is goods, for example a micro-store GoodsOrder
        // gives "1" and no context gives "0".
        String isMicroStoreOrder = (mParcelable instanceof GoodsOrder && ((GoodsOrder) mParcelable).isMicroStoreOrder()) ? "1" : "0";
        isMicroStoreOrder = (mParcelable instanceof GoodsDetail && ((GoodsDetail) mParcelable).isMicroStoreGoods()) ? "1" : isMicroStoreOrder;
        mCommonRepository.getMallCustomerServiceInfo(spotlightId, type, isMicroStoreOrder)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MallCustomerServiceInfo>() {
                    @Override
                    public void onSuccess(MallCustomerServiceInfo mallCustomerServiceInfo) {
                        super.onSuccess(mallCustomerServiceInfo);
                        mMallCustomerServiceInfo = mallCustomerServiceInfo;
                        getView().onInitCustomerServiceStatus(mMallCustomerServiceInfo.isOpenManualCustomerService());
                        // With manual service already open, no robot welcome is stored.
                        if (mallCustomerServiceInfo.isOpenManualCustomerService()) {
                            return;
                        }
                        mIMSendMessageUtil.saveMallCustomerServiceQuestionMsg(mSessionId,
                                mallCustomerServiceInfo.getRobotName(),
                                mallCustomerServiceInfo.getRobotHeader(),
                                mallCustomerServiceInfo.getQuestionList(),
                                mallCustomerServiceInfo.getWelcome(), new RequestCallbackWrapper<Void>() {
                                    @Override
                                    public void onResult(int i, Void aVoid, Throwable throwable) {
                                        // Posted whatever result code the save returns, so the
                                        // message list reloads with the new local message.
                                        EventBus.getDefault().post(new IMRefreshEvent(mSessionId));
                                    }
                                });

                    }
                });

    }

    /***
     * 同质化问题
     */
    private void askQuestion(MallCustomerServiceQuestion question) {
        // Preset question path, part one: the question text is sent as a normal text message. The
        // server request happens only after the send succeeds, in onMessageEvent.
        if (!isEffective()) {
            return;
        }
        IMMessage textMessage = MessageBuilder.createTextMessage(mSessionId, SessionTypeEnum.P2P, question.getQuestion());
        Map<String, Object> map = new HashMap<>();
        // The whole question is stored as JSON so its id, type and isJl can be read back from the
        // sent message.
        map.put(KEY_ASK_QUESTION_FLAG, mGson.toJson(question));
        textMessage.setRemoteExtension(map);
        getView().sendMessage(textMessage, false);

    }

    /***
     * 非同质化问题
     */
    private void askQuestion(String questionId, String questionType, String isJl) {
        // Preset question path, part two, called from onMessageEvent. It uses the server session
        // id from mMallCustomerServiceInfo, not the IM account.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // goodsType is "1" for an order, "0" for goods, and "2" when there is no goods context.
        String goodsType = "2";
        goodsType = mParcelable instanceof GoodsOrder ? "1" : goodsType;
        goodsType = mParcelable instanceof GoodsDetail ? "0" : goodsType;
        mCommonRepository.askQuestion(mMallCustomerServiceInfo.getSessionId(), spotlightId, type,
                questionId,
                goodsType,
                questionType,
                isJl).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AskQuestionResult>() {
                    @Override
                    public void onSuccess(AskQuestionResult result) {
                        super.onSuccess(result);
                        result.couldManualCustomerService();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /***
     * 手动开启人工客服
     */
    private void openManualCustomerService(IListener.One<Boolean> listener) {
        // Asks the server to switch to a human agent. The optional listener gets the returned
        // working flag whether it is true or false.
        if (!isEffectiveData()) {
            return;
        }
        mCommonRepository.openManualCustomerService(mMallCustomerServiceInfo.getSessionId(), spotlightId, type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ManualCustomerServiceOpenResult>() {
                    @Override
                    public void onSuccess(ManualCustomerServiceOpenResult manualCustomerServiceOpenResult) {
                        super.onSuccess(manualCustomerServiceOpenResult);

                        // Robot status is stored as "0" when an agent is working and "1"
                        // otherwise. The view status and the hidden no-solve entry follow the same
                        // response.
                        mMallCustomerServiceInfo.setRobotStatus(manualCustomerServiceOpenResult.isWorking() ? "0" : "1");
                        getView().onInitCustomerServiceStatus(manualCustomerServiceOpenResult.isWorking());
                        getView().onInitNoSolveProblem(false);
                        if (listener != null) {
                            listener.onListen(manualCustomerServiceOpenResult.isWorking());
                        }
                    }
                });
    }

    /***
     * 手动关闭人工客服
     */
    private void closeManualCustomerService(IMMessage message) {
        // Asks the server to end manual service. On success the local robot status is set to "1"
        // and the view shows manual service as off.
        if (!isEffectiveData()) {
            return;
        }

        mCommonRepository.closeManualCustomerService(mMallCustomerServiceInfo.getSessionId(), spotlightId, type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        mMallCustomerServiceInfo.setRobotStatus("1");
                        getView().onInitCustomerServiceStatus(false);
                    }
                });

    }

    /***
     * 机器人服务评价
     */
    private void evaluationCustomerService(int rating, Boolean hadSolved, IMMessage imMessage) {
        // Sends a rating for a robot evaluation card. It only works on messages with an evaluate
        // attachment and a remote extension, and the server session id is read from that
        // extension's "SESSIONID".
        if (!isEffective()) {
            return;
        }
        if (!(imMessage.getAttachment() instanceof MallCustomerServiceEvaluateAttachment)) {
            return;
        }

        if (imMessage.getRemoteExtension() == null) {
            return;
        }
        String sessionId = String.valueOf(imMessage.getRemoteExtension().get("SESSIONID"));
        // The UI rating is shifted down by one and kept at zero or above: 5 is sent as "4", while
        // 1 and 0 are both sent as "0".
        int finalRating = Math.max(0, rating - 1);
        mCommonRepository.evaluationCustomerService(sessionId,
                String.valueOf(finalRating),
                hadSolved)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (imMessage.getAttachment() instanceof MallCustomerServiceEvaluateAttachment) {
                            // The unshifted rating is kept locally as KEY_FRACTION, and "solved"
                            // as "1", "0" or null. deleteAllLocalMessage reads KEY_FRACTION, so
                            // once a card is rated its predicate result changes.
                            Map<String, Object> localExtension = imMessage.getLocalExtension() == null ?
                                    new HashMap<>() : imMessage.getLocalExtension();
                            localExtension.put("KEY_FRACTION", rating);
                            localExtension.put("KEY_SOLVE_PROBLEM", hadSolved == null ? null : hadSolved ? "1" : "0");
                            imMessage.setLocalExtension(localExtension);
                            // The message must be persisted through MsgService before the refresh
                            // event, or the reloaded list would show the card as unrated.
                            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                            EventBus.getDefault().post(new IMRefreshEvent(mSessionId));
                        }
                        getView().toast("评价成功");
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }


    /**
     * Sends the given order as a custom card message. It is called from the order picker result
     * and from the view.
     */
    public void sendGoodsOrderMessage(GoodsOrder goodsOrder) {
        if (!isEffective()) {
            return;
        }
        MallCustomerServiceGoodsOrderAttachment attachment = new MallCustomerServiceGoodsOrderAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(mSessionId, SessionTypeEnum.P2P, attachment);
        // The message status is set to success before it is passed to the view's sendMessage.
        message.setStatus(MsgStatusEnum.success);

        // 设置扩展字段
        Map<String, Object> attach = new HashMap<>();

        attach.put("KEY_ORDER_ID", goodsOrder.getId());
        attach.put("KEY_ORDER_PICTURE", goodsOrder.getGoodsPic());
        attach.put("KEY_ORDER_TITLE", goodsOrder.getGoodsName());
        // Builds the summary line from getBuyNum and getOrderMoney; the order number line below is
        // built the same way.
        attach.put("KEY_ORDER_DETAIL", String.format("共%s件商品  合计:¥ %s", goodsOrder.getBuyNum(), goodsOrder.getOrderMoney()));
        attach.put("KEY_ORDER_NUMBER", String.format("订单号：%s", goodsOrder.getOrderNo()));
        // If formatting the create time throws, the card shows "-" as the time.
        String createrTime = "-";
        try {
            createrTime = DateTimeHelper.formatDateTimeToString(goodsOrder.getCreateTime(), "yyyy.MM.dd HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
        }
        attach.put("KEY_ORDER_TIME", String.format("创建时间：%s", createrTime));
        message.setRemoteExtension(attach);
        // 设置消息配置
        CustomMessageConfig config = new CustomMessageConfig();
        // The card is not counted as unread for the receiver.
        config.enableUnreadCount = false;
        message.setConfig(config);
        getView().sendMessage(message, false);
        // Clears the pending order preview once the card has been sent.
        getView().onShowGoodsOrderDetail(null);
    }

    /**
     * Sends the given goods as a custom card message. Its extension keys are the fields that
     * JumpToGoodsDetail events carry back when the card is tapped.
     */
    public void sendGoodsDetailMessage(GoodsDetail goodsDetail) {
        if (!isEffective()) {
            return;
        }
        MallCustomerServiceGoodsDetailAttachment attachment = new MallCustomerServiceGoodsDetailAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(mSessionId, SessionTypeEnum.P2P, attachment);
        message.setStatus(MsgStatusEnum.success);

        // 设置扩展字段
        Map<String, Object> attach = new HashMap<>();

        attach.put("KEY_GOODS_ID", goodsDetail.getItemId());
        attach.put("KEY_GOODS_PICTURE", goodsDetail.getGoodsCover());
        attach.put("KEY_GOODS_TITLE", goodsDetail.getTitle());
        String showCouponInfo = goodsDetail.getShowCouponInfo();
        // The coupon key is left out when there is no coupon text.
        if (!TextUtils.isEmpty(showCouponInfo)) {
            attach.put("KEY_GOODS_COUPON", showCouponInfo);
        }
        attach.put("KEY_GOODS_PRICE", goodsDetail.getTicketPrice());
        // Marked micro-store only when it is micro-store goods and not new-store goods.
        attach.put("KEY_GOODS_IS_MICRO_STORE", goodsDetail.isMicroStoreGoods() && !goodsDetail.isNewStoreGoods() ? "1" : "0");
        attach.put("KEY_GOODS_ARCHIVE_ID", goodsDetail.getArchiveId());
        attach.put("KEY_GOODS_STORE_ID", goodsDetail.getStoreId());
        attach.put("KEY_GOODS_STORE_TYPE", goodsDetail.getStoreType());
        attach.put("KEY_GOODS_PLATEFORM_TYPE", goodsDetail.getPlateformType());
        attach.put("KEY_IS_HOT_SALE_GOODS", goodsDetail.getIsHotSaleGoods());
        attach.put("KEY_IS_RANDOM_ZERO_BUY", goodsDetail.isRandomZeroBuy() ? "1" : "0");

        // Platform type is "-3" for validity-period goods, else "-1" for new-store goods, else
        // null. The same value goes under two keys. onMallCustomerServiceEvent routes on "-3" and
        // "-1".
        attach.put("platformType", goodsDetail.isGoodFoodValidityPeriodGoods() ? "-3" : goodsDetail.isNewStoreGoods() ? "-1" : null);
        attach.put("KEY_GOODS_PLATFORM_TYPE", goodsDetail.isGoodFoodValidityPeriodGoods() ? "-3" : goodsDetail.isNewStoreGoods() ? "-1" : null);

        message.setRemoteExtension(attach);
        // 设置消息配置
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        getView().sendMessage(message, false);
        getView().onShowGoodsDetail(null);
    }


    /***
     * 智能客服接口
     */
    private void smartAnswers(String questionContent) {
        // Sends typed text to the smart-answer service while the robot is active. It returns when
        // the info is missing or manual service is open.
        if (!isEffectiveData()) {
            return;
        }
        if (mMallCustomerServiceInfo.isOpenManualCustomerService()) {
            return;
        }

        // Source type is "1" for an order, "2" with no goods context, and "0" for goods.
        String sourceType = "1";
        // Platform type is "4" for micro-store items, else the item's third platform. A value that
        // is empty or the text "null" becomes "0". With no goods context it stays null.
        String platformType = null;
        String itemId = null;

        // For example, a non-micro-store order with an empty third platform gives sourceType "1",
        // platformType "0", the order id as spotlight and type "1".
        if (mParcelable instanceof GoodsOrder) {
            if (((GoodsOrder) mParcelable).isMicroStoreOrder()) {
                platformType = "4";
            } else {
                platformType = ((GoodsOrder) mParcelable).getThirdPlatform();
                if ("null".equalsIgnoreCase(platformType) || TextUtils.isEmpty(platformType)) {
                    platformType = "0";
                }
            }
        } else {
            sourceType = "2";
        }
        if (mParcelable instanceof GoodsDetail) {
            if (((GoodsDetail) mParcelable).isMicroStoreGoods()) {
                platformType = "4";
                sourceType = "0";
            } else {
                platformType = ((GoodsDetail) mParcelable).getThirdPlatform();
                if ("null".equalsIgnoreCase(platformType) || TextUtils.isEmpty(platformType)) {
                    sourceType = "0";
                    platformType = "0";
                } else {
                    sourceType = "0";
                }
            }
        }
        // The item argument is spotlightId only for goods (sourceType "0"); otherwise it is
        // itemId, which is null. The last argument is false here because of the earlier return.
        mCommonRepository.smartAnswers(mMallCustomerServiceInfo.getSessionId(),
                "0".equals(sourceType) ? spotlightId : itemId,
                questionContent,
                sourceType,
                platformType,
                spotlightId,
                type,
                mMallCustomerServiceInfo.isOpenManualCustomerService())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AskQuestionResult>() {
                    @Override
                    public void onSuccess(AskQuestionResult result) {
                        super.onSuccess(result);
                        result.couldManualCustomerService();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * 获取人工客服状态
     */
    private void checkManualCustomerServiceStatus() {
        // Runs when an evaluation is received. It marks the robot as active again locally, without
        // a server call, and refreshes the view status from that.
        if (!isEffectiveData()) {
            return;
        }
        mMallCustomerServiceInfo.setRobotStatus("1");
        getView().onInitCustomerServiceStatus(mMallCustomerServiceInfo.isOpenManualCustomerService());
    }

    /***
     * 人工客服人工统计
     */
    private void manualCustomerServiceMessageStatistics(IMMessage message) {
        // Reports each successfully sent message while service info is loaded. The response and
        // any error are ignored.
        if (!isEffectiveData()) {
            return;
        }

        mCommonRepository.manualCustomerServiceMessageStatistics().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object mallCustomerServiceStatus) {
                        super.onSuccess(mallCustomerServiceStatus);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }


    /**
     * 创建未解决问题的消息
     */
    private void creatNoSolveProblemMessage() {
        if (!isEffectiveData()) {
            return;
        }
        // Returns early if PhoneCompat.isFastDoubleClick reports a repeat within 1500 ms, so quick
        // repeated taps do not store duplicate no-solve messages.
        if (PhoneCompat.isFastDoubleClick(1500)) return;

        mIMSendMessageUtil.saveMallCustomerServiceNoSolveProblemMsg(mSessionId,
                mMallCustomerServiceInfo.getRobotName(),
                mMallCustomerServiceInfo.getRobotHeader(),
                new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int i, Void aVoid, Throwable throwable) {
                        // Refreshes the list and hides the no-solve entry after the local message
                        // is stored, whatever the result code.
                        EventBus.getDefault().post(new IMRefreshEvent(mSessionId));
                        getView().onInitNoSolveProblem(false);
                    }
                });

    }


    /**
     * Runs on the owner's ON_DESTROY. It unregisters from EventBus so events stop reaching a
     * finished screen, then runs the local-message deletion without a callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        deleteAllLocalMessage(null);
    }

    /**
     * 删除所有的消息体
     */
    private void deleteAllLocalMessage(IListener.One<List<IMMessage>> imMessagelistener) {
        // For a non-service chat it returns before the listener is called, so nothing that waits
        // on the listener runs.
        if (!isEffective()) {
            return;
        }

        // Only messages with these three local robot attachments are passed to
        // deleteAllMsgByAttachment.
        Class[] deleteMessageClassType = new Class[]{MallCustomerServiceQuestionsAttachment.class,
                MallCustomerServiceEvaluateAttachment.class,
                MallCustomerServiceNoSolveProblemAttachment.class};

        IMSendMessageUtil.deleteAllMsgByAttachment(mSessionId,
                deleteMessageClassType,
                imMessage -> {
                    // The predicate returns false for an evaluation card without a positive
                    // KEY_FRACTION, meaning an unrated card, and true for a rated one and for
                    // every question or no-solve message.
                    if (MallCustomerServiceEvaluateAttachment.class.isInstance(imMessage.getAttachment())) {
                        Map<String, Object> localExtension = imMessage.getLocalExtension();
                        return localExtension == null || localExtension.isEmpty() || StringUtil.parseInteger(localExtension.get("KEY_FRACTION")) <= 0 ? false : true;
                    }
                    return true;
                }, imMessagelistener);
    }

    /**
     * Main-thread entry point for all service UI events. Each event type is checked in turn, and
     * an object matches every branch whose type it is an instance of.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMallCustomerServiceEvent(MallCustomerServiceEvent event) {
        if (event instanceof MallCustomerServiceEvent.Init) {
            MallCustomerServiceEvent.Init mSendEvent = (MallCustomerServiceEvent.Init) event;

            // Only an Init for this chat's account (case-insensitive) acts. Old robot messages are
            // removed first, and the info is loaded in the callback, so the new welcome is not
            // mixed with old cards.
            if (!TextUtils.isEmpty(mSessionId) && mSessionId.equalsIgnoreCase(mSendEvent.mSessionId)) {
                deleteAllLocalMessage(new IListener.One<List<IMMessage>>() {
                    @Override
                    public void onListen(List<IMMessage> imMessages) {
                        initData();
                    }
                });
            }
        }

        if (event instanceof MallCustomerServiceEvent.Ask) {
            MallCustomerServiceEvent.Ask mSendEvent = (MallCustomerServiceEvent.Ask) event;
            askQuestion(mSendEvent.mQuestion);
        }

        if (event instanceof MallCustomerServiceEvent.ViewBigPicture) {
            MallCustomerServiceEvent.ViewBigPicture mSendEvent = (MallCustomerServiceEvent.ViewBigPicture) event;
            ArrayList<String> imageList = new ArrayList<>();
            // The tapped image opens as a one-picture gallery at index 0.
            imageList.add(mSendEvent.mUrl);
            Intent mIntent = LookBigPictureActivity.getIntent(getActivity(), true, imageList, 0);
            getActivity().startActivity(mIntent);
        }
        // Ignored until the info is loaded. An Open event only opens. Any other operation event
        // toggles, opening when manual service is off and closing when it is on.
        if (event instanceof MallCustomerServiceEvent.ManualCustomerServiceOperation) {
            if (!isEffectiveData()) {
                return;
            }

            if (event instanceof MallCustomerServiceEvent.ManualCustomerServiceOpen) {

                openManualCustomerService(null);
                return;
            }
            MallCustomerServiceEvent.ManualCustomerServiceOperation mSendEvent = (MallCustomerServiceEvent.ManualCustomerServiceOperation) event;
            if (!mMallCustomerServiceInfo.isOpenManualCustomerService()) {
                openManualCustomerService(null);
            } else {
                closeManualCustomerService(null);
            }
        }

        if (event instanceof MallCustomerServiceEvent.JumpToGoodsDetail) {
            MallCustomerServiceEvent.JumpToGoodsDetail mSendEvent = (MallCustomerServiceEvent.JumpToGoodsDetail) event;
            // Checks run in order. "-3" opens the validity-period page before the micro-store
            // check. Micro-store goods need a lookup to choose the member page (isVipGoods "1") or
            // the micro-store page. A store id with platform type "-1" opens the micro-store page
            // with the extra "8". Anything else opens the default goods page.
            if ("-3".equalsIgnoreCase(mSendEvent.platformType)) {
                PageRouter.navigateToGoodValidityPeriodGoodsDetail(getActivity(), mSendEvent.id);
            } else if (mSendEvent.isMicroStoreGoods) {
                mCommonRepository.getMicroStoreGoodsInfo(String.valueOf(mSendEvent.id), mSendEvent.archiveId, mSendEvent.plateformType, mSendEvent.storeId, mSendEvent.storeType, mSendEvent.isHotSaleGoods)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<JingLingGoodsInfo>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                getView().showProgressBar();
                            }

                            @Override
                            public void onSuccess(JingLingGoodsInfo jingLingGoodsInfo) {
                                super.onSuccess(jingLingGoodsInfo);
                                getView().dismissProgressBar();
                                if ("1".equalsIgnoreCase(jingLingGoodsInfo.getIsVipGoods())) {
                                    PageRouter.navigateToMemberJingLingGoodsDetail(getActivity(),
                                            mSendEvent.id,
                                            mSendEvent.archiveId,
                                            mSendEvent.storeId,
                                            mSendEvent.storeType,
                                            mSendEvent.plateformType);
                                } else {
                                    PageRouter.navigateToMicroStoreGoodsDetail(getActivity(),
                                            mSendEvent.id,
                                            mSendEvent.money,
                                            mSendEvent.archiveId,
                                            mSendEvent.storeId,
                                            mSendEvent.storeType,
                                            mSendEvent.plateformType,
                                            mSendEvent.isHotSaleGoods,
                                            mSendEvent.isRandomZeroBuy, null);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            } else if (!TextUtils.isEmpty(mSendEvent.storeId) && "-1".equalsIgnoreCase(mSendEvent.platformType)) {
                PageRouter.navigateToMicroStoreGoodsDetail(getActivity(),
                        mSendEvent.id,
                        mSendEvent.money,
                        mSendEvent.archiveId,
                        mSendEvent.storeId,
                        mSendEvent.storeType,
                        mSendEvent.plateformType,
                        mSendEvent.isHotSaleGoods,
                        mSendEvent.isRandomZeroBuy, "8");
            } else {
                PageRouter.navigateToTorneFenGoodsDetail(getActivity(), mSendEvent.id, mSendEvent.money);
            }

        }
        if (event instanceof MallCustomerServiceEvent.JumpToGoodsOrderDetail) {
            MallCustomerServiceEvent.JumpToGoodsOrderDetail mSendEvent = (MallCustomerServiceEvent.JumpToGoodsOrderDetail) event;
            PageRouter.navigateToTorneFenGoodsOrderDetail(getActivity(), mSendEvent.id);
        }
        if (event instanceof MallCustomerServiceEvent.Evaluate) {
            MallCustomerServiceEvent.Evaluate mSendEvent = (MallCustomerServiceEvent.Evaluate) event;
            evaluationCustomerService(mSendEvent.rating, mSendEvent.hadSolved, mSendEvent.mIMMessage);

        }
        if (event instanceof MallCustomerServiceEvent.ShowOrderList) {
            // Needs loaded info for the store-owner flag. The picked order returns through the
            // launcher callback set up in onCreate.
            if (mIntentActivityResultLauncher != null && isEffectiveData()) {
                mIntentActivityResultLauncher.launch(SelectGoodsOrderListActivity.getIntent(getActivity(), mMallCustomerServiceInfo.isStoreBoss()));
            }
        }
        if (event instanceof MallCustomerServiceEvent.NoSolveProblem) {
            creatNoSolveProblemMessage();
        }

        if (event instanceof MallCustomerServiceEvent.ReceivedEvaluate) {
            checkManualCustomerServiceStatus();
        }

        if (event instanceof MallCustomerServiceEvent.MemberConsultingService) {
            // Opens manual service, then sends a fixed question text with the view's second
            // argument set to true. The text is sent whatever working flag comes back, but not at
            // all if openManualCustomerService returns early.
            openManualCustomerService(new IListener.One<Boolean>() {
                @Override
                public void onListen(Boolean isWorking) {
                    IMMessage textMessage = MessageBuilder.createTextMessage(mSessionId, SessionTypeEnum.P2P, "会员有哪些权益？如何办理？");
                    getView().sendMessage(textMessage, true);
                }
            });

        }
    }

    /**
     * Main-thread handler for send results. Every successful send is reported for statistics, and
     * only text messages go on to question handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event instanceof MessageEvent.SendSuccess) {
            MessageEvent.SendSuccess mSendEvent = (MessageEvent.SendSuccess) event;
            IMMessage mIMMessage = mSendEvent.mIMMessage;
            manualCustomerServiceMessageStatistics(mIMMessage);
            if (mIMMessage.getMsgType() != MsgTypeEnum.text) {
                return;
            }
            Map<String, Object> remoteExtension = mIMMessage.getRemoteExtension();
            // Text that carries the question flag was built by
            // askQuestion(MallCustomerServiceQuestion), so its JSON is parsed back and the
            // preset-question request is made. A parse failure is caught and logged. Any other
            // text, including the fixed membership question, goes to smartAnswers, which does
            // nothing while manual service is open.
            if (remoteExtension != null && remoteExtension.get(KEY_ASK_QUESTION_FLAG) != null) {
                try {
                    MallCustomerServiceQuestion questionContent = mGson.fromJson(String.valueOf(remoteExtension.get(KEY_ASK_QUESTION_FLAG)), MallCustomerServiceQuestion.class);
                    askQuestion(questionContent.getId(), questionContent.getType(), questionContent.getIsJl());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                smartAnswers(mIMMessage.getContent());
            }
        }

    }


}
