package com.ellazo.tornefen.ui.module.im.utils;

import android.app.Activity;
import android.util.Log;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.frame.AppLifecycleTracker;
import com.ellazo.tornefen.model.entity.SysNotificationModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SynMessageUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 系统通知的消息获取处理工具类
 */

@Singleton
public class SysNoticeSyncUtil {

    /**
     * Log tag is the fully qualified class name.
     */
    private static final String TAG = SysNoticeSyncUtil.class.getName();


    /**
     * Subscription of the remote fetch in flight. getMessageData checks it so only one fetch runs
     * at a time.
     */
    private Disposable dis;
    /**
     * No-op listener for callers that do not wait for the sync to finish.
     */
    private final FetchSysNoticeListener EMPTY_LISTENER = () -> {

    };

    private static final String FH_KEY = "sys_tornefen_activity";

    @Inject
    ImChatRepository mImChatRepository;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;

    @Inject
    SynMessageUtils mSynMessageUtils;

    @Inject
    PrefManager mPrefManager;

    @Inject
    public SysNoticeSyncUtil() {

    }

    /**
     * On the first run, the whole history of the notice session is pulled before the remote fetch.
     * Later runs fetch directly. Both paths pass isJudgeActivity as true, so dontSync() can still
     * stop the fetch.
     */
    public void syncServNoticeMessages() {
        if (!mPrefManager.isHadQueryAllHistory(FH_KEY)) {
            //系统消息标记
            mPrefManager.setSystemMessageTag(false);
            mSynMessageUtils.getAllMessages(FH_KEY, success -> {

                mPrefManager.setHasQueryAllHistory(NimUIKit.getAccount() + FH_KEY);
                getMessageData(true, EMPTY_LISTENER);
            });

        } else {
            getMessageData(true, EMPTY_LISTENER);
        }

    }

    /**
     * When isJudgeActivity is true and dontSync() holds, this returns without calling the
     * listener.
     */
    public void getMessageData(boolean isJudgeActivity , FetchSysNoticeListener fetchSysNoticeListener){
        if(isJudgeActivity && dontSync()){
            return;
        }

        getMessageData(FH_KEY,fetchSysNoticeListener);
    }

    /**
     * 禁止同步
     */
    private boolean dontSync() {
        // Sync is blocked when the lifecycle tracker is null, when there is no current activity,
        // or when a P2PMessageActivity is in front.
        final AppLifecycleTracker tracker = App.getInstance().getAppLifecycleTracker();
        if (tracker == null) {
            return true;
        }
        final Activity currentActivity = tracker.getmCurrentActivity();

        if (currentActivity == null) {
            return true;
        }
        return currentActivity instanceof P2PMessageActivity;
    }

