package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.BrokerInfoModel;
import com.ellazo.tornefen.model.entity.TokenModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.IMAppointmentGuideEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.activity.WebFragmentDialog;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.model.ChoiceBean;
import com.ellazo.tornefen.ui.module.im.model.CommissionFlagModel;
import com.ellazo.tornefen.ui.module.im.model.EvaluateResult;
import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;
import com.ellazo.tornefen.ui.module.im.model.WechatBinding;
import com.ellazo.tornefen.ui.module.im.widget.ConfirmTransactionDialog;
import com.ellazo.tornefen.ui.module.im.widget.EvaluateResultDialog;
import com.ellazo.tornefen.ui.widget.BottomChoiceDialog;
import com.ellazo.tornefen.ui.widget.CenterNoticeOperationDialog;
import com.ellazo.tornefen.utils.StringUtil;

import io.flutter.plugin.common.MethodChannel;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 看房邀约引导
 */
@ActivityScope
public class IMAppointmentGuidePresenter extends BasePresenter<IMAppointmentGuideContract.View>
        implements IMAppointmentGuideContract.Presenter {

    @Inject
    PrefManager mPrefManager;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    Gson mGson;
    /**
     * Set once an Init event for this session arrives. Together with isResumed it gates the local
     * message refresh.
     */
    private boolean couldInit;
    private boolean isResumed;
    private String userId;
    private String sessionId;
    private String nickName;
    private String wxId;
    /**
     * True while a WeChat binding request should accompany the next agree or refuse action.
     */
    private boolean isNoticeWechatBinding;

    @Inject
    public IMAppointmentGuidePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Both gates are reset on create, so no refresh can run until a resume and a matching Init
        // have both happened.
        couldInit = false;
        isResumed = false;
        // The session id comes from the "account" extra. If the extra is absent,
        // sessionIdIsEffective fails and all guarded requests are skipped.
        sessionId = getIntent().getStringExtra("account");

        // User fields are read only when stored user text exists. Otherwise userId, nickName and
        // wxId stay null, and isEffective fails on the empty wxId.
        if (!TextUtils.isEmpty(mPrefManager.getUserInfoText())) {
            UserModel userInfo = mPrefManager.getUserInfo();
            if (userInfo != null) {
                userId = userInfo.getUserId();
                nickName = userInfo.getNickName();
                TokenModel token = userInfo.getToken();
                if (token != null) {
                    wxId = token.getWxId();
                }
            }
        }
        // EventBus rejects registering the same instance twice, so this registration must stay
        // paired with the single unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The binding state is queried up front so that isNoticeWechatBinding is known before the
        // user agrees or refuses.
        isWechatBinding();
    }

    /**
     * 查询是否已绑定微信通知
     */
    private void isWechatBinding() {
        if (!sessionIdIsEffective()) {
            return;
        }
        mEntrustRepository
                .isWechatBinding(wxId, sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WechatBinding>() {
                    @Override
                    public void onSuccess(WechatBinding wechatBinding) {
                        super.onSuccess(wechatBinding);
                        // The flag is true when the user has not yet authorized WeChat notices. It
                        // stays false if the query fails or is skipped, and then no binding
                        // request is ever sent.
                        isNoticeWechatBinding = !wechatBinding.isAuthorization();
                    }
                });
    }

    /**
     * 设置消息通知微信绑定
     *
     * @param text 成功后提示文字
     */
    private void setNoticeWechatBinding(String text) {
        if (!sessionIdIsEffective()) {
            return;
        }
        mEntrustRepository
                .setWechatBinding(wxId, sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Clearing the flag stops later agree or refuse actions on this page from
                        // sending the binding request again.
                        isNoticeWechatBinding = false;
                        // An empty text means a silent success with no toast.
                        if (!TextUtils.isEmpty(text)) {
                            getView().toast(text);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // This flag stays true after the first resume, because only onCreate resets it.
        isResumed = true;
        refreshLocalAppointmentGuideMessage();
    }

    void refreshLocalAppointmentGuideMessage() {
        if (!isEffective()) {
            return;
        }
        App.getInstance().getAppointmentMessageManager().refreshLocalAppointmentGuideMessage(sessionId);
    }

    /**
     * Local guide messages refresh only when all four conditions hold: the page has resumed, an
     * Init event for this session has arrived, the session id is numeric, and the user has a wxId.
     * Both onResume and the Init handler call this method, so whichever of the two arrives last
     * triggers the first real refresh.
     */
    private boolean isEffective() {
        return isResumed && couldInit && sessionIdIsEffective() && !TextUtils.isEmpty(wxId);
    }

    @Subscribe
    public void refresh(IMAppointmentGuideEvent.Init init) {
        // Init events reach every registered presenter. Only one whose sessionId matches this
        // page's, compared ignoring case, unlocks refresh. An empty id is ignored, so couldInit
        // stays false.
        if (TextUtils.isEmpty(init.sessionId) || !init.sessionId.equalsIgnoreCase(sessionId)) {
            return;
        }
        couldInit = true;
        refreshLocalAppointmentGuideMessage();
    }

    @Subscribe
    public void cancelAppointment(IMAppointmentGuideEvent.Cancel cancel) {
        BottomChoiceDialog bottomChoiceDialog = BottomChoiceDialog.getCancelAppointmentGuideInstance(getActivity());
        // Only the first chosen entry is used. Its label is sent as the reason and its index, as a
        // string, as the reason id. The listener relies on the list holding at least one choice,
        // because get(0) throws on an empty list.
        bottomChoiceDialog.setOnListener(list -> {
            ChoiceBean first = list.get(0);
            cancelAppointment(
                    cancel.mIMAppointmentGuide.getAtId(),
                    cancel.mIMAppointmentGuideHouseInfo.getId(),
                    cancel.mIMAppointmentGuide.getPlateformType(),
                    cancel.mIMAppointmentGuide.getPlatformId(),
                    first.getLabel(),
                    String.valueOf(first.getIndex())
            );
        });
        bottomChoiceDialog.show();
    }

    private void cancelAppointment(
            String atId, String houseId, String plateformType, String platformId,
            String reason, String reasonId) {
        mEntrustRepository
                .cancelAppointment(atId, houseId, plateformType, platformId, reason, reasonId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, "取消成功"));
    }

    @Subscribe
    public void commissionActivities(IMAppointmentGuideEvent.CommissionActivities commissionActivities) {
        mEntrustRepository
                .getCommissionFlag(
                        commissionActivities.mIMAppointmentGuide.getArchiveId(),
                        commissionActivities.mIMAppointmentGuide.getPlateformType(),
                        commissionActivities.mIMAppointmentGuide.getPlatformId()
                )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommissionFlagModel>() {
                    @Override
                    public void onSuccess(CommissionFlagModel commissionFlagModel) {
                        super.onSuccess(commissionFlagModel);
                        getActivity().startActivity(
                                WebFullTransparentActivity.navigateToWebFullTransparentActivity(
                                        getActivity(), commissionFlagModel.getCommissionBannerUrl(), true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Subscribe
    public void notLookHouse(IMAppointmentGuideEvent.NotLookHouse notLookHouse) {
        mEntrustRepository
                .notLookedHouse(
                        notLookHouse.mIMAppointmentGuide.getAtId(),
                        notLookHouse.mIMAppointmentGuideHouseInfo.getId(),
                        notLookHouse.mIMAppointmentGuide.getPlateformType(),
                        notLookHouse.mIMAppointmentGuide.getPlatformId()
                )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(notLookHouse.mIMAppointmentGuide.getAtId(), "操作成功"));
    }

    @Subscribe
    public void refuseLook(IMAppointmentGuideEvent.RefuseLook refuseLook) {
        mEntrustRepository
                .refuseLookHouse(
                        refuseLook.mIMAppointmentGuide.getAtId(),
                        refuseLook.mIMAppointmentGuideHouseInfo.getId(),
                        refuseLook.mIMAppointmentGuide.getPlateformType(),
                        refuseLook.mIMAppointmentGuide.getPlatformId()
                )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(refuseLook.mIMAppointmentGuide.getAtId(), "已从约看计划中取消该房源"));
        // The binding request is sent right away, alongside the refuse request, without waiting
        // for that request to finish. It is sent only while the flag is still set.
        if (isNoticeWechatBinding) {
            setNoticeWechatBinding(getActivity().getString(R.string.wechat_binding_success_notice));
        }
    }

    @Subscribe
    public void agreeLook(IMAppointmentGuideEvent.AgreeLook agreeLook) {
        IMAppointmentGuide mIMAppointmentGuide = agreeLook.mIMAppointmentGuide;
        // When an agreement must be signed first, the user is sent to the agreement page. No agree
        // request, call-permission grant or binding runs from here in that case.
        if (mIMAppointmentGuide.isNeedSignAgreement()) {
            String webUrl = mIMAppointmentGuide.getJjfwHtmlUrl();
            PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(webUrl, new HashMap<>()));
        } else {
            agreeLook(
                    mIMAppointmentGuide.getAtId(),
                    agreeLook.mIMAppointmentGuideHouseInfo.getId(),
                    mIMAppointmentGuide.getPlateformType(),
                    mIMAppointmentGuide.getPlatformId()
            );
            // The hidden-number call permission is granted alongside the agree request. It is
            // keyed by the session id, not by the appointment.
            grantedHideCallPermission();
            if (isNoticeWechatBinding) {
                // The toast joins the subscribe-success text and the binding notice with a
                // full-width period.
                setNoticeWechatBinding(getActivity().getString(R.string.subscribe_succeed_title) + "。"
                        + getActivity().getString(R.string.wechat_binding_success_notice));
            }
        }
    }

    private void agreeLook(String atId, String houseId, String plateformType, String platformId) {
        mEntrustRepository
                .agreeLookHouse(atId, houseId, plateformType, platformId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, "预约成功"));
    }

    @Subscribe
    public void confirmService(IMAppointmentGuideEvent.ConfirmService confirmService) {
        IMAppointmentGuide mIMAppointmentGuide = confirmService.mIMAppointmentGuide;
        // Both branches open a web page and differ only in which URL is used.
        if (mIMAppointmentGuide.isNeedSignAgreement()) {
            String webUrl = mIMAppointmentGuide.getJjfwHtmlUrl();
            PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(webUrl, new HashMap<>()));
        } else {
            String webUrl = mIMAppointmentGuide.getTakeLookHtmlUrl();
            PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(webUrl, new HashMap<>()));
        }
    }

    @Subscribe
    public void serviceEvaluation(IMAppointmentGuideEvent.ServiceEvaluation serviceEvaluation) {
        serviceEvaluation.mIMAppointmentGuide.getPlanStatus();
        int houseStatus = serviceEvaluation.mIMAppointmentGuideHouseInfo.getHouseStatus();
        // House status 8 selects the transaction evaluation (type "2"). Any other status selects
        // the viewing evaluation (type "1"). Nothing opens when the matching evaluation already
        // exists.
        if (houseStatus == 8) {
            if (!serviceEvaluation.mIMAppointmentGuideHouseInfo.isTransactionEvaluate()) {
                jumpToEvaluate("2",
                        serviceEvaluation.mIMAppointmentGuide,
                        serviceEvaluation.mIMAppointmentGuideHouseInfo);
            }
        } else if (!serviceEvaluation.mIMAppointmentGuideHouseInfo.isGuideEvaluate()) {
            jumpToEvaluate("1",
                    serviceEvaluation.mIMAppointmentGuide,
                    serviceEvaluation.mIMAppointmentGuideHouseInfo);
        }
    }

    /**
     * 评价
     *
     * @param evaluateType 评价类型 1.带看评价 2.交易评价
     */
    private void jumpToEvaluate(
            String evaluateType,
            IMAppointmentGuide mIMAppointmentGuide,
            IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo
    ) {

        // caseType is formatted with %d, so it must be an integer type, or String.format throws.
        // All other values are inserted with %s exactly as returned, without URL encoding.
        WebFragmentDialog webFragmentDialog = WebFragmentDialog.newInstance(
                String.format(Locale.getDefault(), "%s/tsTorneFenWebApp/index.html#/tradingEvaluation?themeSource=default" +
                                "&evaluateType=%s&adId=%s&archiveId=%s&plateformType=%s&atId=%s&customerSource=%s&cityId=%s&platformId=%s&compId=%s&caseType=%d&planStartTime=%s&planEndTime=%s&needfullscreen=1&isSourceApp=1",
                        "https://web.example",
                        evaluateType, mIMAppointmentGuideHouseInfo.getId(),
                        mIMAppointmentGuide.getArchiveId(),
                        mIMAppointmentGuide.getPlateformType(),
                        mIMAppointmentGuide.getAtId(),
                        mIMAppointmentGuide.getCustomerSource(),
                        mIMAppointmentGuide.getCityId(),
                        mIMAppointmentGuide.getPlatformId(),
                        mIMAppointmentGuide.getCompId(),
                        mIMAppointmentGuide.getCaseType(),
                        mIMAppointmentGuide.getPlanStartTime(),
                        mIMAppointmentGuide.getPlanEndTime()
                )
        );
        // The fragment tag includes the evaluation type, so the two kinds of evaluation dialog get
        // different tags.
        webFragmentDialog.show(getActivity().getSupportFragmentManager(), "evaluate" + evaluateType);
        // Closing the dialog refreshes the guide so a submitted evaluation shows up. The refresh
        // is still subject to isEffective.
        webFragmentDialog.setDismissListener(this::refreshLocalAppointmentGuideMessage);
    }

    /**
     * 获取经纪人信息
     */
    private void getAgentInfo(DefaultDisposableSingleObserver<BrokerInfoModel> observer) {
        // When the session id is not numeric, the observer is never subscribed and none of its
        // callbacks run.
        if (!sessionIdIsEffective()) {
            return;
        }
        mImChatRepository.getBrokerContactInfo(sessionId, userId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * 约看计划-评价提交
     */
    private void saveAppointmentGuideEvaluate(
            String content,
            String houseCondition,
            String brokerCondition,
            String id,
            String atId,
            String planStartTime,
            String planEndTime,
            String plateFormType,
            String platFormId,
            String archiveId,
            String salerName,
            String salerPhone,
            String salerId,
            String brokerMobile,
            String brokerAvatarUrl) {
        mEntrustRepository.saveAppointmentGuideEvaluate(
                content,
                houseCondition,
                brokerCondition,
                id,
                atId,
                planStartTime,
                planEndTime,
                plateFormType,
                platFormId,
                archiveId,
                salerName,
                salerPhone,
                salerId,
                brokerMobile,
                brokerAvatarUrl
        )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, "评论成功"));
    }

    private void saveTransactionEvaluate(
            String houseId,
            String houseStar,
            String brokerAvatarUrl,
            String caseType,
            String atId,
            String customerSourceType,
            String planEndTime,
            String planStartTime,
            String plateformType,
            String platformId,
            String archiveId,
            String userId,
            String handleStar,
            String agentMobile
    ) {
        mEntrustRepository.saveTransactionEvaluate(
                houseId,
                houseStar,
                brokerAvatarUrl,
                caseType,
                atId,
                customerSourceType,
                planEndTime,
                planStartTime,
                plateformType,
                platformId,
                archiveId,
                userId,
                handleStar,
                agentMobile
        )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(atId, "评论成功"));
    }

    @Subscribe
    public void lookEvaluation(IMAppointmentGuideEvent.LookEvaluation lookEvaluation) {
        lookEvaluation.mIMAppointmentGuide.getPlanStatus();
        int houseStatus = lookEvaluation.mIMAppointmentGuideHouseInfo.getHouseStatus();
        // This mirrors serviceEvaluation. Status 8 shows the stored transaction evaluation, any
        // other status shows the viewing evaluation, and each is shown only if it already exists.
        if (houseStatus == 8) {
            if (lookEvaluation.mIMAppointmentGuideHouseInfo.isTransactionEvaluate()) {
                getTransactionEvaluate(
                        lookEvaluation.mIMAppointmentGuide.getAtId(),
                        lookEvaluation.mIMAppointmentGuideHouseInfo.getId(),
                        lookEvaluation.mIMAppointmentGuide.getPlateformType(),
                        lookEvaluation.mIMAppointmentGuide.getPlatformId()
                );
            }
        } else {
            if (lookEvaluation.mIMAppointmentGuideHouseInfo.isGuideEvaluate()) {
                getAppointmentGuideEvaluate(
                        lookEvaluation.mIMAppointmentGuide.getAtId(),
                        lookEvaluation.mIMAppointmentGuideHouseInfo.getId(),
                        lookEvaluation.mIMAppointmentGuide.getPlateformType(),
                        lookEvaluation.mIMAppointmentGuide.getPlatformId()
                );
            }
        }
    }

    /**
     * 获取服务评价
     *
     * @param atId          预约ID
     * @param id            房源ID
     * @param plateformType 平台类型
     * @param platformId    平台ID
     */
    private void getAppointmentGuideEvaluate(
            String atId,
            String id,
            String plateformType,
            String platformId) {
        mEntrustRepository.getAppointmentGuideEvaluate(atId, id, plateformType, platformId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EvaluateResult>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EvaluateResult evaluateResult) {
                        super.onSuccess(evaluateResult);
                        getView().dismissProgressBar();
                        // The viewing-evaluation dialog also needs broker info, so that info is
                        // fetched after the evaluation loads. If the session id is invalid, no
                        // dialog appears even though the evaluation loaded.
                        getAgentInfo(new DefaultDisposableSingleObserver<BrokerInfoModel>() {
                            @Override
                            public void onSuccess(BrokerInfoModel brokerInfoModel) {
                                super.onSuccess(brokerInfoModel);
                                EvaluateResultDialog evaluateResultDialog = new EvaluateResultDialog(getActivity(), evaluateResult, brokerInfoModel);
                                evaluateResultDialog.show();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void getTransactionEvaluate(String atId, String id, String plateformType, String platformId) {
        mEntrustRepository.getTransactionEvaluate(atId, id, plateformType, platformId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EvaluateResult>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EvaluateResult evaluateResult) {
                        super.onSuccess(evaluateResult);
                        getView().dismissProgressBar();
                        // The transaction-evaluation dialog is shown without broker info.
                        EvaluateResultDialog evaluateResultDialog = new EvaluateResultDialog(getActivity(), evaluateResult, null);
                        evaluateResultDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Subscribe
    public void lookedHouse(IMAppointmentGuideEvent.LookedHouse lookedHouse) {
        mEntrustRepository.lookedHouse(
                lookedHouse.mIMAppointmentGuide.getAtId(),
                lookedHouse.mIMAppointmentGuideHouseInfo.getId(),
                lookedHouse.mIMAppointmentGuide.getPlateformType(),
                lookedHouse.mIMAppointmentGuide.getPlatformId()
        )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(lookedHouse.mIMAppointmentGuide.getAtId(), "操作成功"));
    }

    @Subscribe
    public void confirmTransaction(IMAppointmentGuideEvent.ConfirmTransaction confirmTransaction) {
        IMAppointmentGuide mIMAppointmentGuide = confirmTransaction.mIMAppointmentGuide;
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("pushLogId", mIMAppointmentGuide.getEntrustId());
        dataMap.put("caseType", mIMAppointmentGuide.getCaseType());
        dataMap.put("cityId", mIMAppointmentGuide.getCityId());
        dataMap.put("wxId", mIMAppointmentGuide.getWxId());
        dataMap.put("archiveId", mIMAppointmentGuide.getArchiveId());
        // A null or empty platform type or id becomes "", so these keys never hold null.
        String plateformType = TextUtils.isEmpty(mIMAppointmentGuide.getPlateformType()) ? "" : mIMAppointmentGuide.getPlateformType();
        dataMap.put("plateformType", plateformType);
        String platformId = TextUtils.isEmpty(mIMAppointmentGuide.getPlatformId()) ? "" : mIMAppointmentGuide.getPlatformId();
        dataMap.put("platformId", platformId);
        // atId and compId are sent as parsed integers, unlike the other ids, which stay strings.
        dataMap.put("atId", StringUtil.parseInteger(mIMAppointmentGuide.getAtId()));
        dataMap.put("customerSource", mIMAppointmentGuide.getCustomerSource());
        // platformId is first stored as a string and is replaced here by StringUtil.parseInteger's
        // result when it is non-empty. For example, "" stays "" and "12" is replaced by the parsed
        // value of "12".
        if (!TextUtils.isEmpty(mIMAppointmentGuide.getPlatformId())) {
            dataMap.put("platformId", StringUtil.parseInteger(mIMAppointmentGuide.getPlatformId()));
        }
        dataMap.put("compId", StringUtil.parseInteger(mIMAppointmentGuide.getCompId()));
        dataMap.put("planStartTime",mIMAppointmentGuide.getPlanStartTime());
        dataMap.put("planEndTime",mIMAppointmentGuide.getPlanEndTime());
        // The route URL is supplied by the Flutter side. A null or empty result, an error or
        // notImplemented all end without any navigation.
        App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("LOOK_HOUSE_ROUTE_URL", new MethodChannel.Result() {
            @Override
            public void success(Object o) {
                if (o == null || TextUtils.isEmpty(o.toString())) {
                    return;
                }
                PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(o.toString(), dataMap));
            }

            @Override
            public void error(String s, String s1, Object o) {

            }

            @Override
            public void notImplemented() {
            }
        });

    }

    private void judgeCommission(IMAppointmentGuide mIMAppointmentGuide,
                                 IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo,
                                 boolean isCommission,
                                 boolean isWithin15Days,
                                 boolean fullServiceGift) {
        // Only case types 1 and 2 open a dialog. Any other value does nothing.
        int caseType = mIMAppointmentGuideHouseInfo.getCaseType();
        switch (caseType) {
            case 1:
                // The notice text is chosen as follows. Without commission it is empty. With gift
                // and within 15 days it is the coupon text. Without gift and beyond 15 days it is
                // the reminder. The other two commission combinations keep this default text.
                String noticeTxt = "确认成交后可参与抽取5万现金装修补贴活动";
                if (isCommission) {
                    if (fullServiceGift) {
                        if (isWithin15Days) {
                            noticeTxt = "确认成交后，您可获得佣金等额的现金券";
                        }
                    } else {
                        if (!isWithin15Days) {
                            noticeTxt = "提醒经纪人提供佣金全返服务，即可获得佣金等额的现金券，确认成交后您还可参与抽取5万现金装修补贴";
                        }
                    }
                } else {
                    noticeTxt = "";
                }
                ConfirmTransactionDialog confirmTransactionDialog = new ConfirmTransactionDialog(getActivity(), mIMAppointmentGuide, mIMAppointmentGuideHouseInfo, isCommission, noticeTxt);
                // What confirm does depends on the flags. Without commission, it confirms
                // directly. With gift and within 15 days, it confirms and then offers the coupon
                // list. With gift beyond 15 days, it confirms directly. Without gift, it first
                // shows a warning dialog.
                confirmTransactionDialog.setOnListener(() -> {
                    if (!isCommission) {
                        confirmTransaction(mIMAppointmentGuide.getAtId(),
                                mIMAppointmentGuide.getPlateformType(),
                                mIMAppointmentGuide.getPlatformId(),
                                mIMAppointmentGuideHouseInfo.getId(), new MyObserver(mIMAppointmentGuide.getAtId(), "操作成功"));
                    } else {
                        if (fullServiceGift) {
                            if (isWithin15Days) {
                                confirmTransaction(mIMAppointmentGuide.getAtId(), mIMAppointmentGuide.getPlateformType(),
                                        mIMAppointmentGuide.getPlatformId(),
                                        mIMAppointmentGuideHouseInfo.getId(), new DefaultDisposableSingleObserver<Object>() {
                                            @Override
                                            protected void onStart() {
                                                super.onStart();
                                                getView().showProgressBar();
                                            }

                                            @Override
                                            public void onSuccess(Object o) {
                                                super.onSuccess(o);
                                                getView().dismissProgressBar();
                                                // The guide is refreshed on both success and error,
                                                // so the card follows the server state either way.
                                                refreshLocalAppointmentGuideMessage();
                                                getView().toast("操作成功");
                                                String title = "恭喜交易成功";
                                                String midContent = "佣金等额现金券已发放至您的账户";
                                                showNoticeDialog(title, midContent,
                                                        null,
                                                        getActivity().getString(R.string.go_see),
                                                        flag -> {
                                                            PageRouter.openPageByUrl(getActivity(), "cuponListNewPage",
                                                                    new HashMap());
                                                        });
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                getView().dismissProgressBar();
                                                refreshLocalAppointmentGuideMessage();
                                            }
                                        });
                            } else {
                                confirmTransaction(mIMAppointmentGuide.getAtId(),
                                        mIMAppointmentGuide.getPlateformType(),
                                        mIMAppointmentGuide.getPlatformId(),
                                        mIMAppointmentGuideHouseInfo.getId(), new MyObserver(mIMAppointmentGuide.getAtId(), "操作成功"));
                            }
                        } else {
                            if (isWithin15Days) {
                                String midContent = "委托至成交不足15天，此次成交您无法获得佣金等额的现金券";
                                showNoticeDialog(null, midContent,
                                        getActivity().getString(R.string.think_again),
                                        getActivity().getString(R.string.deal_now),
                                        flag -> {
                                            // flag is true when the left button is tapped, so the
                                            // transaction is confirmed only from the right button.
                                            if (!flag) {
                                                confirmTransaction(mIMAppointmentGuide.getAtId(),
                                                        mIMAppointmentGuide.getPlateformType(),
                                                        mIMAppointmentGuide.getPlatformId(),
                                                        mIMAppointmentGuideHouseInfo.getId(), new MyObserver(mIMAppointmentGuide.getAtId(), "操作成功"));
                                            }
                                        });
                            } else {
                                String midContent = "经纪人未提供佣金全返服务，您无法获得现金券";
                                showNoticeDialog(null, midContent,
                                        getActivity().getString(R.string.notice_open),
                                        getActivity().getString(R.string.deal_now),
                                        flag -> {
                                            if (!flag) {
                                                confirmTransaction(mIMAppointmentGuide.getAtId(),
                                                        mIMAppointmentGuide.getPlateformType(),
                                                        mIMAppointmentGuide.getPlatformId(),
                                                        mIMAppointmentGuideHouseInfo.getId(), new MyObserver(mIMAppointmentGuide.getAtId(), "操作成功"));
                                            } else {
                                                // Here the left button asks the agent to enable the
                                                // full commission return instead of confirming.
                                                noticeAgentOpenCommission(mIMAppointmentGuide.getAtId(),
                                                        mIMAppointmentGuide.getPlateformType(),
                                                        mIMAppointmentGuide.getPlatformId(),
                                                        mIMAppointmentGuideHouseInfo.getId());
                                            }
                                        });
                            }
                        }
                    }
                });
                confirmTransactionDialog.show();
                break;
            case 2:
                ConfirmTransactionDialog confirmTransactionDialog1 = new ConfirmTransactionDialog(getActivity(), mIMAppointmentGuide, mIMAppointmentGuideHouseInfo, false, "");
                confirmTransactionDialog1.setOnListener(() -> {
                    confirmTransaction(mIMAppointmentGuide.getAtId(),
                            mIMAppointmentGuide.getPlateformType(),
                            mIMAppointmentGuide.getPlatformId(),
                            mIMAppointmentGuideHouseInfo.getId(), new MyObserver(mIMAppointmentGuide.getAtId(), "操作成功"));
                });
                confirmTransactionDialog1.show();
                break;
        }
    }

    /**
     * 确认成交
     */
    private void confirmTransaction(String atId, String plateformType, String platformId, String houseId, DefaultDisposableSingleObserver<Object> observable) {
        mEntrustRepository.confirmTransaction(atId, plateformType, platformId, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(observable);
    }

    /**
     * 通知经纪人开启佣金全返服务
     */
    private void noticeAgentOpenCommission(String atId, String plateformType, String platformId, String houseId) {
        mEntrustRepository.noticeAgentOpenCommission(atId, plateformType, platformId, houseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                });
    }

    /**
     * 显示弹窗对话框
     *
     * @param titleContent  标题内容
     * @param midContent    中间显示内容
     * @param leftName      左侧按钮名称
     * @param rightName     右侧按钮名称
     * @param onListener    点击监听 参数为是否点击左侧按钮
     */
    void showNoticeDialog(CharSequence titleContent,
                          CharSequence midContent,
                          CharSequence leftName,
                          CharSequence rightName,
                          CenterNoticeOperationDialog.OnListener onListener) {
        CenterNoticeOperationDialog centerNoticeOperationDialog = new CenterNoticeOperationDialog(getActivity(), titleContent, midContent, leftName, rightName);
        centerNoticeOperationDialog.setOnListener(onListener);
        centerNoticeOperationDialog.show();
    }

    /**
     * 授予隐号通话权限
     */
    private void grantedHideCallPermission() {
        mCommonRepository.grantedHideCallPermission(sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentEvent(IMAppointmentGuideEvent.AgainAppointment againAppointment) {

        // Without a bound mobile number, the user is sent to phone binding in Flutter and no
        // appointment page opens.
        if (StringUtil.isNullOrEmpty(mPrefManager.getUserInfo().getMobile())) {
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", new HashMap<>());
            return;
        }

        App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("APPOINTMENT_LOOK_HOUSE_ROUTE_URL", new MethodChannel.Result() {
            @Override
            public void success(Object o) {
                if (o == null || TextUtils.isEmpty(o.toString())) {
                    return;
                }
                // An empty nickname falls back to a fixed default name before it is encoded.
                String nickName = mCommonRepository.getUserInfo().getNickName();
                if (TextUtils.isEmpty(nickName)){
                    nickName = "安家用户";
                }
                Map<String, Object> paramsMap = new HashMap<>();
                String wxId = mCommonRepository.getUserInfo().getToken().getWxId();
                // Every "uu_" is removed from the wxId, so "uu_42" becomes "42".
                paramsMap.put("wxId", wxId.replaceAll("uu_", ""));
                try {
                    // UTF-8 is always supported, so the catch is not expected to run. If it does,
                    // wxName is sent as "".
                    paramsMap.put("wxName", URLEncoder.encode(nickName, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                    paramsMap.put("wxName", "");
                }
                paramsMap.put("archiveId", againAppointment.mIMAppointmentGuide.getArchiveId());
                paramsMap.put("atId", againAppointment.mIMAppointmentGuide.getAtId());
                // A new-house appointment sends the building id with case type 6. Any other
                // appointment sends the house id with its own case type.
                if (againAppointment.mIMAppointmentGuide.isNewHouseAppointment()) {
                    paramsMap.put("caseId", againAppointment.mIMAppointmentGuideHouseInfo.getBuildingInfoVO().getBuildId());
                    paramsMap.put("caseType", String.valueOf(6));
                } else {
                    paramsMap.put("caseId", againAppointment.mIMAppointmentGuideHouseInfo.getHouseId());
                    paramsMap.put("caseType", String.valueOf(againAppointment.mIMAppointmentGuideHouseInfo.getCaseType()));
                }
                paramsMap.put("cityId", againAppointment.mIMAppointmentGuide.getCityId());
                paramsMap.put("compId", againAppointment.mIMAppointmentGuide.getCompId());
                String plateformType = TextUtils.isEmpty(againAppointment.mIMAppointmentGuide.getPlateformType()) ? ""
                        : againAppointment.mIMAppointmentGuide.getPlateformType();
                paramsMap.put("plateformType", plateformType);
                String platFormId = TextUtils.isEmpty(againAppointment.mIMAppointmentGuide.getPlatformId()) ? ""
                        : againAppointment.mIMAppointmentGuide.getPlatformId();
                paramsMap.put("platformId", platFormId);
                paramsMap.put("reSource", "1");
                PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(o.toString(), paramsMap));
                // 上报获客数据
                mHouseRepository.customerAcquisitionData(
                        againAppointment.mIMAppointmentGuide.getWxId(),
                        againAppointment.mIMAppointmentGuide.getArchiveId(),
                        againAppointment.mIMAppointmentGuide.getCityId(),
                        againAppointment.mIMAppointmentGuideHouseInfo.getHouseId(),
                        String.valueOf(againAppointment.mIMAppointmentGuideHouseInfo.getCaseType()),
                        againAppointment.mIMAppointmentGuide.getPlateformType(),
                        againAppointment.mIMAppointmentGuide.getPlatformId())
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        });
            }

            @Override
            public void error(String s, String s1, Object o) {

            }

            @Override
            public void notImplemented() {
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After unregistering, no further events reach this presenter. This pairs with the
        // register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 暂不约看
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointmentEvent(IMAppointmentGuideEvent.NoLookHouse noLookHouse) {
        mEntrustRepository.noLookHouse(
                noLookHouse.mIMAppointmentGuide.getAtId(),
                noLookHouse.mIMAppointmentGuideHouseInfo.getId(),
                noLookHouse.mIMAppointmentGuide.getPlateformType(),
                noLookHouse.mIMAppointmentGuide.getPlatformId()
        )
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new MyObserver(noLookHouse.mIMAppointmentGuide.getAtId(), "操作成功"));
    }

    /**
     * A session id is usable only when it is non-empty and, after every "uu_" is removed, consists
     * solely of digits. For example, "uu_12345" passes, while "uu_" alone leaves an empty string
     * and fails because \d+ needs at least one digit. Every request guarded by this check is
     * skipped silently for any other id.
     */
    private boolean sessionIdIsEffective() {
        return !TextUtils.isEmpty(sessionId)
                && sessionId.replaceAll("uu_", "").matches("^\\d+$");
    }

    /**
     * This is the shared observer for single-step actions. It shows progress on start, hides it
     * and refreshes the guide on both outcomes, and toasts only on success and only when the text
     * is non-empty.
     */
    private class MyObserver extends DefaultDisposableSingleObserver<Object> {

        private final String atId;
        private final String successToastContent;

        public MyObserver(String atId, String successToastContent) {
            super();
            this.atId = atId;
            this.successToastContent = successToastContent;
        }

        @Override
        protected void onStart() {
            super.onStart();
            getView().showProgressBar();
        }

        @Override
        public void onSuccess(Object t) {
            super.onSuccess(t);
            getView().dismissProgressBar();
            refreshLocalAppointmentGuideMessage();
            if (!TextUtils.isEmpty(successToastContent)) {
                getView().toast(successToastContent);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().dismissProgressBar();
            refreshLocalAppointmentGuideMessage();
        }
    }
}
