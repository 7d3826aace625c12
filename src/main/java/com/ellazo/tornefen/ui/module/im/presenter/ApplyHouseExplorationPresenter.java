/*
 * Keeps a chat session's local history in step with the server's list of house exploration
 * requests. Lifecycle callbacks read the session id, register on EventBus and mark the screen as
 * resumed. A refresh runs only after both a resume and an Init event for the same session have
 * happened. A refresh loads the broker's details and uses them to fetch the request list. It then
 * deletes the session's old request messages, saves one local incoming message per request and
 * posts IMRefreshEvent. Confirm and refuse events send the answer to the server and refresh again
 * on success.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.ApplyHouseExplorationAttachment;
import com.ellazo.tornefen.ui.module.im.model.ApplyHouseExplorationModel;
import com.ellazo.tornefen.ui.module.im.model.event.ApplyHouseExplorationEvent;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.Lists;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class ApplyHouseExplorationPresenter
        extends BasePresenter<ApplyHouseExplorationContract.View>
        implements ApplyHouseExplorationContract.Presenter {

    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    Gson mGson;

    String sessionId;
    /**
     * Set on the first resume and never cleared here, so every later resume also refreshes.
     */
    private boolean isResumed;
    /**
     * Set only by an Init event whose session id matches; until then isEffective blocks every
     * refresh.
     */
    private boolean couldInit;

    @Inject
    public ApplyHouseExplorationPresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Without the "account" extra, sessionId stays null. Because equalsIgnoreCase(null)
        // returns false, no Init event can then enable refreshing.
        sessionId = getIntent().getStringExtra("account");
        // EventBus throws if the same subscriber registers twice, so this check stops a repeated
        // ON_CREATE from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Whichever comes second, this resume or a matching Init event, performs the first real
        // refresh.
        isResumed = true;
        refreshApplyHouseExplorationMessages();
    }

    private boolean isEffective() {
        // All three conditions must hold. For example, a resume that comes before Init returns
        // false, and the refresh waits for Init.
        return isResumed && couldInit && SessionHelper.isBrokerRealOrFake(sessionId);
    }

    /**
     * 刷新申请带看消息
     */
    private void refreshApplyHouseExplorationMessages() {
        if (!isEffective()) {
            return;
        }
        // The broker info supplies the city id, plateformType and platformId, each converted to a
        // String for the list request. flatMap starts the list request only after the broker
        // request succeeds, and the whole chain is bound to the view's lifecycle.
        mEntrustRepository.getBrokerInfoByArchiveId(sessionId)
                .flatMap(agentInfo -> mEntrustRepository.getBrokersAndUserEntrustmentInfoList(sessionId, String.valueOf(agentInfo.getCityId()), String.valueOf(agentInfo.getPlateformType()), String.valueOf(agentInfo.getPlatformId())))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<ApplyHouseExplorationModel>>() {
                    @Override
                    public void onSuccess(final List<ApplyHouseExplorationModel> applyHouseExplorationModels) {
                        super.onSuccess(applyHouseExplorationModels);
                        // Old request messages are removed before the new ones are saved, so each
                        // refresh replaces the set instead of adding duplicates. Building and
                        // saving happen inside this callback so that they follow the deletion.
                        IMSendMessageUtil.deleteAllMsgByAttachment(sessionId, new Class[]{ApplyHouseExplorationAttachment.class}, result -> {
                            final List<IMMessage> localMessages = Lists.convert(applyHouseExplorationModels,
                                    model -> createLocalMessage(model));
                            // Counts finished saves across the asynchronous callbacks. With three
                            // models, the third callback brings the count to 3 and posts the
                            // refresh event once. With an empty list the loop never runs and no
                            // event is posted.
                            final AtomicInteger counter = new AtomicInteger(0);
                            for (int i = 0; i < localMessages.size(); i++) {
                                // Index i pairs each message with the model it was built from, so
                                // each message gets its own model's time. This relies on the
                                // converted list keeping the models' order.
                                IMSendMessageUtil.saveMessageToLocalEx(localMessages.get(i), true, applyHouseExplorationModels.get(i).getTime(), new RequestCallbackWrapper<Void>() {
                                    @Override
                                    public void onResult(int code, Void result, Throwable exception) {
                                        // Every result is counted regardless of its code, so a
                                        // failed save still counts toward completion.
                                        if (counter.addAndGet(1) == localMessages.size()) {
                                            EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * 生成本地消息
     */
    final IMMessage createLocalMessage(ApplyHouseExplorationModel model) {
        ApplyHouseExplorationAttachment attachment = new ApplyHouseExplorationAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P,
                attachment);
        Map<String, Object> map = new HashMap<>();
        // The whole model is stored as JSON under "KEY_DATA" in the message's local extension, so
        // anything reading these messages must use the same key.
        map.put("KEY_DATA", mGson.toJson(model));
        message.setLocalExtension(map);
        // The sender is set to the session account and the direction to In, so the message shows
        // as received from the other party rather than sent by the user.
        message.setFromAccount(sessionId);
        CustomMessageConfig config = new CustomMessageConfig();
        // These messages neither raise the unread count nor trigger a push.
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        // Marked as successful because the message is only saved locally here and never sent.
        message.setStatus(MsgStatusEnum.success);
        message.setDirect(MsgDirectionEnum.In);
        return message;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. The parameter is the marker interface, so all three event classes
     * arrive here and are told apart with instanceof.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyHouseExplorationEvent(ApplyHouseExplorationEvent event) {
        if (event instanceof ApplyHouseExplorationEvent.Init) {
            final String eventSessionId = ((ApplyHouseExplorationEvent.Init) event).mSessionId;
            // Empty ids are ignored and the comparison ignores case, so "AB12" matches a session
            // id of "ab12".
            if (!TextUtils.isEmpty(eventSessionId) && (eventSessionId.equalsIgnoreCase(sessionId))) {
                couldInit = true;
                refreshApplyHouseExplorationMessages();
            }
        }
        // Confirm and refuse events are not matched against sessionId, so every registered
        // instance that receives them sends the request.
        if (event instanceof ApplyHouseExplorationEvent.ApplyHouseExplorationConfirmEvent) {
            final ApplyHouseExplorationModel model = ((ApplyHouseExplorationEvent.ApplyHouseExplorationConfirmEvent) event).model;
            mEntrustRepository.agreen4FangKan(model.getPushLogId(), model.getIsVip(), model.getPlateformType(), model.getPlatformId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // Reloads the list so the answered request's message is rebuilt from
                            // server data. BoostLifecycleListener is then asked to refresh the
                            // entrust entry for the same push log id.
                            refreshApplyHouseExplorationMessages();
                            BoostLifecycleListener.refreshSaleLeaseEntrust(model.getPushLogId());
                        }
                    });
        }
        if (event instanceof ApplyHouseExplorationEvent.ApplyHouseExplorationRefuseEvent) {
            final ApplyHouseExplorationModel model = ((ApplyHouseExplorationEvent.ApplyHouseExplorationRefuseEvent) event).model;
            // Follows the same flow as confirm but calls disagreen4FangKan. No onError is
            // overridden here, so errors go to the default observer's handler.
            mEntrustRepository.disagreen4FangKan(model.getPushLogId(), model.getIsVip(), model.getPlateformType(), model.getPlatformId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            refreshApplyHouseExplorationMessages();
                            BoostLifecycleListener.refreshSaleLeaseEntrust(model.getPushLogId());
                        }
                    });
        }
    }
}
