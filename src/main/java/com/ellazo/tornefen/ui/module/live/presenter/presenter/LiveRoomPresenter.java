/*
 * Runs one live-stream room screen as a lifecycle-bound presenter. On create it reads the video
 * id, live type and platform from the launching intent and loads the room info. On success it
 * starts the player or playback, enters the chat room, and then requests the prize, pass-word,
 * lucky-bag, name-list and dynamic-info data. Rooms whose liveType is not 3 skip those requests
 * and load follow and appointment state instead. Request callbacks fill shared fields such as
 * liveRoomInfoModel, liveAwardModel, liveWordModel and liveLuckBagModel, which click handlers and
 * three one-second countdown timers later read, so most public methods assume the room load has
 * already succeeded. EventBus events re-run the prize, word, name-list and follow refreshes.
 */
package com.ellazo.tornefen.ui.module.live.presenter.presenter;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.exception.BusinessException;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.body.ConsumeLiveGiftBody;
import com.ellazo.tornefen.model.body.ShareInfoReqBody;
import com.ellazo.tornefen.model.entity.LastLiveRoomStatus;
import com.ellazo.tornefen.model.entity.LiveAwardModel;
import com.ellazo.tornefen.model.entity.LiveBroadcastDynamicInfo;
import com.ellazo.tornefen.model.entity.LiveHotSellShopModel;
import com.ellazo.tornefen.model.entity.LiveRoomInfoModel;
import com.ellazo.tornefen.model.entity.LiveShopModel;
import com.ellazo.tornefen.model.entity.LiveWatchPersonTimeModel;
import com.ellazo.tornefen.model.entity.LiveWordModel;
import com.ellazo.tornefen.model.entity.NameListForAwardModel;
import com.ellazo.tornefen.model.entity.PayOrderResult;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.JudgeIsOrNotAttentionEvent;
import com.ellazo.tornefen.model.event.LiveWordEvent;
import com.ellazo.tornefen.model.event.OpenLotteryEvent;
import com.ellazo.tornefen.model.event.ToGetAwardEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomGiftAttachment;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagLotteryResultDialog;
import com.ellazo.tornefen.ui.module.live.helper.MicHelper;
import com.ellazo.tornefen.ui.module.live.model.AttentionModel;
import com.ellazo.tornefen.ui.module.live.model.CIdModel;
import com.ellazo.tornefen.ui.module.live.model.CustomerServiceInfo;
import com.ellazo.tornefen.ui.module.live.model.FudaiOpenResultModel;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.module.live.model.LiveLuckBagModel;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.View> implements LiveRoomContract.Presenter {

    /**
     * Supplies the stored user (nickname, avatar, id, mobile), the city id, and the single
     * last-room status record that stops prize and word dialogs from being shown again.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Source of every room-related server call made here. Most calls are bound to the view's
     * lifecycle provider before subscribing.
     */
    @Inject
    LiveRepository liveRepository;

    @Inject
    MemberRepository memberRepository;

    /**
     * Used only by advisory, to open a one-to-one chat with the room's customer-service account.
     */
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Remembers which advisor, video and case combinations have already been sent the greeting
     * message in advisory, so the greeting goes out once per combination.
     */
    @Inject
    SharedPreferencesUtils mSharedPreferencesUtils;

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Null until the first room-info request succeeds. blockMember, clickFocusOn, clickReserve,
     * getWindowLiveRoomInfoModel and the cache methods read it without a null check, so they
     * assume a completed load.
     */
    LiveRoomInfoModel liveRoomInfoModel;
    /**
     * Latest unclaimed-prize result. It is cleared to null when that request fails, and an empty
     * recordId also counts as no prize (see isNoLiveAward).
     */
    private LiveAwardModel liveAwardModel;
    /**
     * Latest pass-word state. Its liveWord, tokenCode and endTime decide whether
     * initUpdateLiveWord shows the dialog or starts the word countdown.
     */
    private LiveWordModel liveWordModel;
    private LiveHotSellShopModel liveHotSellShopModel;
    /**
     * Prize countdown subscription. Each start disposes the previous one, so only one prize timer
     * ticks at a time.
     */
    private Disposable disPrizeTimer;
    /**
     * Word countdown subscription. Like the prize timer, it is replaced on each start and disposes
     * itself once time runs out.
     */
    private Disposable disLiveWordTimer;
    /**
     * The in-flight person-time request. getLiveRoomPersonTime disposes it before issuing a new
     * one, so only the newest response updates the count.
     */
    DefaultDisposableSingleObserver<LiveWatchPersonTimeModel> dis;
    /**
     * Lucky-bag countdown subscription. Unlike the other two timers, it is bound to the view
     * lifecycle when it is created.
     */
    private Disposable disFudaiTimer;
    /**
     * 参与抽奖人的页面
     */
    private String awardNameListUrl;

    /**
     * 直播间用户参与抽奖页 url
     */
    private String livingLotteryUrl;

    /**
     * The user's joined lucky-bag record, or null when there is no record, its recordId is 0, or
     * joinStatus is false.
     */
    private FudaiOpenResultModel fudaiOpenResultModel;

    /**
     * Set by the view. While true, startGetAwardCountDownTimer returns without starting a timer.
     */
    private boolean isPrizeDialogShowing;
    private boolean isLiveWordDialogShowing;
    /**
     * Current lucky bag, or null when the server reports luckyBagId 0.
     */
    private LiveLuckBagModel liveLuckBagModel;

    /**
     * String form of the intent's int extra, or null when the extra is 0 or absent. For non-city
     * rooms it is replaced by the first video in the server list before the room info is
     * requested.
     */
    private String liveVideoId;

    @Deprecated
    private int fromSource;

    /**
     * Raw string from a Flutter system parameter. canBlockMember runs a substring test against it,
     * so its format is whatever the parameter holds.
     */
    private String canBlockMembers;
    //是否已经关注
    private boolean isAttention;
    //是否已经预约
    private boolean isReserve;

    /**
     * Sent as a decimal string with most requests. It also decides the reSource argument in
     * appointmentLookHouse.
     */
    private int plateformType;
    private String platformId;
    //当前直播是否为回放
    private boolean isLivePlayback;
    //直播类型   3：安居直播   4：城市直播
    private int liveType;

    /**
     * 直播间观看人次
     */
    private int userCountPersonTime;

    /**
     * 直播间实时观看人数
     */
    private int userCountRealTime;

    @Inject
    public LiveRoomPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialData() {
        EventBus.getDefault().register(this);
        // The id arrives as an int: 42 becomes "42", while 0 or a missing extra becomes null and
        // ends setup with no room or customer-service request.
        int liveVideoIdExtra = getIntent().getIntExtra("liveVideoId", 0);
        liveVideoId = liveVideoIdExtra == 0 ? null : String.valueOf(liveVideoIdExtra);
        fromSource = getIntent().getIntExtra("fromSource", 0);
        if (TextUtils.isEmpty(liveVideoId)) {
            return;
        }
        // liveType defaults to 3, which makes the room Tornefen live unless the intent says
        // otherwise.
        liveType = getIntent().getIntExtra("liveType", 3);
        plateformType = getIntent().getIntExtra("plateformType", 0);
        platformId = getIntent().getStringExtra("platformId");
        // The two requests run in parallel. getCustomerServiceInfo uses only the intent values, so
        // it does not wait for liveRoomInfoModel.
        initLiveRoomInfo();
        getCustomerServiceInfo();
    }

    /**
     * Checks for liveType 4 exactly, while isCityLive treats any value other than 3 as city. A
     * liveType of 5 therefore takes the city paths but never gets the customer-service entry.
     */
    private void getCustomerServiceInfo() {
        if (liveType != 4) {
            return;
        }
        liveRepository.getCustomerServiceInfo(String.valueOf(plateformType), liveVideoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerServiceInfo>() {
                    @Override
                    public void onSuccess(CustomerServiceInfo customerServiceInfo) {
                        super.onSuccess(customerServiceInfo);
                        // The view builds the city-live operation area from this result, and
                        // advisory later takes the same CustomerServiceInfo when the user asks for
                        // help.
                        getView().onInitCityLiveOperation(customerServiceInfo);
                    }
                });
    }

    /**
     * Refreshes the lottery name list on every resume after the room has loaded. The first load
     * triggers it from the room-info success path instead.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

        if (liveRoomInfoModel != null) {
            refreshNameListForAward();
        }
    }

    /**
     * 刷新抽奖列表
     */
    private void refreshNameListForAward() {
        if (isCityLive()) {
            return;
        }
        // An OpenLotteryEvent can arrive before the room loads. In that case the request is sent
        // with a null id.
        liveRepository.getPrizeLiveJoinUserPageUrl(liveRoomInfoModel == null ? null : liveRoomInfoModel.liveVideoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NameListForAwardModel>() {
                    @Override
                    public void onSuccess(NameListForAwardModel t) {
                        super.onSuccess(t);
                        // The record URL is stored before the view is told to update the lottery
                        // entry, so a view that reads getLivingLotteryUrl at that moment sees the
                        // new value.
                        setLivingLotteryUrl(t.liveVideoRecordUrl);
                        // The flag is true only for a non-empty url. The view receives both the
                        // flag and the url, which may be null.
                        boolean isHasData = t != null && !TextUtils.isEmpty(t.url);
                        String url = t != null ? t.url : null;
                        getView().updateLivingLotteryEntry();
                        getView().updateNameList(isHasData, url);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Silent variant with no progress bar and no callback. Because onError only acts when
     * showDialog is set, its failures are ignored.
     */
    public void getLiveBroadcastDynamicInfo() {
        getLiveBroadcastDynamicInfo(false, null);
    }

    /**
     * Non-city rooms only. The view's dynamic entrance is updated first, and then the optional
     * consumer is given the same result.
     */
    public void getLiveBroadcastDynamicInfo(boolean showDialog, Consumer<LiveBroadcastDynamicInfo> consumer) {
        if (isCityLive()) {
            return;
        }
        liveRepository.getLiveBroadcastDynamicInfo(liveRoomInfoModel == null ? null : liveRoomInfoModel.liveVideoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveBroadcastDynamicInfo>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The bar is shown only when showDialog is set, and both exit paths
                        // dismiss it under the same flag.
                        if (showDialog) {
                            getView().showProgressBar();
                        }
                    }

                    @Override
                    public void onSuccess(LiveBroadcastDynamicInfo obj) {
                        super.onSuccess(obj);
                        if (showDialog) {
                            getView().dismissProgressBar();
                        }
                        getView().updateDynamicEntranceInfo(obj);
                        if (consumer == null) {
                            return;
                        }

                        // Consumer exceptions are caught and printed so that a failing callback
                        // does not escape from onSuccess.
                        try {
                            consumer.accept(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Without showDialog the error is dropped entirely, and even super.onError
                        // is skipped.
                        if (showDialog) {
                            super.onError(throwable);
                            getView().dismissProgressBar();
                        }
                    }
                });
    }

    /**
     * Unregisters from EventBus and, if the room loaded, sends a leave message to its chat room.
     * Timer disposal happens in the separate onDestory handler.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        //sendMsg
        if (liveRoomInfoModel != null)
            MicHelper.getInstance().sendUserLeaveMsg(liveRoomInfoModel.chatRoomId,null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subToGetAwardEvent(ToGetAwardEvent event) {
        // Re-queries the prize named by the event without auto-opening the dialog, but with the
        // last-room check, so the dialog and timer logic of getUnclaimedPrize applies.
        getUnclaimedPrize(false, true, event.prizeType, event.recordId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subToLiveWordEvent(LiveWordEvent event) {
        initUpdateLiveWord();
    }

    /**
     * Handles OpenLotteryEvent despite sharing the word handler's name; EventBus dispatches by
     * parameter type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subToLiveWordEvent(OpenLotteryEvent event) {
        refreshNameListForAward();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJudgeIsOrNotAttentionEvent(JudgeIsOrNotAttentionEvent event) {
        judgeIsOrNotAttention();
    }

    /**
     * The progress bar shown here is dismissed in both the success and error callbacks. The block
     * list is fetched through Flutter at the same time, without waiting for this request.
     */
    public void initLiveRoomInfo() {
        getView().showProgressBar();
        getCanBlockMembers();
        Single<LiveRoomInfoModel> roomInfoModelSingle = null;
        if (isCityLive()) {
            roomInfoModelSingle = liveRepository.getLiveRoomInfo(liveVideoId, String.valueOf(plateformType), platformId);
        } else {
            // For Tornefen live, the first entry of the video list replaces the id from the intent
            // before the room info request. If the list is empty, the intent id is used unchanged.
            // City live always uses the intent id.
            roomInfoModelSingle =
                    liveRepository.getTornefenLiveVideoList()
                            .flatMap(liveRoomModels -> {
                                if (!Lists.isEmpty(liveRoomModels)) {
                                    liveVideoId = String.valueOf(liveRoomModels.get(0).liveVideoId);
                                }
                                return liveRepository.getLiveRoomInfo(liveVideoId, String.valueOf(plateformType), platformId);
                            });
        }
        if (roomInfoModelSingle == null) {
            return;
        }

        roomInfoModelSingle
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
                    // On failure only the bar is dismissed and liveRoomInfoModel stays null, so
                    // the follow-up requests and most click handlers never get their data.
                    @Override
                    public void onSuccess(LiveRoomInfoModel infoModel) {
                        super.onSuccess(infoModel);
                        getView().dismissProgressBar();
                        if (infoModel == null) {
                            return;
                        }
                        liveRoomInfoModel = infoModel;
                        // Status decides playback. Any status other than 4 or 6 plays rtmpPullUrl
                        // as live, and status 1 also shows the notice. Status 4 or 6 with a first
                        // video URL plays that URL as a replay. Status 4 with no replay URL opens
                        // the finish page and stops. Status 6 with no replay URL falls through
                        // with no player started.
                        if (4 != liveRoomInfoModel.liveStatus && 6 != liveRoomInfoModel.liveStatus) {
                            if (1 == liveRoomInfoModel.liveStatus) {
                                getView().onShowLiveNotice();
                                if (isCityLive()) {
                                    getView().onShowCityLiveOperation();
                                }
                            }
                            getView().startLivePreview(liveRoomInfoModel.rtmpPullUrl, false);
                        } else if (Lists.notEmpty(liveRoomInfoModel.videoUrlList) && !TextUtils.isEmpty(liveRoomInfoModel.videoUrlList.get(0).url)) {
                            //非直播状态，播放回放
                            getView().startLivePreview(liveRoomInfoModel.videoUrlList.get(0).url, true);
                            getView().showSeekBarLayout(true);
                            getView().onShowLiveNotice();
                            if (isCityLive()) {
                                getView().onShowCityLiveOperation();
                            }
                            // Marks replay mode for the view. It is set only in this branch and is
                            // never reset.
                            isLivePlayback = true;
                        } else if (4 == liveRoomInfoModel.liveStatus) {
                            getView().navigateLiveFinishActivity(liveVideoId, plateformType, platformId, liveType);
                            return;
                        }
                        // Everything from here runs for every case except the finish-page exit.
                        // Entering the chat room uses the loaded chatRoomId.
                        getView().showRoomOwnerLayout();
                        getView().enterChatRoom(liveRoomInfoModel.chatRoomId);
                        // Only city rooms show the city view and query follow and appointment
                        // state; judgeAppointment relies on liveRoomInfoModel having been assigned
                        // above.
                        if (isCityLive()) {
                            getView().showCityLiveView(liveRoomInfoModel);
                            judgeIsOrNotAttention();
                            judgeAppointment();
                        }
                        // The prize, word, name-list, lucky-bag and dynamic-info calls each return
                        // at once for city rooms, so together they do work only for liveType 3.
                        getUnclaimedPrize(false, true, null, null);
                        initUpdateLiveWord();
                        refreshNameListForAward();
                        getLiveFudaiInfo();
                        // The first load asks only for the user's record with status "0", without
                        // a progress bar and without re-fetching the bag, because getLiveFudaiInfo
                        // was just called.
                        getFudaiOpenResult(true, false, false);
                        getLiveBroadcastDynamicInfo();
                        if (isTornefenLive()) {
                            getView().getWxGzhGuidePresenter().getWxSubsStatus("5", null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 判断用户是否已经关注
     */
    private void judgeIsOrNotAttention() {
        // Uses liveVideoId rather than the room model, so the EventBus handler can call it before
        // the room has loaded, as long as an id came from the intent.
        if (TextUtils.isEmpty(liveVideoId)) {
            return;
        }
        liveRepository.judgeIsOrNotAttention(liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttentionModel>() {
                    @Override
                    public void onSuccess(AttentionModel attentionModel) {
                        super.onSuccess(attentionModel);
                        // Only an isAttention value of 1 counts as followed. clickFocusOn derives
                        // its request from this flag and flips it after each success.
                        isAttention = 1 == attentionModel.getIsAttention();
                        getView().showCsbFocusOnText(isAttention ? "已关注" : "关注");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 判断用户是否已经预约
     */
    private void judgeAppointment() {
        // For a status other than 3 it shows the notice and sends no request. Only status 3
        // queries whether this user has an appointment.
        if (liveRoomInfoModel == null) {
            return;
        }

        if (3 != liveRoomInfoModel.liveStatus) {
            getView().onShowLiveNotice();
            return;
        }

        liveRepository.judgeOperatorHaveAppointOrNot(liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CIdModel>() {
                    @Override
                    public void onSuccess(CIdModel attentionModel) {
                        super.onSuccess(attentionModel);
                        // The appointment state comes from the response's isAttention flag; 1
                        // means reserved, and clickReserve toggles from it.
                        isReserve = 1 == attentionModel.getIsAttention();
                        getView().showReserveLayout(isReserve, liveRoomInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The block list comes from a Flutter system parameter and is loaded only for Tornefen live.
     * Errors or an empty result leave canBlockMembers as it was, so blocking stays disabled.
     */
    private void getCanBlockMembers() {
        if (isCityLive()) {
            return;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("key", "TORNEFEN_LIVE_CAN_FORBIDDEN_USERS");
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("getSysParam", args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                if (result != null && result instanceof String) {
                    String result1 = (String) result;
                    if (!result1.isEmpty()) {
                        canBlockMembers = result1;
                    }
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

    public void saveThumbsUp() {
        if (liveRoomInfoModel == null) {
            return;
        }
        // Requires a loaded room. On success the view receives the room's chatRoomId for its
        // thumbs-up handling.
        liveRepository.saveThumbsUp(liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        getView().thumbsUpSuc(liveRoomInfoModel.chatRoomId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public LiveRoomInfoModel getLiveRoomInfoModel() {
        return liveRoomInfoModel;
    }

    /**
     * Returns the model only when its own string liveType is "3" or "4" and liveStatus is 1 or 2.
     * For example, "4" with status 2 returns the model, while status 4 returns null. This string
     * field comes from the server and is separate from the presenter's int liveType.
     */
    public LiveRoomInfoModel getWindowLiveRoomInfoModel() {
        if (("3".equals(liveRoomInfoModel.liveType) || "4".equals(liveRoomInfoModel.liveType)) &&
                (2 == liveRoomInfoModel.liveStatus || 1 == liveRoomInfoModel.liveStatus)) {
            return liveRoomInfoModel;
        }

        return null;
    }

    public LiveAwardModel getLiveAwardModel() {
        return liveAwardModel;
    }

    public String getUserName() {
        return mPrefManager.getUserInfo().getNickName();
    }

    /**
     * On failure an empty list is still passed, so the shop window opens with no items instead of
     * not opening.
     */
    public void getLiveShopList() {
        getView().showProgressBar();
        liveRepository.getLiveGoodsTornefenList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<LiveShopModel>>() {
                    @Override
                    public void onSuccess(List<LiveShopModel> liveShopModels) {
                        super.onSuccess(liveShopModels);
                        getView().dismissProgressBar();
                        getView().showShopListWindow(liveShopModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().showShopListWindow(new ArrayList<>());
                    }
                });
    }

    /**
     * After a successful enter report, the view re-checks the online count.
     */
    public void getInTheLiveRoom() {
        liveRepository.getInTheLiveRoom(liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().checkOnLineCountAfterCountOnce();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);

                    }
                });
    }

    public void setLiveHotSellShopModel(LiveHotSellShopModel liveHotSellShopModel) {
        this.liveHotSellShopModel = liveHotSellShopModel;
    }

    public LiveHotSellShopModel getLiveHotSellShopModel() {
        return liveHotSellShopModel;
    }

    /**
     * autoShowDialog opens the dialog when the prize is already claimed (status "1").
     * checkLastLiveRoomStatus turns on caching of the claimed state and the first-time dialog for
     * an open, unclaimed prize. Both request arguments may be null for a general query.
     */
    public void getUnclaimedPrize(boolean autoShowDialog, boolean checkLastLiveRoomStatus, String prizeType, String recordId) {
        if (isCityLive()) {
            return;
        }
        liveRepository.getUnclaimedPrize(prizeType, recordId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveAwardModel>() {
                    @Override
                    public void onSuccess(LiveAwardModel awardModel) {
                        super.onSuccess(awardModel);
                        // Stored before the checks so that showAwardGetDialog and confirmPrize act
                        // on this result even when the method returns early.
                        liveAwardModel = awardModel;
                        if (isNoLiveAward()) {
                            return;
                        }
                        //手动领奖时不在这里缓冲已领奖状态
                        if (checkLastLiveRoomStatus && isAwardHaGet(liveAwardModel)) {
                            // Records everGetPrize "1" for this room, so a later entry to the same
                            // room sees the prize as already handled.
                            cacheLiveRoomPrizeStatus(true, false);
                        }
                        if (autoShowDialog && "1".equals(liveAwardModel.status)) {
                            getView().showAwardGetDialog(liveAwardModel, true);
                        }
                        //判断是否需要弹窗
                        if (checkLastLiveRoomStatus && !isAwardHaGet(liveAwardModel) && liveAwardModel.endTime > System.currentTimeMillis()) {
                            //优先判断一下是否以前在本直播间参与本次领奖，已经领奖则不再重复提示，仅启动定时器
                            LastLiveRoomStatus liveRoomStatus = mPrefManager.getLastLiveRoomInfo();
                            if (!TextUtils.isEmpty(liveRoomStatus.liveVideoId) && liveRoomInfoModel.liveVideoId.equals(liveRoomStatus.liveVideoId)
                                    && "1".equals(liveRoomStatus.everGetPrize)) {
                                startGetAwardCountDownTimer();
                                return;
                            }
                            getView().showAwardGetDialog(liveAwardModel, isAwardHaGet(liveAwardModel));
                            if (disPrizeTimer != null && !disPrizeTimer.isDisposed()) {
                                disPrizeTimer.dispose();
                            }
                            getView().showRemainGetAwardTime(true, 0, 0);
                            return;
                        }
                        // In every other case the countdown is attempted. The timer itself refuses
                        // to start while the dialog is showing or after endTime.
                        startGetAwardCountDownTimer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        // Clearing the model makes isNoLiveAward true, so confirmPrize and
                        // showAwardGetDialog then do nothing.
                        liveAwardModel = null;
                    }
                });
    }

    /**
     * Guard order: no timer while the prize dialog is up, with no model, or once endTime has
     * passed. Any running prize timer is replaced.
     */
    public void startGetAwardCountDownTimer() {
        if (isPrizeDialogShowing()) {
            return;
        }

        if (liveAwardModel == null) {
            return;
        }
        if (liveAwardModel.endTime <= System.currentTimeMillis()) {
            return;
        }

        if (disPrizeTimer != null && !disPrizeTimer.isDisposed()) disPrizeTimer.dispose();
        // The interval starts at 0, so the first update comes straight away and later ones every
        // second on the main thread.
        disPrizeTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Example: 125400 ms left gives min 2 and second 5. Integer division makes
                    // anything under 1000 ms count as over.
                    long remainTime = liveAwardModel.endTime - System.currentTimeMillis();
                    int min = (int) (remainTime / 1000 / 60);
                    int second = (int) (remainTime / 1000 % 60);
                    boolean isOver = remainTime / 1000 <= 0;
                    getView().showRemainGetAwardTime(isOver, min, second);

                    // The timeout toast appears only if the prize is still unclaimed when time
                    // runs out, and the timer then stops itself.
                    if (isOver && !isAwardHaGet(liveAwardModel)) {
                        getView().toast("领奖超时");
                    }
                    if (isOver) {
                        disPrizeTimer.dispose();
                    }
                }, throwable -> {
                    // On any timer error the remaining-time row is hidden, just as if time had
                    // expired.
                    getView().showRemainGetAwardTime(true, 0, 0);
                });
    }

    /**
     * Hides the remaining-time row first and then stops the prize timer.
     */
    public void hideLayoutAwardStatus() {
        getView().showRemainGetAwardTime(true, 0, 0);
        if (disPrizeTimer != null && !disPrizeTimer.isDisposed()) {
            disPrizeTimer.dispose();
        }
    }

    /**
     * Same guards as the prize timer, keyed to the word dialog flag and liveWordModel.endTime.
     */
    public void startLiveWordCountDownTimer() {
        if (isLiveWordDialogShowing()) {
            return;
        }

        if (liveWordModel == null) {
            return;
        }
        if (liveWordModel.endTime <= System.currentTimeMillis()) {
            return;
        }

        if (disLiveWordTimer != null && !disLiveWordTimer.isDisposed()) disLiveWordTimer.dispose();
        disLiveWordTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long remainTime = liveWordModel.endTime - System.currentTimeMillis();//毫秒
                    // Example: 3725000 ms gives 01:02:05. Hours are not wrapped, so 100 or more
                    // hours print three digits.
                    long hour = remainTime / 1000 / 60 / 60;
                    long min = remainTime / 1000 / 60 % 60;
                    long second = remainTime / 1000 % 60;

                    String timeStr = String.format(Locale.US, "%02d:%02d:%02d", hour, min, second);
                    boolean isOver = false;

                    if (remainTime / 1000 <= 0) {
                        isOver = true;
                    }

                    getView().showLiveWordTime(timeStr, isOver);

                    if (isOver) {
                        disLiveWordTimer.dispose();
                    }
                }, throwable -> {
                    // A timer error hides the word time by sending null with isOver true.
                    getView().showLiveWordTime(null, true);
                });
    }

    /**
     * Clears the word time display and then stops the word timer.
     */
    public void hideLayoutLiveWordStatus() {
        getView().showLiveWordTime(null, true);
        if (disLiveWordTimer != null && !disLiveWordTimer.isDisposed()) {
            disLiveWordTimer.dispose();
        }
    }

    /**
     * Reopens the prize dialog from the stored model. The second argument is true when the status
     * is "1".
     */
    public void showAwardGetDialog() {
        if (isNoLiveAward()) {
            return;
        }
        boolean isAward = isAwardHaGet(liveAwardModel);
        getView().showAwardGetDialog(liveAwardModel, isAward);
    }

    /**
     * No prize means a null model or an empty recordId.
     */
    private boolean isNoLiveAward() {
        return liveAwardModel == null || TextUtils.isEmpty(liveAwardModel.recordId);
    }

    /**
     * On success it re-queries the same prize with autoShowDialog true and no last-room check, so
     * a claimed status "1" reopens the dialog in its claimed state. Any failure shows the fixed
     * timeout message, whatever the cause.
     */
    public void confirmPrize() {
        if (isNoLiveAward()) {
            return;
        }
        getView().showProgressBar();
        liveRepository.confirmPrize(liveAwardModel.prizeType, liveAwardModel.recordId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        getView().dismissProgressBar();
                        getUnclaimedPrize(true, false, liveAwardModel.prizeType, liveAwardModel.recordId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().showAwardGetFailDialog(null, "很抱歉您的奖品领取超时，此次中奖无效！我们将重新抽取幸运者发放奖品！");
                    }
                });
    }

    /**
     * Only status "1" counts as claimed, so a null status is unclaimed. The model itself must not
     * be null.
     */
    private boolean isAwardHaGet(LiveAwardModel awardModel) {
        return "1".equals(awardModel.status);
    }

    /**
     * Second ON_DESTROY handler. It stops the prize and word timers; the lucky-bag timer ends
     * through its lifecycle binding.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestory() {
        if (disPrizeTimer != null && !disPrizeTimer.isDisposed()) {
            disPrizeTimer.dispose();
        }
        if (disLiveWordTimer != null && !disLiveWordTimer.isDisposed()) {
            disLiveWordTimer.dispose();
        }
    }

    /**
     * Non-city rooms only. It stores the fetched word state and then chooses between the word
     * dialog and the word countdown.
     */
    public void initUpdateLiveWord() {
        if (isCityLive()) {
            return;
        }
        liveRepository.getUserLiveTokenCode()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveWordModel>() {
                    @Override
                    public void onSuccess(LiveWordModel liveWordModel) {
                        super.onSuccess(liveWordModel);
                        LiveRoomPresenter.this.liveWordModel = liveWordModel;
                        // An empty liveWord means there is no word event, so neither the dialog
                        // nor the timer is started.
                        if (TextUtils.isEmpty(LiveRoomPresenter.this.liveWordModel.liveWord)) {
                            return;
                        }
                        // A non-empty tokenCode means the user already has a code. That is cached
                        // as everGetAwardWord "1" for this room.
                        if (!TextUtils.isEmpty(LiveRoomPresenter.this.liveWordModel.tokenCode)) {
                            cacheLiveRoomWordStatus(true, false);
                        }

                        //弹口令窗口 1.口令没有领取 2.在活动过程中 3.没有在当前直播间中领取过
                        LastLiveRoomStatus liveRoomStatus = mPrefManager.getLastLiveRoomInfo();
                        // The dialog is shown only when there is no code yet, the event is still
                        // running, and the stored record is missing, belongs to another room, or
                        // lacks everGetAwardWord "1". For example, the same room with "1" stored
                        // goes to the countdown instead.
                        if (TextUtils.isEmpty(LiveRoomPresenter.this.liveWordModel.tokenCode)
                                && LiveRoomPresenter.this.liveWordModel.endTime > System.currentTimeMillis()
                                && (TextUtils.isEmpty(liveRoomStatus.liveVideoId)
                                || !liveRoomInfoModel.liveVideoId.equals(liveRoomStatus.liveVideoId)
                                || !"1".equals(liveRoomStatus.everGetAwardWord))) {
                            getView().showLiveWordDialog(liveWordModel);
                            // While the dialog is open the word timer is stopped and its time
                            // display is cleared.
                            if (disLiveWordTimer != null && !disLiveWordTimer.isDisposed()) {
                                disLiveWordTimer.dispose();
                            }
                            getView().showLiveWordTime(null, true);
                        } else {
                            startLiveWordCountDownTimer();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }
                });
    }

    /**
     * clickLiveWordLayout 点击口令布局
     */
    public void clickLiveWordLayout() {
        getView().showProgressBar();
        liveRepository.getUserLiveTokenCode()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveWordModel>() {
                    @Override
                    public void onSuccess(LiveWordModel liveWordModel) {
                        super.onSuccess(liveWordModel);
                        getView().dismissProgressBar();
                        getView().showLiveWordDialog(liveWordModel);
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
     * Submits the word and then re-fetches the word state, ignoring the submit response. The new
     * state replaces liveWordModel and is shown in the dialog.
     */
    public void liveWordGetTokenCode(String liveWord) {
        getView().showProgressBar();
        liveRepository.liveWordGetTokenCode(liveWord)
                .flatMap(s -> liveRepository.getUserLiveTokenCode())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveWordModel>() {

                    @Override
                    public void onSuccess(LiveWordModel liveWordModel) {
                        super.onSuccess(liveWordModel);
                        //1、根据口令获取领取信息 2、根据口令领取信息获取中奖信息
                        LiveRoomPresenter.this.liveWordModel = liveWordModel;
                        getView().dismissProgressBar();
                        getView().showLiveWordDialog(LiveRoomPresenter.this.liveWordModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        getView().dismissProgressBar();
                        // Only a BusinessException shows the failure dialog with its message.
                        // Other errors just dismiss the progress bar.
                        if (e instanceof BusinessException) {
                            getView().showAwardGetFailDialog("参与失败", e.getMessage());
                        }
                    }
                });
    }

    public void setAwardNameListUrl(String awardNameListUrl) {
        this.awardNameListUrl = awardNameListUrl;
    }

    public String getAwardNameListUrl() {
        return awardNameListUrl;
    }

    public String getLivingLotteryUrl() {
        return livingLotteryUrl;
    }

    public void setLivingLotteryUrl(String livingLotteryUrl) {
        this.livingLotteryUrl = livingLotteryUrl;
    }

    /**
     * Only one room's record is stored. If it belongs to another video, it is replaced by a new
     * record for this room, so that room's flags are not carried over. consistent is passed
     * straight to PrefManager.
     */
    public void cacheLiveRoomPrizeStatus(boolean everGetPrize, boolean consistent) {
        LastLiveRoomStatus liveRoomStatus = mPrefManager.getLastLiveRoomInfo();
        if (!liveRoomInfoModel.liveVideoId.equals(liveRoomStatus.liveVideoId)) {
            liveRoomStatus = new LastLiveRoomStatus();
            liveRoomStatus.liveVideoId = liveRoomInfoModel.liveVideoId;
        }
        liveRoomStatus.everGetPrize = everGetPrize ? "1" : "0";
        mPrefManager.saveLastLiveRoomInfo(liveRoomStatus, consistent);
    }

    /**
     * Same replacement rule as cacheLiveRoomPrizeStatus, but it sets everGetAwardWord instead of
     * everGetPrize.
     */
    public void cacheLiveRoomWordStatus(boolean everGetAwardWord, boolean consistent) {
        LastLiveRoomStatus liveRoomStatus = mPrefManager.getLastLiveRoomInfo();
        if (!liveRoomInfoModel.liveVideoId.equals(liveRoomStatus.liveVideoId)) {
            liveRoomStatus = new LastLiveRoomStatus();
            liveRoomStatus.liveVideoId = liveRoomInfoModel.liveVideoId;
        }
        liveRoomStatus.everGetAwardWord = everGetAwardWord ? "1" : "0";
        mPrefManager.saveLastLiveRoomInfo(liveRoomStatus, consistent);
    }

    public boolean isLiveWordDialogShowing() {
        return isLiveWordDialogShowing;
    }

    public void setLiveWordDialogShowing(boolean liveWordDialogShowing) {
        isLiveWordDialogShowing = liveWordDialogShowing;
    }

    public boolean isPrizeDialogShowing() {
        return isPrizeDialogShowing;
    }

    /**
     * The view sets this around showing the prize dialog so the countdown does not start
     * underneath it.
     */
    public void setPrizeDialogShowing(boolean prizeDialogShowing) {
        isPrizeDialogShowing = prizeDialogShowing;
    }

    /**
     * City live builds the share locally from room info: case types 1 and 6 read "开售", 2 reads
     * "出租", and others get no type. Tornefen live fetches it from the server with share type "3"
     * after a 500 ms double-tap guard.
     */
    public void getShareInfoModel() {
        if (isCityLive()) {
            if (liveRoomInfoModel == null) {
                return;
            }
            ShareInfoModel shareInfoModel = new ShareInfoModel();
            shareInfoModel.setShareAppId(liveRoomInfoModel.miniAppOriginalId);
            shareInfoModel.setShareAppPath(liveRoomInfoModel.miniAppShareUrl);

            String type = "";
            // Case types 1 and 6 both add the same sale word, 2 adds the rent word, and any other
            // value adds nothing.
            switch (StringUtil.parseInteger(liveRoomInfoModel.caseType)) {
                case 1:
                    type = "开售";
                    break;
                case 2:
                    type = "出租";
                    break;
                case 6:
                    type = "开售";
                    break;
                default:
                    break;
            }

            // The title appends room title, price formatted with the pattern ##0.##, price unit
            // and type word in that order.
            shareInfoModel.setShareTitle(
                    String.format(Locale.getDefault(), "真正的景观好房，动静结合,%s%s%s%s，你还在等什么？",
                            liveRoomInfoModel.title,
                            NumberHelper.formatNumber(liveRoomInfoModel.price, "##0.##"),
                            liveRoomInfoModel.priceUnitCn,
                            type));
            // The image URL is the domain and the poster path joined with no separator.
            shareInfoModel.setShareImage(liveRoomInfoModel.picDoamin + liveRoomInfoModel.posterAddr);
            shareInfoModel.setShareType(1);
            shareInfoModel.setShareUrl(liveRoomInfoModel.miniAppShareUrl);
            getView().doShare(shareInfoModel);
            return;
        }
        if (liveRoomInfoModel == null || liveRoomInfoModel.liveVideoId == null) {
            return;
        }
        // The double-tap guard applies only to the server path; the city path above shares
        // immediately on every tap.
        if (PhoneCompat.isFastDoubleClick(500)) {
            return;
        }
        getView().showProgressBar();
        ShareInfoReqBody shareInfoReqBody = new ShareInfoReqBody();
        shareInfoReqBody.id = liveRoomInfoModel.liveVideoId;
        shareInfoReqBody.shareType = "3";
        liveRepository.getShareInfo(shareInfoReqBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareInfoModel>() {
                    @Override
                    public void onSuccess(ShareInfoModel shareInfoModel) {
                        // The bar is dismissed before the null check, so a null result still
                        // clears it.
                        getView().dismissProgressBar();
                        super.onSuccess(shareInfoModel);
                        if (shareInfoModel == null) {
                            return;
                        }
                        getView().doShare(shareInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Needs a loaded room with a video id. Any earlier request still in flight is disposed so only
     * the latest response is applied.
     */
    public void getLiveRoomPersonTime() {
        if (liveRoomInfoModel == null || liveRoomInfoModel.liveVideoId == null) {
            return;
        }
        //防止多次调用getLiveRoomPersonTime接口
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
        dis = new DefaultDisposableSingleObserver<LiveWatchPersonTimeModel>() {
            @Override
            public void onSuccess(LiveWatchPersonTimeModel liveWatchPersonTimeModel) {
                super.onSuccess(liveWatchPersonTimeModel);
                if (liveWatchPersonTimeModel != null) {
                    // Person-time is stored and shown together with the last real-time count,
                    // which checkOnLineCount keeps up to date on its own.
                    userCountPersonTime = liveWatchPersonTimeModel.viewNum;
                    getView().updatePersonTimeText(userCountPersonTime, userCountRealTime);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        liveRepository.liveRoomPersonTime(liveRoomInfoModel.liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(dis);
    }


    /**
     * 禁言用户
     */
    public void blockMember(String id) {
        getView().showProgressBar();
        liveRepository.liveForbiddenWords(liveRoomInfoModel.liveVideoId, liveRoomInfoModel.chatRoomId, liveRoomInfoModel.archiveId,id)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        ToastHelper.showToast(getActivity(), "用户禁言成功");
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
     * 判断是否可以禁言该用户
     */
    public boolean canBlockMember(String id) {
        if (TextUtils.isEmpty(canBlockMembers) || TextUtils.isEmpty(id)) {
            return false;
        }
        return canBlockMembers.contains(id.replace("uu_", ""));
    }

    /**
     * Asks the chat-room service for room info. Failures and exceptions are ignored, leaving the
     * last count in place.
     */
    public void checkOnLineCount(String chatRoomId) {
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(chatRoomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo chatRoomInfo) {
                        // One is subtracted from the online count, clamped at zero: 15 becomes 14,
                        // and 1 or 0 become 0.
                        userCountRealTime = Math.max(chatRoomInfo.getOnlineUserCount() - 1, 0);
                        getView().updatePersonTimeText(userCountPersonTime, userCountRealTime);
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
     * Non-city rooms only. All the work happens in the doOnSuccess of the request below, and the
     * default observer only completes the subscription.
     */
    public void getLiveFudaiInfo() {
        if (isCityLive()) {
            return;
        }
        getLiveLuckBagInfoReqSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<>());
    }

    /**
     * A luckyBagId of 0 clears the field. The countdown is restarted either way, and
     * startFudaiCountDownTimer stops it when the field is null.
     */
    private Single<LiveLuckBagModel> getLiveLuckBagInfoReqSingle() {
        return liveRepository.getLiveLuckBag(liveRoomInfoModel.liveVideoId)
                .doOnSuccess(liveLuckBagModel -> {
                    this.liveLuckBagModel = liveLuckBagModel;
                    if (liveLuckBagModel.luckyBagId == 0) {
                        this.liveLuckBagModel = null;
                    }
                    startFudaiCountDownTimer();
                });
    }

    /**
     *
     * @param showResultDirectly 为 true 时只查询状态为 "0" 的参与记录
     * @param showLoading 是否显示加载框
     * @param getBagInfoLast 是否需要先获取福袋信息
     */
    public void getFudaiOpenResult(boolean showResultDirectly, boolean showLoading, boolean getBagInfoLast) {
        if (isCityLive()) {
            return;
        }
        if (showLoading) {
            getView().showProgressBar();
        }
        (getBagInfoLast ? getLiveLuckBagInfoReqSingle()
                .onErrorReturnItem(new LiveLuckBagModel()) : Single.just(new LiveLuckBagModel()))
                .flatMap(liveLuckBagModel -> liveRepository.getUserJoinRecord(liveRoomInfoModel.liveVideoId, showResultDirectly ? "0" : null))
                .flatMap(new Function<FudaiOpenResultModel, SingleSource<?>>() {
                    @Override
                    public SingleSource<?> apply(FudaiOpenResultModel fudaiOpenResultModel) throws Exception {
                        // No record, recordId 0 or an unjoined record clears the stored result and
                        // emits true without showing anything.
                        if (fudaiOpenResultModel == null || fudaiOpenResultModel.recordId == 0 || !fudaiOpenResultModel.joinStatus) {
                            LiveRoomPresenter.this.fudaiOpenResultModel = null;
                            return Single.just(true);
                        }
                        LiveRoomPresenter.this.fudaiOpenResultModel = fudaiOpenResultModel;
                        // Prize type 1 waits for the bound-address check and shows the result with
                        // that status. Other types show the result at once with a null address
                        // status.
                        if (fudaiOpenResultModel.prizeType == 1) {
                            return liveRepository.checkBoundAddressStatus(String.valueOf(LiveRoomPresenter.this.fudaiOpenResultModel.recordId))
                                    .doOnSuccess(new Consumer<GiftAddressStatusModel>() {
                                        @Override
                                        public void accept(GiftAddressStatusModel addressStatusModel) throws Exception {
                                            getView().showFudaiLotteryResult(LiveRoomPresenter.this.fudaiOpenResultModel, addressStatusModel);
                                        }
                                    });
                        }
                        getView().showFudaiLotteryResult(LiveRoomPresenter.this.fudaiOpenResultModel, null);
                        return Single.just(true);
                    }
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (showLoading) {
                            getView().dismissProgressBar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showLoading) {
                            getView().dismissProgressBar();
                        }
                    }
                });
    }

    /**
     * 点击福袋入口，获取福袋参与结果响应
     *
     * @param luckyBagId 福袋 id
     * @param preDialog  之前显示的结果弹窗，交给 View 处理
     */
    public void getLuckyBagWinnerList(String luckyBagId, LuckyBagLotteryResultDialog preDialog) {
        getView().showProgressBar();
        liveRepository.getJoinRecordResult(luckyBagId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<JoinRecordResultModel>() {
                    @Override
                    public void onSuccess(JoinRecordResultModel joinRecordResultModel) {
                        if (joinRecordResultModel.luckyBagId == 0) {
                            getView().dismissProgressBar();
                            return;
                        }
                        getView().showLuckyBagWinnerListDialog(joinRecordResultModel, preDialog);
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
     * The old timer is always disposed first, so a null bag leaves no timer running. An open time
     * of 0 clears the display.
     */
    public void startFudaiCountDownTimer() {
        if (disFudaiTimer != null && !disFudaiTimer.isDisposed()) disFudaiTimer.dispose();
        if (liveLuckBagModel == null) {
            return;
        }
        long fudaiOpenTime = liveLuckBagModel.getFudaiOpenTime();
        if (fudaiOpenTime == 0) {
            getView().showFudaiCountTime(null);
            return;
        }

        // A bag with status 1 that opened at least 60 s ago hides the countdown without starting a
        // timer.
        if (liveLuckBagModel.bagStatus == 1 && fudaiOpenTime + 60 * 1000 <= DateTimeHelper.getSystemTime()) {
            getView().showFudaiCountTime(null);
            return;
        }

        disFudaiTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long remainTime = fudaiOpenTime - System.currentTimeMillis();//毫秒
                    // Example: 75000 ms left displays 01:15. After opening the timer keeps ticking
                    // until remainTime/1000 reaches -60, roughly one minute later.
                    long min = remainTime / 1000 / 60;
                    long second = remainTime / 1000 % 60;

                    String timeStr = String.format(Locale.US, "%02d:%02d", min, second);
                    boolean isOver = false;
                    //开奖 60 秒后停止计时
                    if (remainTime / 1000 <= -60) {
                        isOver = true;
                    }
                    getView().showFudaiCountTime(timeStr);
                    if (isOver) {
                        disFudaiTimer.dispose();
                    }
                }, throwable -> {
                    getView().showFudaiCountTime(null);
                });

    }

    /**
     * No bag means false and status 0 means true. Otherwise an open time of 0 means false, and the
     * entry stays visible for up to 60 s after opening: opened 45 s ago gives true, 61 s ago gives
     * false.
     */
    public boolean showFudai() {
        if (liveLuckBagModel == null || liveLuckBagModel.luckyBagId == 0) {
            return false;
        }

        if (liveLuckBagModel.bagStatus == 0) {
            return true;
        }
        long fudaiOpenTime = liveLuckBagModel.getFudaiOpenTime();
        if (fudaiOpenTime == 0) {
            return false;
        }
        if (DateTimeHelper.getSystemTime() - fudaiOpenTime <= 60 * 1000) {
            return true;
        }
        return false;
    }

    /**
     * True when there is no open time or the open time has passed. It reads liveLuckBagModel
     * without a null check, so a bag must be loaded.
     */
    public boolean isFudaiCountDownOverForClick() {
        long fudaiOpenTime = liveLuckBagModel.getFudaiOpenTime();
        if (fudaiOpenTime == 0) {
            return true;
        }
        if (DateTimeHelper.getSystemTime() - fudaiOpenTime < 0) {
            return false;
        }
        return true;
    }

    /**
     * Refreshes the bag, restarts the countdown and opens the join dialog, which may receive null
     * when the server has no bag.
     */
    public void clickFudaiEntryBeforeOpen() {
        getView().showProgressBar();
        liveRepository.getLiveLuckBag(liveRoomInfoModel.liveVideoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveLuckBagModel>() {
                    @Override
                    public void onSuccess(LiveLuckBagModel liveLuckBagModel) {
                        LiveRoomPresenter.this.liveLuckBagModel = liveLuckBagModel;
                        if (liveLuckBagModel.luckyBagId == 0) {
                            LiveRoomPresenter.this.liveLuckBagModel = null;
                        }
                        startFudaiCountDownTimer();
                        getView().showLuckyBagToJoinDialog(LiveRoomPresenter.this.liveLuckBagModel);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public LiveLuckBagModel getLiveLuckBagModel() {
        return liveLuckBagModel;
    }

    /**
     * A joined user sees their own result with a progress bar and no status filter. Anyone else
     * sees the winner list for the current bag.
     */
    public void clickFudaiEntryAfterOpen() {
        if (liveLuckBagModel.joinStatus) {
            getFudaiOpenResult(false, true, false);
        } else {
            getLuckyBagWinnerList(String.valueOf(liveLuckBagModel.luckyBagId), null);
        }
    }

    /**
     * The local showFudai check comes first, and the server is then asked again so joining happens
     * only while its bag status is still 0. The join uses the stored luckyBagId, and success shows
     * a toast and refreshes the bag.
     */
    public void addJoinRecord() {
        if (!showFudai()) {
            return;
        }
        liveRepository.getLiveLuckBag(liveRoomInfoModel.liveVideoId)
                .map(liveLuckBagModel -> liveLuckBagModel.bagStatus == 0)
                .flatMap(canJoin -> {
                    if (canJoin) {
                        return liveRepository.addJoinRecord(String.valueOf(liveLuckBagModel.luckyBagId))
                                .doOnSuccess(jrrm -> getView().showLuckyBagJoinSucToast())
                                .doOnSuccess(jrrm -> getLiveFudaiInfo());
                    }
                    // When the bag can no longer be joined, an empty result is emitted and the
                    // user gets no message.
                    return Single.just(new JoinRecordResultModel());
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<>());
    }

    /**
     * True only for a loaded bag with status 0 that the user has not joined.
     */
    public boolean canJoinFudai() {
        return liveLuckBagModel != null &&
                liveLuckBagModel.bagStatus == 0 &&
                !liveLuckBagModel.joinStatus;
    }

    /**
     * An empty or failed gift list opens no dialog. Its error path does not call super.onError.
     */
    public void clickRewardGift() {
        liveRepository.getGiftsInfoAndMyAccount(String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<LiveGiftModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(List<LiveGiftModel> liveGiftModels) {
                        super.onSuccess(liveGiftModels);
                        getView().dismissProgressBar();
                        if (Lists.isEmpty(liveGiftModels)) {
                            return;
                        }

                        getView().showRewardGiftDialog(liveGiftModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Builds one purchase option per entry of the live_gift_num resource array, with count equal
     * to the entry and price equal to count times the unit price. For example, entries "1" and
     * "10" at 2.5 give 2.5 and 25.0.
     */
    public void clickBuyGift(LiveGiftModel liveGiftModel) {
        if (liveGiftModel == null) {
            return;
        }
        List<LiveGiftModel> buyGiftModelList = new ArrayList<>();
        String[] liveGiftNumArray = getApplicationContext().getResources().getStringArray(R.array.live_gift_num);
        if (liveGiftNumArray.length == 0) {
            return;
        }
        double giftPrice = liveGiftModel.getGiftPrice();
        LiveGiftModel buyGiftModel;
        for (String liveGiftNumStr : liveGiftNumArray) {
            buyGiftModel = new LiveGiftModel();
            buyGiftModel.setCount(StringUtil.parseInteger(liveGiftNumStr));
            buyGiftModel.setGiftPrice(StringUtil.parseInteger(liveGiftNumStr) * giftPrice);
            buyGiftModelList.add(buyGiftModel);
        }
        getView().showBugGiftDialog(buyGiftModelList, liveGiftModel);
    }

    /**
     * The chat-room gift message is sent only after the server accepts the consumption. The reward
     * dialog closes at the same point.
     */
    public void rewardGift(LiveGiftModel liveGiftModel, int giftCount, String chatRoomId) {
        if (liveGiftModel == null) {
            return;
        }
        ConsumeLiveGiftBody consumeLiveGiftBody = new ConsumeLiveGiftBody();
        consumeLiveGiftBody.setGiftId(liveGiftModel.getGiftId());
        consumeLiveGiftBody.setGiftNum(giftCount);
        consumeLiveGiftBody.setLiveVideoId(liveVideoId);
        liveRepository.consumeLiveGifts(consumeLiveGiftBody, String.valueOf(plateformType))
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
                        getView().dismissProgressBar();
                        getView().dismissRewardGiftDialog();
                        sendRewardGiftMessage(consumeLiveGiftBody, liveGiftModel, chatRoomId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The attachment takes its count from the request body and its grade and type from the gift.
     * Sender name and avatar are added only when user info is stored.
     */
    private void sendRewardGiftMessage(ConsumeLiveGiftBody consumeLiveGiftBody, LiveGiftModel liveGiftModel, String chatRoomId) {
        ChatRoomGiftAttachment attachment = new ChatRoomGiftAttachment();
        attachment.setCount(consumeLiveGiftBody.getGiftNum());
        attachment.setLevel(liveGiftModel.getGiftGrade());
        attachment.setGiftType(liveGiftModel.getGiftId());
        if (mPrefManager.getUserInfo() != null) {
            attachment.setGiftSendUserHeadUrl(mPrefManager.getUserInfo().getHeadImgUrl());
            attachment.setFromName(mPrefManager.getUserInfo().getNickName());
        }

        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomId, attachment);
        MicHelper.getInstance().sendChatRoomGiftAttachment(message, new RequestCallback() {
            @Override
            public void onSuccess(Object param) {
                // The message is added to the view's list only after the send succeeds. Failure
                // codes are ignored.
                getView().inComingMessage(message);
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
     * Loads the reward ranking. An empty list shows nothing, and a non-empty one opens the popup
     * with the current user info and preferences.
     */
    public void clickPlayTour() {
        liveRepository.liveRewardRanking(liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<LiveRewardRankModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(List<LiveRewardRankModel> liveRewardRankModelList) {
                        super.onSuccess(liveRewardRankModelList);
                        getView().dismissProgressBar();
                        if (Lists.isEmpty(liveRewardRankModelList)) {
                            return;
                        }

                        getView().showContributionPopupWindow(liveRewardRankModelList, memberRepository.getUserInfos(),mPrefManager);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Any liveType other than 3 counts as city live, not just 4. isTornefenLive is its exact
     * complement.
     */
    public boolean isCityLive() {
        return 3 != liveType;
    }

    public boolean isTornefenLive() {
        return 3 == liveType;
    }

    /**
     * Sends type 1 to follow or 0 to unfollow, based on the current flag. liveStatus is sent as 0
     * when the room status is 1 and 1 otherwise. The flag flips only after success.
     */
    public void clickFocusOn() {
        final int type = !isAttention ? 1 : 0;
        final int liveStatus = 1 == liveRoomInfoModel.liveStatus ? 0 : 1;
        liveRepository.saveFollowLive(liveVideoId, type, liveStatus, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        getView().dismissProgressBar();
                        isAttention = !isAttention;
                        getView().showCsbFocusOnText(isAttention ? "已关注" : "关注");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public int getPlateformType() {
        return plateformType;
    }

    public String getPlatformId() {
        return platformId;
    }

    /**
     * 直播类型 3：安居直播  4：城市直播
     */
    public int getLiveType() {
        return liveType;
    }

    /**
     * City rooms only. The response goes straight to showLinPlayTour, is not stored in
     * liveRoomInfoModel, and is not bound to the lifecycle.
     */
    public void getLiveRoomInfo() {
        if (!isCityLive()) {
            return;
        }
        if (TextUtils.isEmpty(liveVideoId)) {
            return;
        }

        liveRepository.getLiveRoomInfo(liveVideoId, String.valueOf(plateformType), platformId)
                .subscribe(new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
                    @Override
                    public void onSuccess(LiveRoomInfoModel pLiveRoomInfoModel) {
                        super.onSuccess(pLiveRoomInfoModel);
                        getView().showLinPlayTour(pLiveRoomInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void clickReserve() {
        // 2 when already reserved and 1 otherwise. isReserve flips only after the server accepts
        // the request.
        final int appointType = isReserve ? 2 : 1;

        liveRepository.appointLiveOrCancel(appointType, liveRoomInfoModel.liveRoomId, liveVideoId, String.valueOf(plateformType))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        isReserve = !isReserve;
                        getView().dismissProgressBar();
                        getView().showTvReserve(isReserve);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The first argument is the room's plateformType field and the second is the gift id. Pay
     * type "1" goes to WeChat, with the callback flag set only around that call. Type "2" goes to
     * Alipay with the order sign. Any other type does nothing after the order is created.
     */
    public void createDidiMoney(String payType, LiveGiftModel model, int giftId) {
        if (liveRoomInfoModel == null) {
            return;
        }

        String subject = null;
        String remark = null;
        if (6 == StringUtil.parseInteger(liveRoomInfoModel.caseType)) {
            subject = String.valueOf(5);
            remark = String.valueOf(0);
        } else {
            subject = liveRoomInfoModel.caseType;
            remark = liveRoomInfoModel.caseId;
        }

        // The user id may be null when no user info is stored, and it is sent as is.
        UserModel userModel = memberRepository.getUserInfos();
        String userId = userModel != null ? userModel.getUserId() : null;
        // The amount is the gift model's price formatted with ##0.## and the quantity is the
        // model's count. giftId is taken separately from the argument.
        liveRepository.createWxPayOrder(String.valueOf(plateformType), String.valueOf(giftId),
                "6", "10", payType, String.valueOf(0),
                NumberHelper.formatNumber(model.getGiftPrice(), "##0.##"), "0",
                String.valueOf(model.getCount()), "0",
                userId, mPrefManager.getCityId()
        ).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(PayOrderResult payOrderResult) {
                        super.onSuccess(payOrderResult);
                        getView().dismissProgressBar();
                        if ("1".equals(payType)) {
                            App.getInstance().setPayWxCallBackNotFlutterMethod(true);
                            App.getInstance().getBoostLifecycleListener().onWxPay(payOrderResult, "live room");
                            App.getInstance().setPayWxCallBackNotFlutterMethod(false);
                        } else if ("2".equals(payType)) {
                            App.getInstance().getBoostLifecycleListener().onSelectAliPayNotFlutterMethod(payOrderResult.getSign());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    public boolean isLivePlayback() {
        return isLivePlayback;
    }

    public UserModel getUserInfoModel() {
        return memberRepository.getUserInfos();
    }

    /**
     * A user without an id is sent to registration, and one without a mobile number to account
     * binding. Only after both checks is the route URL fetched from Flutter.
     */
    public void appointmentLookHouse() {
        if (liveRoomInfoModel == null) {
            return;
        }
        UserModel userInfo = mPrefManager.getUserInfo();
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId())) {
            PageRouter.openPageByUrl(getActivity(), "register_page", new HashMap<>());
            return;
        }
        if (TextUtils.isEmpty(userInfo.getMobile())) {
            PageRouter.openPageByUrl(getActivity(), "bindAccount", new HashMap<>());
            return;
        }
        App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("APPOINTMENT_LOOK_HOUSE_ROUTE_URL", new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // The page opens only for a non-empty string result and an activity that is still
                // present and not finishing.
                if (result instanceof String && !((String) result).isEmpty() && getActivity() != null && !getActivity().isFinishing()) {
                    String appointmentLookHouseRouteUrl = String.valueOf(result);

                    Map<String, Object> args = new HashMap<>();
                    args.put("archiveId", liveRoomInfoModel.archiveId);
                    args.put("caseId", liveRoomInfoModel.caseId);
                    args.put("caseType", liveRoomInfoModel.caseType);
                    args.put("cityId", liveRoomInfoModel.cityId);
                    args.put("compId", liveRoomInfoModel.compId);
                    args.put("plateformType", plateformType);
                    //进入页面的渠道来源
                    String reSource = null;
                    // reSource stays null for case type "6". Otherwise platform 1 gives "1",
                    // platform 2 gives "6", and any other platform gives null.
                    if (!String.valueOf(6).equalsIgnoreCase(liveRoomInfoModel.caseType)) {
                        if (1 == plateformType) {
                            reSource = String.valueOf(1);
                        } else if (2 == plateformType) {
                            reSource = String.valueOf(6);
                        }
                    }
                    args.put("reSource", reSource);

                    String url = PageRouter.contactWebUrlSimple(appointmentLookHouseRouteUrl, args);
                    Intent intent = WebFullTransparentActivity.navigateToWebFullTransparentActivity(getActivity(), url, false);
                    getActivity().startActivity(intent);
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

    /**
     * Needs a loaded room and a non-zero archive id. A system customer gets an in-app chat, and
     * other accounts are handed to the Flutter layer's WeChat jump with the platform and archive
     * id.
     */
    public void advisory(CustomerServiceInfo customerServiceInfo) {
        if (liveRoomInfoModel == null) {
            return;
        }

        int archiveId = customerServiceInfo.getArchiveId();
        if (archiveId == 0) {
            return;
        }

        if (customerServiceInfo.isSystemCustomer()) {
            // The greeting text is sent only the first time for this archive, video and case
            // combination, and the chat session opens every time.
            if (!mSharedPreferencesUtils.hadCityLiveAppointmentHouseHistory(String.valueOf(archiveId), liveRoomInfoModel.liveVideoId, liveRoomInfoModel.caseId)) {
                // The room's subject names the live in the greeting; when it is empty the house
                // text is used instead.
                String liveSubject = TextUtils.isEmpty(liveRoomInfoModel.liveSubject) ? liveRoomInfoModel.houseText : liveRoomInfoModel.liveSubject;
                IMSendMessageUtil.sendNormalTextMessage(String.valueOf(archiveId), SessionTypeEnum.P2P,
                        "你好，我正在观看《" + liveSubject + "》的直播，想咨询一些问题。", true, null);
                mSharedPreferencesUtils.saveCityLiveAppointmentHouseHistory(String.valueOf(archiveId), liveRoomInfoModel.liveVideoId, liveRoomInfoModel.caseId);
            }
            mSessionHelper.startP2PSession(getActivity(),
                    String.valueOf(archiveId),
                    liveRoomInfoModel.userName,
                    null,
                    liveRoomInfoModel.caseId,
                    liveRoomInfoModel.caseType,
                    liveRoomInfoModel.plateformType,
                    null);
        } else {
            App.getInstance().getBoostLifecycleListener().jumpToWeChat(String.valueOf(plateformType), String.valueOf(archiveId));
        }
    }
}
