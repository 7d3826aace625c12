/*
 * Drives the house bargaining and viewing-appointment flows of an IM chat screen. Each
 * HouseCutEvent arrives on the main thread through EventBus. It deep-copies the chosen house and
 * its message attachment into extCache and attachmentCache, which every later step reads. It then
 * either starts an appointment through Flutter method calls or checks phone authorisation before
 * bargaining. Saving an authorisation or a bid sends an IM card to sessionId and posts
 * IMRefreshEvent. sessionId is read from the intent at ON_CREATE, and EventBus delivery lasts from
 * then until ON_DESTROY.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.HouseCutRecordModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.HouseCutEvent;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.model.event.UserInfoEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.CutPriceHouseExt;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutAttachmentBase;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.widget.HouseCutDialog;
import com.ellazo.tornefen.ui.widget.HouseCutRecordDialog;
import com.ellazo.tornefen.ui.widget.HousePhoneAuthDialog;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nimlib.sdk.RequestCallbackWrapper;

import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe
 * 砍价
 */
@ActivityScope
public class IMBargainPresenter extends BasePresenter<IMBargainContract.View>
        implements IMBargainContract.Presenter {

    /**
     * These fields are set by field injection after the no-argument constructor returns, so none
     * of them can be used inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    PrefManager mPrefManager;
    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;

    @Inject
    IMSendMessageUtil imSendMessageUtil;

    //选的房源
    CutPriceHouseExt extCache;
    //房源属性封装
    HouseCutAttachmentBase attachmentCache;
    /**
     * Chat account read from the intent extra "account". It is the target of every IM card sent
     * here and the value carried by each IMRefreshEvent.
     */
    String sessionId;

    //电话授权弹窗
    private HousePhoneAuthDialog phoneAuthDialog;

    @Inject
    public IMBargainPresenter() {
    }

    /**
     * Reads sessionId before registering, so any event delivered after registration already has a
     * session to send cards to.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        sessionId = getIntent().getStringExtra("account");
        EventBus.getDefault().register(this);
    }


    /**
     * Pairs with the registration in onCreate; without it EventBus would keep delivering events to
     * this presenter after the screen is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces both caches on every event, so later callbacks that read the fields see the newest
     * copies. A type matched by neither case only refreshes the caches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void houseBargainEvent(HouseCutEvent event) {
        // The appointment branch uses this user, fetched when the event arrives; the bargain
        // branch rereads the user from PrefManager instead.
        UserModel userModel = mCommonRepository.getUserInfo();
        extCache = getCopyObject(event.houseInfo, CutPriceHouseExt.class);
        // 这个类型是用来发IM消息的
        attachmentCache = getCopyObject(event.messageAttachment, HouseCutAttachmentBase.class);

        switch (event.type) {
            case appointmentHouse:
                appointmentHouse(userModel);
                break;
            case bargain:
                houseBargain();
                break;
        }

    }

    /**
     * Serializes to JSON and parses back into clazz, so the result shares no references with the
     * event's object. It may be a different class as long as the field names line up, and anything
     * Gson skips is dropped. A null object comes back as null.
     */
    private <T> T getCopyObject(Object object, Class<T> clazz) {
        // 通过Gson做一次深拷贝
        return mGson.fromJson(mGson.toJson(object), clazz);
    }

    /**
     * Resumes a phone authorisation after a user-info change. It acts only while the auth dialog
     * is still showing and the refreshed user now has a mobile; it then saves and shows the
     * history with the bid button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoIUpdate(UserInfoEvent event) {
        if (phoneAuthDialog != null && phoneAuthDialog.isShowing()) {
            UserModel userInfo = mCommonRepository.getUserInfo();
            if (StringUtil.isNullOrEmpty(userInfo.getMobile())) {
                return;
            }
            saveHouseCut(extCache, userInfo.getMobile(), phoneAuthDialog, this::showHouseCutHistory);
        }
    }

    /**
     * Consumer handed to saveHouseCut; a false result, meaning the save failed, shows nothing
     * further.
     */
    private void showHouseCutHistory(Boolean success) {
        if (!success) {
            return;
        }
        // 绑定成功
        // The house cut is saved. Show the history with the bargain button enabled.
        showHouseCutList(true);
    }

    /**
     * 与选中房源砍价
     */
    private void houseBargain() {
        // A missing user or user id returns silently, before any progress bar is shown.
        UserModel userModel = mPrefManager.getUserInfo();
        if (userModel == null || StringUtil.isNullOrEmpty(userModel.getUserId())) {
            return;
        }
        getView().showProgressBar();
        // An isEmpower value of 1 means already authorised. Any other value, or one that does not
        // parse, becomes 0 and leads to the phone-auth branch.
        mHouseRepository
                .getHouseCutEmpowerStatus(extCache.archiveId, userModel.getUserId(), String.valueOf(extCache.cityId))
                .map(map -> 1 == StringUtil.parseInt(map.get("isEmpower"), 0))
                .flatMap(isCut -> {
                    // The authorised branch subscribes to the history query inside this chain, so
                    // the progress bar stays up until the query finishes. The other branch opens
                    // the auth dialog synchronously and emits a placeholder 1, so both branches
                    // end in one Single.
                    if (isCut) {
                        // 历史记录弹窗
                        return getHouseCutListSingle(true);
                    } else {
                        // 未授权，先授权手机号
                        toAuthPhone(extCache);
                        return Single.just(1);
                    }
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver() {
                    // Both outcomes hide the progress bar shown above, after the base observer's
                    // own handling runs.
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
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
     * Keeps the dialog in phoneAuthDialog so userInfoIUpdate can tell whether authorisation is
     * still pending. Each click rereads the user. With no mobile, it asks Flutter to bind one and
     * leaves the dialog open, so a later UserInfoEvent can complete the save. With a mobile, it
     * saves at once.
     */
    private void toAuthPhone(CutPriceHouseExt extCache) {
        phoneAuthDialog = new HousePhoneAuthDialog(getActivity());
        phoneAuthDialog.show();
        phoneAuthDialog.getClickSubject()
                .subscribe(o -> {

                    UserModel userModel = mCommonRepository.getUserInfo();

                    if (TextUtils.isEmpty(userModel.getMobile())) {
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", stringObjectMap);
                    }else{
                        saveHouseCut(extCache, userModel.getMobile(), phoneAuthDialog, this::showHouseCutHistory);
                    }

                });
    }

    /**
     * 查询砍价历史记录
     *
     * @param cutWinVisible 是否需要显示砍价窗口
     */
    private Single<List<HouseCutRecordModel>> getHouseCutListSingle(boolean cutWinVisible) {
        // Dialogs open as a side effect of success, so the emitted list only tells callers the
        // query finished. A non-empty history opens the record dialog. An empty one skips it and
        // opens the bid dialog directly with no broker price, whatever cutWinVisible is.
        return mHouseRepository
                .getHouseCutList(extCache)
                .doOnSuccess(models -> {
                    if (!Lists.isEmpty(models)) {
                        String houseUnit = attachmentCache.getHousepriceunit();
                        HouseCutRecordDialog recordDialog = new HouseCutRecordDialog(
                                getActivity(), houseUnit, models);
                        recordDialog.show();
                        // Applied after show(). A false cutWinVisible hides the bid button, which
                        // is how the history is shown after a successful bid.
                        recordDialog.setDontShowCutButton(!cutWinVisible);
                        if (cutWinVisible) {
                            recordDialog.getLeftClickSubject()
                                    .subscribe(aVoid -> {
                                        recordDialog.dismiss();
                                        // The cap is fetched again on each click, so a changed
                                        // system parameter takes effect without reopening
                                        // anything.
                                        mCommonRepository.getSysParam("HOUSE_C_CUT_TIMES")
                                                .subscribe((maxCutCountStr, getParamError) -> {
                                                    // Example: records with cutTypes 1, 2, 1 give
                                                    // cutCount 2. A cap of "2" shows the toast, while
                                                    // "3" opens the bid dialog with the type-2 record's
                                                    // price. Integer.MAX_VALUE is the fallback, so an
                                                    // unreadable cap blocks no realistic count.
                                                    int cutCount = getCSize(models);
                                                    int maxCutCount = StringUtil.parseInt(maxCutCountStr, Integer.MAX_VALUE);
                                                    if (cutCount >= maxCutCount) {
                                                        getView().toast("出价次数已达上限");
                                                    } else {
                                                        // 获取经纪人最后一次砍价
                                                        double brokerLastPrice = getBrokerLastPrice(models);
                                                        showCutDialog(true, brokerLastPrice);
                                                    }
                                                });

                                    });
                        }
                    } else {
                        showCutDialog(false, 0d);
                    }
                });
    }

    /**
     * 获取经纪人出价格
     *
     * @return >0, 经纪人出价
     */
    private double getBrokerLastPrice(List<HouseCutRecordModel> models) {
        // Scans in list order and returns cutMoney of the first record with cutType 2, so the
        // price picked depends on the order the repository returns. Returns 0 when no such record
        // exists.
        HouseCutRecordModel brokerModel;
        for (int i = 0; i < models.size(); i++) {
            brokerModel = models.get(i);
            if (brokerModel.cutType.intValue() == 2) return brokerModel.cutMoney;
        }
        return 0;
    }

    /**
     * 获取用户出价次数
     *
     * @param models 历史砍价数据
     */
    private int getCSize(List<HouseCutRecordModel> models) {
        // Counts only cutType 1 records, which are the ones checked against the cap; records of
        // any other type are ignored.
        int size = 0;
        for (HouseCutRecordModel model : models) {
            if (model.cutType.intValue() == 1) {
                size++;
            }
        }
        return size;
    }

    /**
     * Waits for all four system parameters and builds the bid dialog inside the zip function. If
     * any request fails, or the function throws, the dialog never opens and the error is only
     * printed.
     */
    private Disposable showCutDialog(boolean isShowLastPrice, double brokerLastPrice) {
        return Single.zip(
                mCommonRepository.getSysParam("HOUSE_CUT_JOIN_USER_RATE"),
                mCommonRepository.getSysParam("HOUSE_C_CUT_TIMES"),
                mCommonRepository.getSysParam("HOUSE_CUT_LOW_RATE"),
                mCommonRepository.getSysParam("HOUSE_CUT_HIGH_RATE"),
                (joinRate, cutCount, lowRateStr, highRateStr) -> {
                    double lowRate;
                    double highRate;

                    // A price that does not parse becomes 0. The join rate falls back to 75.8 and
                    // both rate bounds fall back to 0 when their strings do not parse.
                    double housePrice = StringUtil.parseDouble(attachmentCache.getHouseprice(), 0d);
                    // 安家参与率
                    double jonRate = StringUtil.parseDouble(joinRate, 75.8d);
                    lowRate = StringUtil.parseDouble(lowRateStr, 0d);
                    highRate = StringUtil.parseDouble(highRateStr, 0d);
                    // Unlike the values above, this uses Integer.parseInt, so a missing or
                    // non-numeric HOUSE_C_CUT_TIMES throws here and ends in the error branch
                    // below.
                    int maxCutCount = Integer.parseInt(cutCount);

                    String houseUnit = attachmentCache.getHousepriceunit();

                    // 砍价弹窗
                    HouseCutDialog dialog = new HouseCutDialog(getActivity(), housePrice,
                            houseUnit, jonRate, lowRate, highRate, maxCutCount, isShowLastPrice, brokerLastPrice);
                    dialog.show();
                    // Each submission carries the price in first and the percent in second. The
                    // record is saved first, and the IM card is sent only after the save succeeds.
                    dialog.getSubmitSubject()
                            .subscribe(priceAndPercent -> {
                                // priceAndPercent
                                // first  double price
                                // second  String percent
                                getView().showProgressBar();
                                mHouseRepository.saveHouseCutPriceRecord(extCache,
                                        attachmentCache, priceAndPercent.first, priceAndPercent.second)
                                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                                        .subscribe(new DefaultDisposableSingleObserver() {
                                            @Override
                                            public void onSuccess(Object result) {
                                                super.onSuccess(result);
                                                getView().dismissProgressBar();
                                                dialog.dismiss();
                                                // IMRefreshEvent is posted whatever code the send
                                                // reports, so the chat refreshes even when the send
                                                // fails.
                                                imSendMessageUtil.sendHouseCutPriceMsg(
                                                        priceAndPercent.first,
                                                        sessionId,
                                                        attachmentCache,
                                                        extCache,
                                                        new RequestCallbackWrapper() {
                                                            @Override
                                                            public void onResult(int code, Object result, Throwable exception) {
                                                                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                                                            }
                                                        });
                                                // Runs right after the send starts, not in its
                                                // callback, and reopens the history with the bid
                                                // button hidden.
                                                showCutSuccessDialog();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                getView().dismissProgressBar();
                                                // On failure the bid dialog closes, and no card is
                                                // sent and no history is shown.
                                                dialog.dismiss();
                                            }
                                        });
                            });
                    // Placeholder value; the useful work of the zip is the dialog opened above.
                    return 1;
                }).subscribe((res, error) -> {
                    // 这里直接消化异常即可
                    if (error != null) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * 授权手机号，保存砍价
     */
    private void saveHouseCut(CutPriceHouseExt ext, String mobile, HousePhoneAuthDialog phoneAuthDialog,
                              final Consumer<Boolean> onSaveMobile) {
        // The save uses the ext argument, while the IM card reads the extCache and attachmentCache
        // fields. The auth dialog is dismissed and onSaveMobile is called on both success and
        // failure, with true or false.
        getView().showProgressBar();
        mHouseRepository.saveHouseCut(ext)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        getView().dismissProgressBar();
                        phoneAuthDialog.dismiss();

                        // 发送授权手机号CardMsg
                        imSendMessageUtil.sendHouseCutPhoneMsg(
                                mobile,
                                sessionId,
                                attachmentCache,
                                extCache,
                                new RequestCallbackWrapper() {
                                    @Override
                                    public void onResult(int code, Object result, Throwable exception) {
                                        EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                                    }
                                });
                        // onSaveMobile may be null. It runs as soon as the send starts, not when
                        // the send completes.
                        if (onSaveMobile != null) onSaveMobile.accept(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        phoneAuthDialog.dismiss();
                        if (onSaveMobile != null) onSaveMobile.accept(false);
                    }
                });
    }

    /**
     * Needs a user id and a cached house, and returns silently without either.
     */
    private void appointmentHouse(UserModel userModel) {
        if(userModel == null || TextUtils.isEmpty(userModel.getUserId())){
            return;
        }
        if (extCache == null) {
            return;
        }

        // Without a mobile, it only asks Flutter to bind one and returns without opening the
        // appointment page.
        if (TextUtils.isEmpty(userModel.getMobile())) {
            // 没有绑定手机号
            Map<String, Object> stringObjectMap = new HashMap<>();
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("bindPhone", stringObjectMap);
        }  else {
            // 已经绑定，直接进行预约

            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("key", "APPOINTMENT_LOOK_HOUSE_ROUTE_URL");
            // The appointment page URL is a system parameter fetched through Flutter. A null,
            // non-string or empty result leaves the user where they are, and so do error and
            // notImplemented, which do nothing.
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("getSysParam", stringObjectMap, new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    if(result != null && result instanceof String && !((String) result).isEmpty()){
                        // 获取到预约路由地址以后进入预约页面
                        Map<String, Object> appointmentMap = new HashMap<>();
                        // Example: a wxId of uu_123 becomes 123. replaceAll takes a regex, but
                        // this pattern has no special characters, so it matches literally. The
                        // user is reread here at callback time rather than taken from userModel.
                        appointmentMap.put("wxId", mCommonRepository.getUserInfo().getToken().getWxId().replaceAll("uu_", ""));
                        String nickName = mCommonRepository.getUserInfo().getNickName();
                        if(TextUtils.isEmpty(nickName)){
                            nickName = "安家用户";
                        }
                        // An empty or missing nickname is replaced by a fixed default before UTF-8
                        // URL encoding. If encoding throws, wxName is sent as an empty string.
                        try {
                            appointmentMap.put("wxName", URLEncoder.encode(nickName,"UTF-8"));
                        }catch (Exception e){
                            e.printStackTrace();
                            appointmentMap.put("wxName", "");
                        }

                        // archiveId goes through SessionHelper's conversion. The two platform
                        // fields become empty strings when empty or null, and the other fields are
                        // passed as stored.
                        appointmentMap.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(extCache.archiveId));
                        appointmentMap.put("caseId", extCache.caseId);
                        appointmentMap.put("caseType", extCache.caseType);
                        appointmentMap.put("cityId", extCache.cityId);
                        appointmentMap.put("compId", extCache.compId);
                        appointmentMap.put("plateformType", TextUtils.isEmpty(extCache.plateformType) ? "" : extCache.plateformType);
                        appointmentMap.put("platformId", !TextUtils.isEmpty(extCache.platformId) ? extCache.platformId : "");
                        appointmentMap.put("reSource", extCache.reSource);
                        appointmentMap.put("isVirtualHouse", extCache.isVirtualHouse);
                        // 预约路由跳转
                        PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(String.valueOf(result), appointmentMap));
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

    /**
     * 砍价结果弹窗
     */
    final void showCutSuccessDialog() {
        showHouseCutList(false);
    }

    /**
     * 查询并显示砍价历史记录，查询期间显示进度
     *
     * @param cutWinVisible 是否需要显示砍价窗口
     */
    private void showHouseCutList(boolean cutWinVisible) {
        // Both outcomes hide the progress bar. The subscription is bound to the view's lifecycle,
        // so it is dropped when the view ends.
        getView().showProgressBar();
        getHouseCutListSingle(cutWinVisible)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver() {
                    @Override
                    public void onSuccess(Object result) {
                        super.onSuccess(result);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }



}
