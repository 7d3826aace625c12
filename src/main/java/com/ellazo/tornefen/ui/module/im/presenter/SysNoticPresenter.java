/*
 * Handles taps on merged system-notification messages inside a chat session: a tapped notification
 * is marked read on the server and, if it carries details, the user is sent to the page that
 * matches its type. The presenter reads the session account and name from the launching intent on
 * create. It joins the EventBus only when that account counts as an activity-notice session, and
 * leaves on destroy under the same check. Click events arrive on the main thread and pass to the
 * network step. Navigation runs only after the read update succeeds.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.event.ClickSysNotificationEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.ui.module.im.helper.EntrustHelper;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.StringUtil;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Scoped to one activity. Its two lifecycle methods are driven through the lifecycle adapter, and
 * its fields are filled by the factory or members injector.
 */
@ActivityScope
public class SysNoticPresenter extends BasePresenter<ServiceNotiContacts.View> implements ServiceNotiContacts.Presenter {

    public final String TAG = "合并系统通知消息";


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

    @Inject
    SystemMassageRepository mSystemMassageRepository;


    /**
     * Taken from the intent's "account" extra in onCreate. Both onCreate and onDestroy check it
     * through isEnable, so it must not change between the two calls.
     */
    private String sessionId;

    /**
     * Taken from the intent's "name" extra in onCreate.
     */
    private String imName;


    @Inject
    public SysNoticPresenter() {
    }

    /**
     * Decides whether this presenter listens for notification clicks at all. The result comes
     * entirely from SessionHelper for the current sessionId.
     */
    private boolean isEnable() {
        return SessionHelper.isActivityNotice(sessionId);
    }

    /**
     * The intent extras must be read before isEnable is checked, because that check relies on
     * sessionId.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

        sessionId = getIntent().getStringExtra("account");

        imName = getIntent().getStringExtra("name");

        // Only an activity-notice session registers for click events and resets the system-message
        // flag in preferences to false. In other sessions no click events reach this presenter.
        if (isEnable()) {
            EventBus.getDefault().register(this);
            mPrefManager.setSystemMessageTag(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // This repeats the registration check so that unregister runs only when register did.
        // Otherwise EventBus would be asked to drop a subscriber it never had.
        if (isEnable()) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Delivered on the main thread, so the activity lookups and page openings further down run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickSysNotification(ClickSysNotificationEvent event) {

        // Events without a message, or whose attachment is some other type, are ignored with no
        // network call.
        if (event.message != null && event.message.getAttachment() instanceof SysNotificAttachment) {
            SysNotificAttachment sysNotificAttachment = (SysNotificAttachment) event.message.getAttachment();
            itemClickNetWorket(sysNotificAttachment);
        }
    }


    /**
     * Marks the notification read using its wfId, then chooses a destination from showDetail,
     * wfType, pushLogId and caseType. The request is bound to the view's lifecycle provider, so it
     * is tied to the screen that made it.
     */
    private void itemClickNetWorket(final SysNotificAttachment systemMassageModel) {

        mSystemMassageRepository.UpdateSystemRead(systemMassageModel.wfId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);

                        // Notifications whose showDetail is anything other than "1", including
                        // null, are only marked read and never navigate.
                        if ("1".equals(systemMassageModel.showDetail)) {
                            if ("CUST_REWARD_MONEY".equals(systemMassageModel.wfType)) {

                            } else if ("UNION_HOUSE_CREATE".equals(systemMassageModel.wfType)) {
                                PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
                            } else if ("UNION_HOUSE_CONTACT".equals(systemMassageModel.wfType)) {
                                PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
                            } else if ("UNION_HOUSE_DOWN".equals(systemMassageModel.wfType)) {
                                PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
                            } else if ("UNION_HOUSE_CREATE_EDIT_AUDIT".equals(systemMassageModel.wfType)) {
                                PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
                            } else if (TextUtils.isEmpty(systemMassageModel.pushLogId) || "0".equals(systemMassageModel.pushLogId)) {
                                PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
                            } else {
                                // pushLogId and caseType are always sent. The buy-entrust branch
                                // adds further keys, while the other branch passes its own
                                // arguments straight to the router.
                                Map<String, Object> params = new HashMap<>();
                                params.put("pushLogId", systemMassageModel.pushLogId);
                                params.put("caseType", systemMassageModel.caseType);

                                if (EntrustHelper.isBuyEntrust(systemMassageModel.caseType)) {
                                    params.put("cityId", mCommonRepository.getCityId());
                                    params.put("wxId", mCommonRepository.getUserId());
                                    params.put("archiveId", systemMassageModel.archiveId);
                                    params.put("plateformType", systemMassageModel.plateformType);
                                    // Numeric ids are parsed only when present, so a missing atId,
                                    // platformId or compId leaves the key out rather than passing
                                    // an empty string to the parser.
                                    if (!TextUtils.isEmpty(systemMassageModel.atId)) {
                                        params.put("atId", StringUtil.parseInteger(systemMassageModel.atId));
                                    }
                                    params.put("customerSource", systemMassageModel.customerSource);
                                    if (!TextUtils.isEmpty(systemMassageModel.platformId)) {
                                        params.put("platformId", StringUtil.parseInteger(systemMassageModel.platformId));
                                    }

                                    if (!TextUtils.isEmpty(systemMassageModel.compId)) {
                                        params.put("compId", StringUtil.parseInteger(systemMassageModel.compId));
                                    }
                                    // Plan dates are reformatted to yyyy-MM-dd. If formatting
                                    // throws, the stack trace is printed and the key is left out,
                                    // and the jump still goes ahead.
                                    if (!TextUtils.isEmpty(systemMassageModel.planStartTime)) {
                                        try {
                                            params.put("planStartTime", DateTimeHelper.formatDateTimeToString(systemMassageModel.planStartTime, "yyyy-MM-dd"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(systemMassageModel.planEndTime)) {
                                        try {
                                            params.put("planEndTime", DateTimeHelper.formatDateTimeToString(systemMassageModel.planEndTime, "yyyy-MM-dd"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // 从 Flutter 端取跳转地址后再打开页面
                                    App.getInstance().getBoostLifecycleListener().getFlutterSystemParam("LOOK_HOUSE_ROUTE_URL", new MethodChannel.Result() {
                                        @Override
                                        public void success(Object o) {
                                            // The target URL is fetched from the Flutter side
                                            // under a key, and the params are attached to it. A
                                            // null or empty result, an error or a missing
                                            // implementation means no page opens.
                                            if (o != null && !TextUtils.isEmpty(o.toString())) {
                                                PageRouter.dynamicJump(getActivity(), PageRouter.contactWebUrlSimple(o.toString(), params));
                                            }
                                        }

                                        @Override
                                        public void error(String s, String s1, Object o) {
                                        }

                                        @Override
                                        public void notImplemented() {

                                        }
                                    });
                                } else {
                                    // Case types that are not buy entrusts open the sale/lease
                                    // entrust detail page directly, passing the raw string fields
                                    // without parsing them.
                                    PageRouter.jumpToSaleLeaseEntrustDetailPage(getActivity(), systemMassageModel.pushLogId, systemMassageModel.caseType, systemMassageModel.plateformType, systemMassageModel.platformId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }


}