    /**
     * 从服务端获取通知数据，
     * 若不在本地,插入到本地数据库
     */
    public void getMessageData(String mSessionId, FetchSysNoticeListener listener) {

        // Any session other than the activity-notice one finishes at once with a single listener
        // call.
        if (!SessionHelper.isActivityNotice(mSessionId)) {
            listener.call();
            return;
        }
        // A fetch is still running, so this returns without calling this listener. Only the
        // listener of the running fetch is ever called.
        if (null != dis && !dis.isDisposed()) {
            return;
        }
        mImChatRepository.getRemoteMessageList()
                .doOnSubscribe(disposable -> dis = disposable)
                // A finished fetch is not reported as disposed, so it is let go here.
                .doFinally(() -> dis = null)
                .subscribe(new DefaultDisposableSingleObserver<SysNotificationModel>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        listener.call();
                    }

                    @Override
                    public void onSuccess(SysNotificationModel sysNotificationModel) {
                        super.onSuccess(sysNotificationModel);

                        // A null model or an empty list ends the sync with one listener call.
                        if (null == sysNotificationModel || sysNotificationModel.getList().size() <= 0) {
                            listener.call();
                            return;
                        }

                        List<SysNotificAttachment> list = sysNotificationModel.getList();
                        // Counts the remote notices still to handle. isAllDeal fires the listener
                        // when the count reaches zero.
                        AtomicInteger integer = new AtomicInteger(list.size());
                        RequestCallbackWrapper<List<IMMessage>> callbackWrapper = new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int i, List<IMMessage> iMMessages, Throwable throwable) {
                                // 200 is the success code given to the query callback. Any other
                                // code takes the else branch; an empty local result files every
                                // notice.
                                if (200 == i && iMMessages != null) {
                                    for (SysNotificAttachment attachment : list) {
                                        boolean isNeedRefresh = false;
                                        // Walks the local messages from the end. Messages without
                                        // a SysNotificAttachment are dropped from the list. A wfId
                                        // match is removed and ends the walk, so one local message
                                        // cannot match two remote notices.
                                        for (int j = iMMessages.size() - 1; j >= 0; j--) {
                                            IMMessage iMMessage = iMMessages.get(j);
                                            MsgAttachment attachment1 = iMMessage.getAttachment();
                                            if (attachment1 instanceof SysNotificAttachment) {
                                                if (((SysNotificAttachment) attachment1).wfId != null &&
                                                        ((SysNotificAttachment) attachment1).wfId.equals(attachment.wfId)) {
                                                    isNeedRefresh = true;
                                                } else {
                                                    isNeedRefresh = false;
                                                }
                                                if (isNeedRefresh) {
                                                    iMMessages.remove(j);
                                                    break;
                                                }
                                            }else{
                                                iMMessages.remove(j);
                                            }
                                        }
                                        // No local message has this wfId, so the notice is written
                                        // into the session. The count drops once the send callback
                                        // returns, whatever its result.
                                        if (!isNeedRefresh) {
                                            mImSendMessageUtil.sendSysNotificationMsg(FH_KEY, attachment, new RequestCallbackWrapper<Void>() {
                                                @Override
                                                public void onResult(int i, Void aVoid, Throwable throwable) {

                                                    Log.d(TAG, "插入系统通知消息");
                                                    isAllDeal(integer, listener);
                                                }
                                            });
                                        } else {
                                            isAllDeal(integer, listener);
                                        }

                                    }
                                } else {
                                    isAllDeal(integer, listener);
                                }
                            }
                        };
                        long startTime = 0;
                        long endTiem = 0;
                        IMMessage start;
                        try {
                            // The query range runs from the createTime of the first remote item to
                            // that of the last. The anchor's own time is not queried, so it sits
                            // just after the first item.
                            startTime = DateTimeHelper.parseToDate(list.get(0).createTime).getTime();
                            endTiem = DateTimeHelper.parseToDate(list.get(list.size() - 1).createTime).getTime();
                            start =
                                    MessageBuilder.createEmptyMessage(mSessionId, SessionTypeEnum.P2P, startTime + 1);
                        } catch (RuntimeException e) {
                            // If a createTime fails to parse, the anchor falls back to time 0.
                            // endTiem keeps whatever was assigned before the failure, which is 0
                            // if the first parse failed.
                            e.printStackTrace();
                            start =
                                    MessageBuilder.createEmptyMessage(mSessionId, SessionTypeEnum.P2P, 0);
                        }

                        // Reads only custom-type messages, with no limit on how many are returned.
                        NIMClient.getService(MsgService.class).queryMessageListByTypes(Arrays.asList(MsgTypeEnum.custom),
                                start, endTiem, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, true)
                                .setCallback(callbackWrapper);
                    }
                });
    }


    /**
     * Decrements the pending count. The listener runs only when the count reaches exactly zero, so
     * later calls that go below zero never fire it again.
     */
    private void isAllDeal(AtomicInteger integer, FetchSysNoticeListener listener) {
        int j = integer.decrementAndGet();
        if (j == 0) {//全部处理完毕
            listener.call();
        }
    }


    /**
     * Completion callback for a notice sync.
     */
    public interface FetchSysNoticeListener {
        void call();

    }
}
