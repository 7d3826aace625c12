/*
 * Runs one NIM audio/video call screen, either incoming or outgoing, from a parcelled call config
 * passed in the launching intent. onCreate checks login, network and config, requests camera and
 * microphone permission, and only then builds AVChatUI and registers the SDK observers. Callee
 * acks, control commands, hang-ups, other-device acks, timeouts and local phone interruptions all
 * arrive through those observers, which forward to AVChatUI and close the session with a numeric
 * reason. The activity's lifecycle pauses and resumes video and shows or hides the ongoing-call
 * notification, and onDestroy unregisters everything that onCreate registered.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.AvchatActivityBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.annotation.CustomAttachmentType;
import com.ellazo.tornefen.model.entity.CallStateEnum;
import com.ellazo.tornefen.ui.module.im.extension.LocationPhoneComingAttachment;
import com.ellazo.tornefen.ui.module.im.receiver.PhoneCallStateObserver;
import com.ellazo.tornefen.ui.module.im.session.AVChatNotification;
import com.ellazo.tornefen.ui.module.im.session.AVChatProfile;
import com.ellazo.tornefen.ui.module.im.session.AVChatSoundPlayer;
import com.ellazo.tornefen.ui.module.im.session.AVChatSurface;
import com.ellazo.tornefen.ui.module.im.session.AVChatTimeoutObserver;
import com.ellazo.tornefen.ui.module.im.session.AVChatUI;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.ellazo.tornefen.utils.CallUtils;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.ellazo.tornefen.utils.ToastUtils;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatControlEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatOnlineAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatSessionStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nrtc.sdk.common.VideoFilterParameter;
import com.netease.nrtc.sdk.video.VideoFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class IMAVChatActivity extends FrameActivity<AvchatActivityBinding> implements AVChatUI.AVChatListener, AVChatStateObserver, AVChatSurface.TouchZoneCallback {

    private static final String TAG = "IMAVChatActivity";
    /**
     * Extras must be read and written through these constants, because the key text itself begins
     * with a space.
     */
    public static final String INTENT_PARAMS_KEY_CALL_CONFIG = " INTENT_PARAMS_KEY_CALL_CONFIG";
    public static final String INTENT_PARAMS_KEY_ACCOUNT = " INTENT_PARAMS_KEY_ACCOUNT";

    // notification
    private AVChatNotification notifier;

    /**
     * Set by finish() so that the onStop that follows a deliberate exit does not post an
     * ongoing-call notification.
     */
    private boolean isUserFinish = false;
    /**
     * Set only in onCallEstablished; the hang-up observer reads it to decide whether an incoming
     * call counts as missed.
     */
    private boolean isCallEstablished = false;
    /**
     * Set only when avChatUI exists, so onResume calls resumeVideo only after a matching
     * pauseVideo.
     */
    private boolean hasOnPause = false;

    // 音视频控制面板
    private AVChatUI avChatUI;

    // config
    private IMAVChatData mConfig;

    /**
     * Injected helper; in this class only sendLocationPhoeComing uses it, to store a message
     * locally.
     */
    @Inject
    IMSendMessageUtil mSendMessageUtil;

    /**
     * 启动音视频界面
     *
     * @param context
     * @param config
     */
    public static void navigateToAVChat(Context context, AVChatData config) {
        // Packs the SDK call data under the config key that onCreate reads back with
        // getParcelableExtra.
        Intent intent = new Intent();
        intent.setClass(context, IMAVChatActivity.class);
        // NEW_TASK lets callers start the screen from a non-Activity context; SINGLE_TOP reuses an
        // instance already on top, in which case onCreate does not run again for this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(INTENT_PARAMS_KEY_CALL_CONFIG, config);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The checks run in order: login account, network, then call config. The first one that
        // fails shows a toast and finishes before any observer is registered.
        if (TextUtils.isEmpty(IMCache.getAccount())) {
            toast("云信登录异常，请尝试重新登录");
            finish();
            return;
        }

        if (!NetworkUtil.isNetAvailable(this)) {
            toast(getString(R.string.network_is_not_available));
            finish();
            return;
        }

        // 没有通话配置时直接关闭
        mConfig = getIntent().getParcelableExtra(INTENT_PARAMS_KEY_CALL_CONFIG);
        // A null config ends the activity here. mConfig stays null afterwards, which is why
        // registerNetCallObserver guards it during onDestroy.
        if (mConfig == null) {
            LogUtil.e(TAG, "mConfig == null");
            toast("数据异常");
            finish();
            return;
        }

        // Window flags are applied before the permission prompt, so the screen can show over the
        // lock screen while the user decides.
        setFlags();


        isCallEstablished = false;
        //申请通话需要的权限
        List<PermissionGuideUtil.PermissionsItem> mPermissions = new ArrayList<>();
        PermissionGuideUtil.PermissionsItem mPermissionItem1 = new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_CAMERA, "摄像机（相机）权限", "音视频通话", "音视频通话");
        mPermissions.add(mPermissionItem1);
        PermissionGuideUtil.PermissionsItem mPermissionItem2 = new PermissionGuideUtil.PermissionsItem(PermissionGuideUtil.PERMISSIONS_MICROPHONE, "麦克风权限", "音视频通话", "音视频通话");
        mPermissions.add(mPermissionItem2);
        // The callback runs with the result string. Only "1" builds the call UI; any other value
        // finishes the activity, so avChatUI and the observers exist only after permission is
        // granted.
        PermissionGuideUtil.requestPermission(this, mPermissions, x -> {
            // 初始化通话界面
            if ("1".equalsIgnoreCase(x)) {
                // avChatUI is created only here. Lifecycle methods that run before this point must
                // null-check it.
                avChatUI = new AVChatUI(this, this, new CallUtils());
                avChatUI.initView(mConfig, getViewBinding().avchatAudioLayout, getViewBinding().avchatVideoLayout, getViewBinding().avchatSurfaceLayout, this);
                // 判断来电还是去电
                if (mConfig.isIncomingCall()) {
                    avChatUI.incomingCall();
                } else {
                    avChatUI.outGoingCalling();
                }
                // 注册通话监听
                registerNetCallObserver(true);
                // The notifier receives the launching intent, presumably so that tapping the
                // notification returns to this screen; it is null until permission is granted.
                notifier = new AVChatNotification(this, mConfig.getAccount(), getIntent());
                // Watches login status so the call ends if the account goes offline for good; this
                // registration is removed at the start of onDestroy.
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, true);
            } else {
                toast("没有权限无法使用该功能");
                finish();
            }
        });


    }

    /**
     * 设置窗口flag。 配置参数： FLAG_SHOW_WHEN_LOCKED 开启窗口以在锁屏界面上显示。 FLAG_DISMISS_KEYGUARD  窗口已经显示，用户滑动或者按返回键来取消锁屏，这个标志才会有作用，否则会被系统忽略。 FLAG_TURN_SCREEN_ON  打开屏幕。
     *
     */
    private void setFlags() {
        // 通话中保持屏幕常亮，并全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Full screen plus a hidden status bar placeholder gives the call view the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getStatusBarPlaceView().setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The guard is needed because onPause can run while the permission prompt is still showing
        // and avChatUI is null.
        if (avChatUI != null) {
            avChatUI.pauseVideo();
            hasOnPause = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the screen leaves the foreground during a call, an ongoing-call notification is
        // shown, unless finish() has already set isUserFinish.
        activeCallingNotifier();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cancelCallingNotifier();
        // Cancelling the notifier first removes the reminder as soon as the screen comes back.
        if (hasOnPause) {
            avChatUI.resumeVideo();
            hasOnPause = false;
        }
    }

    /**
     * The back key is swallowed, so the call ends only through the hang-up and close paths that
     * call finish().
     */
    @Override
    public void onBackPressed() {
        // 通话中屏蔽返回键，只能通过挂断结束通话
    }

    @Override
    protected void onDestroy() {
        // Runs even after an early finish in onCreate. Unregistering with false and cancelling a
        // null notifier are both tolerated there, and the global chatting flag is always cleared.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, false);
        AVChatProfile.getInstance().setAVChatting(false);
        registerNetCallObserver(false);
        cancelCallingNotifier();
        super.onDestroy();
    }

    /**
     * **************************** 监听 *******************************
     */
    private void registerNetCallObserver(boolean register) {
        // One method handles both subscribe (true) and unsubscribe (false), so the observers stay
        // paired between onCreate and onDestroy.
        AVChatManager.getInstance().observeAVChatState(this, register);
        //监听被叫方的回应
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, register);
        //监听控制消息的通知
        AVChatManager.getInstance().observeControlNotification(callControlObserver, register);
        //监听对方挂断的通知
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, register);
        // 监听其他端已响应的通知
        AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, register);
        // mConfig is null when onCreate exited at the config check, and isIncomingCall would then
        // throw during onDestroy.
        if (mConfig != null) {
            AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, register, mConfig.isIncomingCall());
        }
        PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, register);
    }

    /**
     * 在本地保存一条通话被其他应用中断的消息
     */
    private void sendLocationPhoeComing() {
        // With no peer account there is no session to attach the message to, so nothing is saved.
        if (TextUtils.isEmpty(mConfig.getAccount())) {
            return;
        }

        LocationPhoneComingAttachment attachment = new LocationPhoneComingAttachment(CustomAttachmentType.LOCATION_PHONE_COMING);
        attachment.setAvchatType(mConfig.getChatType().getValue());
        attachment.setTitle("通话被其他应用中断，");
        IMMessage message = MessageBuilder.createCustomMessage(mConfig.getAccount(), SessionTypeEnum.P2P, attachment);

        CustomMessageConfig config = new CustomMessageConfig();
        // Unread count and push are disabled, and the status is marked success, so the record
        // appears only in local history as already delivered.
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);

        // The message is stored locally and not sent over the network.
        mSendMessageUtil.saveMessageToLocal(message, true, null);
    }

    @Override
    public void uiExit(boolean callInUI) {
        // The flag is ignored; every exit request from the UI finishes the activity, which sets
        // isUserFinish.
        finish();
    }

    /**
     * 注册监听之后，异常信息在这里处理
     *
     */
    protected void handleWithConnectServerResult(int code) {
        // Maps the join-channel result to a close reason. 200 leaves the call running; 401 and any
        // unlisted code both close with 10, 101 closes with 19, and 417 with 14. For example,
        // onJoinedChannel(417, ...) leads to closeSessions(14).
        switch (code) {
            case 200:
                break;
            case 401:
                avChatUI.closeSessions(10);
                break;
            case 101:
                avChatUI.closeSessions(19);
                break;
            case 417:
                avChatUI.closeSessions(14);
                break;
            default:
                avChatUI.closeSessions(10);
                break;
        }
    }

    /**
     * 处理通话过程中的控制命令
     */
    private void handleCallControl(AVChatControlEvent netCallControlNotification) {
        // Commands that belong to a different chat id are ignored, so a stale session cannot
        // change the current UI.
        if (AVChatManager.getInstance().getCurrentChatId() != netCallControlNotification.getChatId()) {
            return;
        }
        switch (netCallControlNotification.getControlCommand()) {
            case 3:
                // 对方开启视频
                avChatUI.peerVideoOn();
                break;
            case 4:
                // 对方关闭视频
                avChatUI.peerVideoOff();
                break;
            case 5:
                // 对方请求切换到视频
                avChatUI.incomingAudioToVideo();
                break;
            case 6:
                // Commands 6 and 8 delegate to the switch helpers below; unknown commands are
                // ignored.
                onAudioToVideo();
                break;
            case 7:
                // 对方拒绝切换到视频
                avChatUI.onCallStateChange(CallStateEnum.AUDIO);
                Toast.makeText(IMAVChatActivity.this, R.string.avchat_switch_video_reject, Toast.LENGTH_SHORT).show();
                break;
            case 8:
                onVideoToAudio();
                break;
            default:
                break;
        }
    }

    /**
     * 开始切换到视频
     */
    private void onAudioToVideo() {
        // The UI switches state first, and then builds all surfaces for the stored peer video
        // account, which onUserJoined set.
        avChatUI.onAudioToVideo();
        avChatUI.initAllSurfaceView(avChatUI.getVideoAccount());
    }

    /**
     * 开始切换到语音
     */
    private void onVideoToAudio() {
        // Sets the audio state before the UI tears down video.
        avChatUI.onCallStateChange(CallStateEnum.AUDIO);
        avChatUI.onVideoToAudio();
    }

    /**
     * Acks for another chat id, or arriving when the UI has no config, are ignored. The ringback
     * is stopped before handling busy (close 6), reject (close RTC, then close 5) or agree.
     */
    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            // 只处理当前通话的回应
            if (avChatUI.getConfig() == null || avChatUI.getConfig().getChatId() != ackInfo.getChatId()) {
                return;
            }

            AVChatSoundPlayer.instance().stop();
            if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
                avChatUI.closeSessions(6);
            } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                avChatUI.closeRtc();
                avChatUI.closeSessions(5);
            } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                // Agree marks the UI as established and enables camera switching; this activity's
                // isCallEstablished waits for onCallEstablished.
                avChatUI.isCallEstablish.set(true);
                avChatUI.canSwitchCamera = true;
                new CallUtils().callNetPhone(IMAVChatActivity.this, mConfig.getAccount(), "START_PHONE");
                ToastUtils.showToast(IMAVChatActivity.this,"已接通");
            }
        }
    };

    /**
     * Fires when the call is not answered in time and hangs up through the UI. Incoming calls post
     * a missed-call notice; outgoing calls refill an empty account from the account extra.
     */
    Observer<Integer> timeoutObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer event) {
            avChatUI.onTImeOutHangUp();
            if (mConfig.isIncomingCall()) {
                activeMissCallNotifier();
            }else {
                if(TextUtils.isEmpty(mConfig.getAccount())){
                    String account = getIntent().getStringExtra(INTENT_PARAMS_KEY_ACCOUNT);
                    mConfig.setAccount(account);
                }

            }
            AVChatSoundPlayer.instance().stop();
        }
    };

    /**
     * A local phone event closes the session with reason 6, the same reason used for a busy
     * callee.
     */
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        @Override
        public void onEvent(Integer callTypeForLocalPhone) {
            AVChatSoundPlayer.instance().stop();
            avChatUI.closeSessions(6);
        }
    };

    Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            handleCallControl(netCallControlNotification);
        }
    };

    /**
     * A hang-up from the peer for the current chat stops the sound, closes RTC, closes the session
     * with 2 and clears the calling notice, then reports END_PHONE.
     */
    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent avChatHangUpInfo) {

            // 只处理当前通话的挂断
            if (avChatUI.getConfig() == null || avChatUI.getConfig().getChatId() != avChatHangUpInfo.getChatId()) {
                return;
            }
            AVChatSoundPlayer.instance().stop();
            avChatUI.closeRtc();
            avChatUI.closeSessions(2);
            cancelCallingNotifier();
            // An incoming call that was never established is treated as missed.
            if (mConfig.isIncomingCall() && !isCallEstablished) {
                activeMissCallNotifier();
            }
            new CallUtils().callNetPhone(IMAVChatActivity.this, mConfig.getAccount(), "END_PHONE");
        }
    };

    /**
     * Another device of this account answered or rejected the call. Client types 1, 2, 4, 16 and
     * 64 get a toast, and any other type gets none.
     */
    Observer<AVChatOnlineAckEvent> onlineAckObserver = new Observer<AVChatOnlineAckEvent>() {
        @Override
        public void onEvent(AVChatOnlineAckEvent ackInfo) {

            // 只处理当前通话的回应
            if (avChatUI.getConfig() == null || avChatUI.getConfig().getChatId() != ackInfo.getChatId()) {
                return;
            }

            AVChatSoundPlayer.instance().stop();

            String client;
            // Example: type 2 with CALLEE_ONLINE_CLIENT_ACK_AGREE toasts "通话已在iOS端被接听！"; every
            // event other than that agree event reads 拒绝.
            switch (ackInfo.getClientType()) {
                case 16:
                    client = "Web";
                    break;
                case 4:
                    client = "Windows";
                    break;
                case 1:
                    client = "Android";
                    break;
                case 2:
                    client = "iOS";
                    break;
                case 64:
                    client = "Mac";
                    break;
                default:
                    client = null;
                    break;
            }
            if (client != null) {
                String option = ackInfo.getEvent() == AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE ? "接听！" : "拒绝！";
                Toast.makeText(IMAVChatActivity.this, "通话已在" + client + "端被" + option, Toast.LENGTH_SHORT).show();
            }

            // This closes with -1 whether or not the client type was recognised.
            avChatUI.closeSessions(-1);
        }
    };

    /**
     * 登录状态失效且不会自动登录时结束通话
     */
    Observer<StatusCode> userStatusObserver = code -> {
        // Transient status changes are ignored, and only states that will not re-login
        // automatically end the screen.
        if (code.wontAutoLogin()) {
            AVChatSoundPlayer.instance().stop();
            finish();
        }
    };

    /**
     * *********************** 通知栏提醒 ****************************
     */

    private void activeCallingNotifier() {
        // Skipped when the notifier does not exist yet or when the user is already leaving.
        if (notifier != null && !isUserFinish) {
            notifier.activeCallingNotification(true);
        }
    }

    private void activeMissCallNotifier() {
        if (notifier != null) {
            notifier.activeMissCallNotification(true);
        }
    }

    private void cancelCallingNotifier() {
        if (notifier != null) {
            notifier.activeCallingNotification(false);
        }
    }

    @Override
    public void finish() {
        // Set before super.finish() so that the onStop that follows sees it.
        isUserFinish = true;
        super.finish();
    }

    /**
     * ****************************** AV prox  代理方法*******************************
     */

    @Override
    public void onAudioRecordingCompletion(String filePath) {
        // Both the audio and the AV recording completion callbacks share recordComplete.
        recordComplete(filePath);
    }

    @Override
    public void onAVRecordingStart(String account, String filePath) {
    }

    @Override
    public void onAudioRecordingStart(String filePath) {
    }

    @Override
    public void onAVRecordingCompletion(String account, String filePath) {
        recordComplete(filePath);
    }

    private void recordComplete(String filePath) {
        // A null or empty path gives a plain completion toast; otherwise the saved path is shown.
        if (filePath != null && filePath.length() > 0) {
            toast("录制已结束, 录制文件已保存至：" + filePath);
        } else {
            toast("录制已结束.");
        }

        if (avChatUI != null) {
            avChatUI.resetRecordTip();
        }
    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {
        if (avChatUI != null) {
            avChatUI.showRecordWarning();
        }
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {
        // The join result code is passed straight to the switch in handleWithConnectServerResult.
        handleWithConnectServerResult(code);
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        return true;
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame, boolean b) {
        return true;
    }

    @Override
    public boolean onVideoFrameFilter(VideoFrame frame, VideoFrame[] outFrames, VideoFilterParameter outParameter) {
        return false;
    }

    @Override
    public void onLeaveChannel() {
    }

    @Override
    public void onUserJoined(String account) {
        // The peer account is stored first, because initLargeSurfaceView and a later
        // audio-to-video switch both read it back through getVideoAccount.
        avChatUI.setVideoAccount(account);
        avChatUI.initLargeSurfaceView(avChatUI.getVideoAccount());
    }

    @Override
    public void onUserLeave(String account, int event) {
        // A peer leaving the channel is handled like a remote hang-up and closes with the same
        // reason, 2.
        avChatUI.onHangUp();
        avChatUI.closeSessions(2);
    }

    @Override
    public void onProtocolIncompatible(int status) {
    }

    @Override
    public void onDisconnectServer(int event) {
    }

    @Override
    public void onNetworkQuality(String user, int quality, AVChatNetworkStats stats) {
    }

    @Override
    public void onCallEstablished() {
        // Once connected, the no-answer timeout is unregistered so it can no longer hang up a live
        // call.
        AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, false, mConfig.isIncomingCall());
        // The time base is set only while it is still 0, so a repeated callback keeps the first
        // start time.
        if (avChatUI.getTimeBase() == 0) {
            avChatUI.setTimeBase(SystemClock.elapsedRealtime());
        }

        // The UI state follows the config's call type; video calls build the small preview surface
        // before switching state.
        if (mConfig.getChatType() == AVChatType.AUDIO) {
            avChatUI.onCallStateChange(CallStateEnum.AUDIO);
        } else {
            avChatUI.initSmallSurfaceView();
            avChatUI.onCallStateChange(CallStateEnum.VIDEO);
        }

        // Set last, after the UI has been switched, and read later by the hang-up observer.
        isCallEstablished = true;
    }


    @Override
    public void onDeviceEvent(int code, String desc) {
    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {
    }

    @Override
    public void onFirstVideoFrameRendered(String user) {
    }

    @Override
    public void onVideoFrameResolutionChanged(String user, int width, int height, int rotate) {
    }

    @Override
    public void onVideoFpsReported(String account, int fps) {
    }

    @Override
    public void onTouch() {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> availableDevices, boolean p4) {
    }

    @Override
    public void onSessionStats(AVChatSessionStats sessionStats) {
    }

    @Override
    public void onLiveEvent(int event) {
    }

    @Override
    public void onAudioMixingEvent(int event) {
    }

    @Override
    public void onAudioEffectPlayEvent(int id, int event) {
    }

    @Override
    public void onAudioEffectPreload(int id, int event) {
    }

    @Override
    public void onAudioMixingProgressUpdated(long current, long total) {
    }

    @Override
    public void onConnectionTypeChanged(int netType) {
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    @Override
    public void onSubscribeAudioResult(int event) {
    }

    @Override
    public void onRemotePublishVideo(String account, int[] videoTypes) {
    }

    @Override
    public void onRemoteUnpublishVideo(String account) {
    }

    @Override
    public void onPublishVideoResult(int status) {
    }

    @Override
    public void onUnpublishVideoResult(int status) {
    }

    @Override
    public void onUnsubscribeAudioResult(int status) {
    }

    @Override
    public void onSubscribeVideoResult(String account, int width, int height) {
    }

    @Override
    public void onUnsubscribeVideoResult(String account, int width, int height) {
    }
}
