/*
 * Decides how incoming IM messages surface while the app is in the foreground, as snackbar banners
 * over the current top activity, and routes taps on them to chat sessions or router pages.
 * handleNormalNotify shows a plain banner whose tap sends a read receipt and then opens a P2P or
 * team session, or the register page when no account is cached. handleActivityNotifMsg turns
 * activity attachments into EventBus events, can start the floating live service, and shows a
 * banner only for messages from the last three minutes when the page on top does not already show
 * them. The top activity is read from the app lifecycle tracker on every check.
 */
package com.ellazo.tornefen.ui.module.im.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.model.entity.LiveAwardModel;
import com.ellazo.tornefen.model.event.LiveWordEvent;
import com.ellazo.tornefen.model.event.OpenLotteryEvent;
import com.ellazo.tornefen.model.event.ToGetAwardEvent;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.ActivityNotificAttachment;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.live.activity.InputActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.live.util.FloatingLivingUtil;
import com.ellazo.tornefen.ui.widget.snackbar.TSnackbar;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NotificationPresenter {
    /**
     * Dagger builds the presenter here, and liveRepository and mGson are filled afterwards by
     * member injection, so both are still null inside this constructor.
     */
    @Inject
    public NotificationPresenter() {
    }

    /**
     * Not injected; stays null until setSessionHelper is called, and while null a tapped plain
     * banner sends its receipt but opens nothing.
     */
    SessionHelper mSessionHelper;

    @Inject
    LiveRepository liveRepository;

    @Inject
    Gson mGson;

    public void setSessionHelper(SessionHelper mSessionHelper) {
        this.mSessionHelper = mSessionHelper;
    }

    /**
     * 推送点击跳转
     */
    private void onClickNotify(IMMessage message) {
        if (mSessionHelper == null) {
            return;
        }
        // Checked before the session type, so a missing cached account always leads to the
        // register page whatever the message kind.
        if (TextUtils.isEmpty(IMCache.getAccount())) { // 没有登录
            navigateToLoging();
            return;
        }
        // Only P2P and Team sessions navigate; other session types are ignored after the receipt
        // has already been sent.
        switch (message.getSessionType()) {
            case P2P:
                jumpToP2p(message);
                break;
            case Team:
                startTeam(message.getSessionId());
                break;
            default:
                break;
        }
    }

    private Activity getCurTopAct() {
        return getCurTopActivity();
    }

    private void navigateToLoging() {
        PageRouter.openPageByUrl(getCurTopAct(), "register_page", new HashMap<>());
    }

    private void jumpToP2p(IMMessage message) {
        message.getAttachment();
        String account = message.getFromAccount();
        Map<String, Object> remoteExtension = message.getRemoteExtension();
        // Opens the chat with the sender unless the remote extension has an android_router_url
        // whose text starts with "ajnative:". For example, "ajnative:x" is routed as a page URL,
        // while a missing key or any other prefix opens the P2P session.
        if (remoteExtension == null || remoteExtension.get("android_router_url") == null ||
                !remoteExtension.get("android_router_url").toString().startsWith("ajnative:")) {
            startP2P(account);
        } else {
            Bundle bundle = new Bundle();
            navigateToActivity(remoteExtension.get("android_router_url").toString(), bundle);
        }

    }

    private void startP2P(String account) {
        mSessionHelper.startP2PSession(getCurTopAct(), account);
    }

    private void startTeam(String teamId) {
        mSessionHelper.startTeamSession(getCurTopAct(), teamId);
    }

    private void navigateToActivity(String routeName, Bundle args) {
        PageRouter.openPageByUrl(getCurTopAct(), routeName, new HashMap<>());
    }

    /**
     * Text messages yield their raw content, which may be empty. The five listed media types map
     * to fixed bracketed labels, and every other type, including custom attachments, gets a
     * generic new-message hint.
     */
    public String getMessageContent(IMMessage message) {
        String contentStr;
        switch (message.getMsgType()) {
            case text:
                contentStr = message.getContent();
                break;
            case image:
                contentStr = "[图片]";
                break;
            case video:
                contentStr = "[视频]";
                break;
            case audio:
                contentStr = "[语音]";
                break;
            case location:
                contentStr = "[位置]";
                break;
            case file:
                contentStr = "[文件]";
                break;
            default:
                contentStr = "亲，您有新消息↓";
        }

        return contentStr;
    }

    public void handleNormalNotify(final IMMessage message, String title, String content) {
        // Outgoing messages are skipped so the user is not notified about their own sends.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            return;
        }

        final Activity activity = getCurTopActivity();
        // Only null stops the banner; empty title or content strings still produce one.
        if (title == null || content == null) {
            return;
        }
        TSnackbar snackbar = TSnackbar.make(activity.findViewById(android.R.id.content), title, content,
                null, 0);
        snackbar.show();
        // 5 * 1000 = 5000 ms.
        snackbar.setDuration(5 * 1000);
        snackbar.setAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receipt goes out before navigation, so the message is acknowledged even when
                // onClickNotify returns early for a missing session helper or login.
                NIMClient.getService(MsgService.class).sendMessageReceipt(message.getSessionId(), message);  //回执点击的消息
                onClickNotify(message);
            }
        });

        snackbar.setCallback(new TSnackbar.Callback() {
            @Override
            public void onDismissed(TSnackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
            }

            @Override
            public void onShown(TSnackbar snackbar) {
                super.onShown(snackbar);
            }
        });
    }

    public Activity getCurTopActivity() {
        return App.getInstance().getAppLifecycleTracker().getmCurrentActivity();
    }

    /**
     * Works in two independent steps. First, ACCEPT_PRIZE, LIVE_KEYWORD or OPEN_LOTTERY posts its
     * matching event. Then either the OPEN_LIVE floating-video path runs or the timed banner check
     * does. So an ACCEPT_PRIZE message can both post an event and show a banner. The attachment is
     * cast to ActivityNotificAttachment for every type check.
     */
    public void handleActivityNotifMsg(IMMessage message) {
        if (message.getDirect() == MsgDirectionEnum.Out) {
            return;
        }
        if ("ACCEPT_PRIZE".equals(((ActivityNotificAttachment) message.getAttachment()).type)) {
            JSONObject dataExts = ((ActivityNotificAttachment) message.getAttachment()).dataExts;
            String prizeType = null;
            String recordId = null;
            if (dataExts != null) {
                // Round-trips the fastjson object through Gson text to map it onto LiveAwardModel.
                // When dataExts is null, both values stay null and the event is still posted with
                // nulls.
                LiveAwardModel liveAwardModel = mGson.fromJson(mGson.toJson(dataExts), LiveAwardModel.class);
                prizeType = liveAwardModel.prizeType;
                recordId = liveAwardModel.recordId;
            }
            setMessageReceipt(message, false);
            EventBus.getDefault().post(new ToGetAwardEvent(prizeType, recordId));
        } else if ("LIVE_KEYWORD".equals(((ActivityNotificAttachment) message.getAttachment()).type)) {
            setMessageReceipt(message, false);
            EventBus.getDefault().post(new LiveWordEvent());
        } else if ("OPEN_LOTTERY".equals(((ActivityNotificAttachment) message.getAttachment()).type)){
            setMessageReceipt(message, false);
            EventBus.getDefault().post(new OpenLotteryEvent());
        }
        // OPEN_LIVE outside the live room schedules the floating live service on the main thread
        // after 2000 ms and returns, so it never shows a banner. Inside the live room it falls
        // through to the time check.
        if ("OPEN_LIVE".equals(((ActivityNotificAttachment) message.getAttachment()).type) && !isInLiveRoom()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> FloatingVideoService.startLiveService(App.getInstance(), true), 2000);
            return;
        }

        //检测是否在合法时间
        if (isInRightTime(message.getTime())) {
            // On Flutter pages the Dart side is asked whether the recent contacts page is showing.
            // The banner appears only for a String reply other than "1"; a non-String reply, an
            // error or an unimplemented method shows nothing.
            if (FrameFlutterActivity.class.isInstance(getCurTopActivity())) {
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("isInRecentContactsPage", new HashMap<String, Object>(), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        //不在最近联系人页面时才显示
                        if (String.class.isInstance(result) && !"1".equals(result)) {
                            showPageTopNotification(message);
                        }
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
            } else if (isInLiveRoom() || P2PMessageActivity.class.isInstance(getCurTopActivity()) || SystemMessageActivity.class.isInstance(getCurTopActivity())) {
                //在对应页面不显示
            } else {
                // Native pages other than the live room, input, P2P chat and system message
                // activities get the banner directly.
                showPageTopNotification(message);
            }
        }
    }

    /**
     * Shows a banner only when dataExts has non-empty topShowTitle and topShowMessage and topShow
     * is absent or true. For example, topShow false suppresses it even with both texts set. An
     * empty button text on the attachment falls back to a fixed default label.
     */
    private void showPageTopNotification(final IMMessage message) {
        ActivityNotificAttachment activityNotificAttachment = (ActivityNotificAttachment) message.getAttachment();
        if (activityNotificAttachment != null && activityNotificAttachment.dataExts != null) {
            String title = activityNotificAttachment.dataExts.getString("topShowTitle");
            String topShowMessage = activityNotificAttachment.dataExts.getString("topShowMessage");
            // fastjson returns null for a missing key, which the check below treats as permission
            // to show.
            Boolean topShow = activityNotificAttachment.dataExts.getBoolean("topShow");
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(topShowMessage) && (topShow == null || topShow)) {//是否展示悬浮窗内容
                String btnStr = TextUtils.isEmpty(activityNotificAttachment.button) ? "立即查看" : activityNotificAttachment.button;

                final Activity activity = getCurTopActivity();

                TSnackbar snackbar = TSnackbar.make(activity.findViewById(android.R.id.content), title, topShowMessage,
                        btnStr, 0);
                snackbar.show();
                snackbar.setDuration(5 * 1000);
                snackbar.setAction(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NIMClient.getService(MsgService.class).sendMessageReceipt(message.getSessionId(), message);  //回执点击的消息
                        // Before following the attachment's router, the live list is fetched
                        // through the repository. A non-empty list jumps from the activity
                        // captured when the banner was built. An empty list shows a toast and
                        // hides the floating living view.
                        FloatingLivingUtil.checkLiveList(liveRepository, mlist -> {
                            if (Lists.notEmpty(mlist)) {
                                PageRouter.dynamicJump(activity, activityNotificAttachment.router);
                            } else {
                                ToastUtils.showToast(App.getInstance(), "直播已结束");
                                FloatingVideoService.setShowLivingView(false);
                            }
                        });
                    }
                });

                snackbar.setCallback(new TSnackbar.Callback() {
                    @Override
                    public void onDismissed(TSnackbar snackbar, int event) {
                        super.onDismissed(snackbar, event);
                    }

                    @Override
                    public void onShown(TSnackbar snackbar) {
                        super.onShown(snackbar);
                    }
                });
            }
        }
    }

    /**
     * 判断是否在合法的时间
     * @param messageTime 消息发送的时间
     * @return true表示在合法时间内 false不在合法时间内
     */
    public boolean isInRightTime(long messageTime) {
        // Accepts message times within three minutes either side of the device clock (3 * 60 *
        // 1000 = 180000 ms); abs also admits a sender clock running ahead. A message 179 s old
        // passes, while one 180 s old does not.
        return Math.abs(System.currentTimeMillis() - messageTime) < 3 * 60 * 1000;
    }

    /**
     * 设置消息标记为已读
     */
    private void setMessageReceipt(IMMessage message, boolean showNotify) {
        // Every caller here passes false, so unread counts are cleared only while a live room or
        // input page is on top.
        if(showNotify || isInLiveRoom()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(message.getSessionId(), message.getSessionType());
        }
    }

    private boolean isInLiveRoom() {
        Activity curTopActivity = getCurTopActivity();
        // InputActivity counts as being in the live room. That suppresses banners and also keeps
        // OPEN_LIVE from starting the floating service.
        if (curTopActivity != null && (curTopActivity instanceof LiveRoomActivity || curTopActivity instanceof InputActivity)) {
            return true;
        } else {

            return false;
        }
    }


}
