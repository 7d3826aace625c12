/*
 * Keeps hidden-number permission messages in sync for one peer-to-peer chat, whose peer account
 * comes from the launching intent's "account" extra. After ON_CREATE the presenter listens on
 * EventBus. An Init event checks the server state, may insert a local prompt, and prunes stale
 * requests. Granted and Refused events call the repository, send a status message through the
 * view, then delete outdated records. Every lookup goes through
 * queryRequestHideCallPermissionMessage, which keeps only the two hidden-number attachment types
 * and copies the KEY_STATUS remote extension into each attachment's status. The grant path sends
 * status 1, the refuse path sends -1, and 0 marks a pending request.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.HideCallPermissionEvent;
import com.ellazo.tornefen.model.event.IMRefreshEvent;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionAttachment;
import com.ellazo.tornefen.ui.module.im.extension.HideCallPermissionLocationAttachment;
import com.ellazo.tornefen.ui.module.im.model.HideCallPermission;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.widget.MyDialog;
import com.ellazo.tornefen.utils.Logger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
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
public class HideCallPermissionMessagePresenter extends BasePresenter<HideCallPermissionMessageContract.View> implements HideCallPermissionMessageContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    /**
     * Peer account for every query, message and event match in this class. create() sets it before
     * registering with EventBus, so subscribers never read it unset; the isEmpty guards still
     * cover an intent with no "account" extra.
     */
    String sessionId;

    @Inject
    public HideCallPermissionMessagePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        sessionId = getIntent().getStringExtra("account");
        // Registration must come after sessionId is assigned, because the subscriber methods
        // compare incoming event session ids against it.
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Unregistering here stops a destroyed presenter from receiving events and from being held
        // by the bus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 查询经纪人当前号码是否隐藏
     */
    private void checkHideCallPermission() {
        UserModel user = mCommonRepository.getUserInfo();

        // Acts only for a logged-in user with an id, in a session that SessionHelper reports as a
        // real broker and not customer service. In every other chat the method does nothing.
        if (user != null && !TextUtils.isEmpty(user.getUserId()) && !TextUtils.isEmpty(sessionId) && SessionHelper.isBrokerReal(sessionId) && !SessionHelper.isCustomerService(sessionId)) {
            // An empty P2P message with time 0 serves as the anchor for the custom-type history
            // query. The Integer.MAX_VALUE limit removes any practical cap on how many messages
            // come back.
            IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
            NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                    if (result != null && !result.isEmpty()) {
                        for (IMMessage imMessage : result) {
                            // Finding any earlier local prompt ends the callback before the server
                            // call, so repeated Init events never stack duplicate prompts.
                            if (imMessage.getAttachment() instanceof HideCallPermissionLocationAttachment) {
                                //之前添加过提示信息，不必再加提示信息了
                                return;
                            }
                        }
                    }
                    // A null or empty history still reaches the server check. Binding to the view
                    // lifecycle drops the result if the screen is gone.
                    mCommonRepository.checkHideCallPermission(sessionId).compose(getView()
                            .getLifecycleProvider()
                            .bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<HideCallPermission>() {
                                @Override
                                public void onSuccess(HideCallPermission hideCallPermission) {
                                    super.onSuccess(hideCallPermission);
                                    //没有处理隐号申请
                                    if (!hideCallPermission.hadOperation()) {
                                        sendHadNotPermissionMessage();
                                    }
                                }
                            });
                }
            });

        }
    }

    /**
     * Builds a custom message that looks as if the peer sent it: the sender is the peer, the
     * direction is incoming and the status is success. Unread counting and push are turned off. It
     * is saved only to local history, and the true flag asks the SDK to notify message observers.
     * The refresh event then redraws the chat.
     */
    private void sendHadNotPermissionMessage() {
        //本地插入一条对方发来的提示消息
        HideCallPermissionLocationAttachment attachment = new HideCallPermissionLocationAttachment();
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        message.setFromAccount(sessionId);
        message.setDirect(MsgDirectionEnum.In);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        EventBus.getDefault().post(new IMRefreshEvent(sessionId));
    }

    private void showHadNotPermissionDialog() {
        // The first listener grants and the second refuses. Both clear the local prompt and
        // pending requests once the server call succeeds.
        MyDialog.showRequestHideCallPermission(getActivity(), view -> {
            //通过
            mCommonRepository.grantedHideCallPermission(sessionId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    queryRequestHideCallPermissionMessage(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                            // The query helper returns only the two hidden-number attachment
                            // types. So the else branch always holds a
                            // HideCallPermissionAttachment, and the cast relies on that filter.
                            for (IMMessage message : result) {
                                if (message.getAttachment() instanceof HideCallPermissionLocationAttachment) {
                                    //开通成功，提示信息不用再显示了，删除
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                } else {
                                    HideCallPermissionAttachment haveAttachment = (HideCallPermissionAttachment) message.getAttachment();
                                    if (haveAttachment.getStatus() == 0) {
                                        //开通成功，未完成的请求同意移除
                                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                    }
                                }
                            }
                            EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                        }
                    });
                }
            });
        }, view -> {
            //拒绝
            mCommonRepository.refuseHideCallPermission(sessionId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    queryRequestHideCallPermissionMessage(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int i, List<IMMessage> result, Throwable throwable) {

                            for (IMMessage message : result) {
                                if (message.getAttachment() instanceof HideCallPermissionLocationAttachment) {
                                    //拒绝成功，删除提示信息
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                } else {
                                    HideCallPermissionAttachment haveAttachment = (HideCallPermissionAttachment) message.getAttachment();
                                    // Unlike the event-driven refuse path, this cutoff is the
                                    // device's current clock, so every pending request already
                                    // stored is removed.
                                    if (haveAttachment.getStatus() == 0 && message.getTime() <= System.currentTimeMillis()) {//当前时间之前app本地存储的时间戳
                                        //拒绝隐号申请成功，未完成的请求同意移除
                                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                    }
                                }
                            }
                            EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                        }
                    });
                }
            });
        });
    }

    /**
     * 刷新隐号申请消息状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideCallPermissionMessageInit(HideCallPermissionEvent.Init event) {
        UserModel user = mCommonRepository.getUserInfo();

        // Same gate as checkHideCallPermission. An Init event for another session id, compared
        // without regard to case, is ignored.
        if (user != null && !TextUtils.isEmpty(user.getUserId()) && !TextUtils.isEmpty(sessionId) && SessionHelper.isBrokerReal(sessionId) && !SessionHelper.isCustomerService(sessionId)) {
            if (sessionId.equalsIgnoreCase(event.sessionId)) {
                // Both calls start asynchronous SDK queries. The prompt check and the request
                // pruning can finish in either order, and each posts its own refresh.
                checkHideCallPermission();
                removeAllRequestHideCallPermissionMessage();
            }
        }
    }

    /**
     * 经纪人同意隐号申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideCallPermissionGranted(HideCallPermissionEvent.Granted event) {

        // Unlike the Init handler, this path does not require the logged-in user to be present.
        if (!TextUtils.isEmpty(sessionId) && SessionHelper.isBrokerReal(sessionId) && !SessionHelper.isCustomerService(sessionId)) {
            if (sessionId.equalsIgnoreCase(event.sessionId)) {
                // The status-1 message is sent only after the server grant succeeds, and local
                // cleanup runs after that.
                mCommonRepository.grantedHideCallPermission(sessionId)
                        .map(aVoid -> sendHideCallPermissionMessage(1))
                        .compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage iMMessage) {
                        super.onSuccess(iMMessage);
                        queryRequestHideCallPermissionMessage(new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                                for (IMMessage message : result) {
                                    if (message.getAttachment() instanceof HideCallPermissionLocationAttachment) {
                                        //本地自己添加的消息记录
                                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                    } else {
                                        HideCallPermissionAttachment haveAttachment = (HideCallPermissionAttachment) message.getAttachment();
                                        // All pending requests go, whatever their time. The
                                        // status-1 message just sent survives because its status
                                        // is 1, not 0.
                                        if (haveAttachment.getStatus() == 0) {
                                            //同意成功，之前的“申请”移除
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                        }
                                    }
                                }
                                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 经纪人拒绝隐号申请
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideCallPermissionRefused(HideCallPermissionEvent.Refused event) {

        if (!TextUtils.isEmpty(sessionId) && SessionHelper.isBrokerReal(sessionId) && !SessionHelper.isCustomerService(sessionId)) {
            if (sessionId.equalsIgnoreCase(event.sessionId)) {
                // Same order as the grant path: the status -1 message goes out only after the
                // server refusal succeeds, and cleanup follows.
                mCommonRepository.refuseHideCallPermission(sessionId)
                        .map(aVoid -> sendHideCallPermissionMessage(-1))
                        .compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<IMMessage>() {
                    @Override
                    public void onSuccess(IMMessage refuseMessage) {
                        super.onSuccess(refuseMessage);
                        queryRequestHideCallPermissionMessage(new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                                for (IMMessage message : result) {
                                    if (message.getAttachment() instanceof HideCallPermissionLocationAttachment) {
                                        //本地自己添加的消息记录
                                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                    } else {
                                        HideCallPermissionAttachment haveAttachment = (HideCallPermissionAttachment) message.getAttachment();
                                        // The cutoff is the refusal message's own time. A refusal
                                        // at 1000 ms removes a request stamped 900 but keeps one
                                        // stamped 1100 that arrived later.
                                        if (haveAttachment.getStatus() == 0 && message.getTime() <= refuseMessage.getTime()) {
                                            //拒绝成功，“申请”移除
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                                        }
                                    }
                                }
                                EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 消息处理；
     * 有同意，其他申请命令都移除；
     * 有拒绝，比拒绝时间要小的状态清除
     */
    private void removeAllRequestHideCallPermissionMessage() {
        // Runs on the filtered history. Local prompt messages fall outside all three lists, and
        // statuses other than 0, 1 and -1 are ignored.
        queryRequestHideCallPermissionMessage(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                List<IMMessage> requestList = new ArrayList<>();
                List<IMMessage> grantedList = new ArrayList<>();
                List<IMMessage> refuseList = new ArrayList<>();

                for (IMMessage message : result) {
                    MsgAttachment attachment = message.getAttachment();
                    if (attachment instanceof HideCallPermissionAttachment) {
                        HideCallPermissionAttachment messageAttachment = (HideCallPermissionAttachment) attachment;
                        int status = messageAttachment.getStatus();
                        Logger.LOGD("*********", "status:" + status);
                        switch (status) {
                            case 0:
                                requestList.add(message);
                                break;
                            case 1:
                                grantedList.add(message);
                                break;
                            case -1:
                                refuseList.add(message);
                                break;
                            default:
                                break;
                        }
                    }
                }

                /**
                 * 有同意，其他申请命令都移除
                 */
                if (!grantedList.isEmpty()) {
                    Logger.LOGD("*********", "granted:" + grantedList);
                    for (IMMessage msg : requestList) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                    }
                    EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                    return;
                }

                /**
                 * 有拒绝，比拒绝时间要小的状态清除
                 */
                if (!refuseList.isEmpty()) {
                    Logger.LOGD("*********", "refuse:" + refuseList);
                    // Finds the latest refusal time. With refusals at 100 and 300 and requests at
                    // 200 and 400, time becomes 300; the request at 200 is deleted and the one at
                    // 400 stays.
                    long time = refuseList.get(0).getTime();
                    for (IMMessage msg : refuseList) {
                        time = Math.max(msg.getTime(), time);
                    }

                    for (IMMessage msg : requestList) {
                        if (msg.getTime() <= time) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                        }
                    }
                    // A refresh is posted whenever a refusal exists, even if no request was
                    // deleted. With no grant and no refusal, no refresh is posted at all.
                    EventBus.getDefault().post(new IMRefreshEvent(sessionId));
                }
            }
        });
    }

    /**
     * Reads the session's whole P2P history from offset 0 with no practical limit. It hands the
     * caller only hidden-number messages, always through onSuccess.
     */
    final void queryRequestHideCallPermissionMessage(RequestCallback<List<IMMessage>> requestCallback) {
        NIMClient.getService(MsgService.class).queryMessageList(sessionId, SessionTypeEnum.P2P, 0, Integer.MAX_VALUE).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                Logger.LOGD("*********", "code:" + i);
                Logger.LOGD("*********", "result:" + result);
                Logger.LOGD("*********", "exception:" + throwable);

                List<IMMessage> messageList = new ArrayList<>();
                // A null or empty result, including one that comes with an error code or
                // throwable, becomes an empty list. Callers therefore just loop zero times, and
                // onFailed is never called.
                if (result != null && !result.isEmpty()) {
                    for (IMMessage imMessage : result) {
                        MsgAttachment messageAttachment = imMessage.getAttachment();
                        if (messageAttachment instanceof HideCallPermissionAttachment) {
                            // The remote extension overrides the attachment's own status. A String
                            // value is parsed, matching what sendHideCallPermissionMessage stores,
                            // and an Integer value is used as is.
                            if (imMessage.getRemoteExtension() != null) {
                                Object obj = imMessage.getRemoteExtension().get("KEY_STATUS");
                                if (obj instanceof String) {
                                    ((HideCallPermissionAttachment) messageAttachment).setStatus(Integer.parseInt((String) obj));
                                }
                                if (obj instanceof Integer) {
                                    ((HideCallPermissionAttachment) messageAttachment).setStatus((Integer) obj);
                                }
                            }
                            // A message without the extension is still kept, with whatever status
                            // its attachment already holds.
                            messageList.add(imMessage);
                        } else if (messageAttachment instanceof HideCallPermissionLocationAttachment) {
                            messageList.add(imMessage);
                        }
                    }

                }
                requestCallback.onSuccess(messageList);
            }
        });
    }

    /**
     * 发送隐号状态消息
     */
    private IMMessage sendHideCallPermissionMessage(int status) {
        // The status is written twice: into the attachment, and as a string under KEY_STATUS in
        // the remote extension. The query helper restores it from the extension.
        HideCallPermissionAttachment attachment = new HideCallPermissionAttachment();
        attachment.setStatus(status);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        Map<String, Object> content = new HashMap<>();
        content.put("KEY_STATUS", String.valueOf(status));
        message.setRemoteExtension(content);
        // The view does the actual sending. The message is returned right away, and the refuse
        // path reads its getTime() as the cutoff for deleting requests.
        getView().sendMessage(message);
        return message;
    }

}
