/*
 * Drives the screen for one audio or video call. initView must run first: it binds the audio,
 * video and surface layouts and wires every button. incomingCall or outGoingCalling then starts
 * the ringing and sets the first state. onCallStateChange alone turns callingState into what is
 * visible: which layout shows, the answer and refuse buttons, the talking controls, the prompt and
 * the chronometers. Button handlers move the state on, send switch commands to the peer through
 * AVChatManager, or end the call through closeSessions. Its teardown runs once per call and ends
 * by calling the listener. Both chronometers share timeBase, so elapsed time survives switching
 * between audio and video.
 */
package com.ellazo.tornefen.ui.module.im.session;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.AvchatAudioLayoutBinding;
import com.ellazo.tornefen.databinding.AvchatSurfaceLayoutBinding;
import com.ellazo.tornefen.databinding.AvchatVideoLayoutBinding;
import com.ellazo.tornefen.model.entity.CallStateEnum;
import com.ellazo.tornefen.utils.CallUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 音视频通话界面控制：来电/去电/通话中的状态、语音与视频布局切换、静音免提、计时和结束通话
 */
public class AVChatUI {

    /**
     * 控制命令：对方开关视频、请求/同意/拒绝切换到视频、切换到语音
     */
    private static final byte COMMAND_VIDEO_ON = 3;
    private static final byte COMMAND_VIDEO_OFF = 4;
    /**
     * Each command goes to the peer as this single byte through sendControlCommand, so both ends
     * must use the same numbering.
     */
    private static final byte COMMAND_SWITCH_AUDIO_TO_VIDEO = 5;
    private static final byte COMMAND_SWITCH_AUDIO_TO_VIDEO_AGREE = 6;
    private static final byte COMMAND_SWITCH_AUDIO_TO_VIDEO_REJECT = 7;
    private static final byte COMMAND_SWITCH_VIDEO_TO_AUDIO = 8;

    /**
     * Told when the call screen is done; closeSessions is the only caller in this class, passes
     * true, and calls it after all teardown.
     */
    public interface AVChatListener {
        void uiExit(boolean chatCompleted);
    }

    /**
     * 对方已接听
     */
    public AtomicBoolean isCallEstablish = new AtomicBoolean(false);
    public boolean canSwitchCamera = false;

    private final Context context;
    private final AVChatListener listener;
    private final CallUtils callUtils;
    /**
     * Set by initView; most methods read it or the bindings, so initView must run before any of
     * them.
     */
    private IMAVChatData config;
    private AvchatAudioLayoutBinding audioLayout;
    private AvchatVideoLayoutBinding videoLayout;
    private AVChatSurface avChatSurface;
    /**
     * INVALID before the first call and again after closeSessions; receive and refuse branch on
     * it.
     */
    private CallStateEnum callingState = CallStateEnum.INVALID;
    /**
     * Account whose video fills the large view when this side accepts an audio-to-video request in
     * receive; it stays null unless setVideoAccount was called.
     */
    private String videoAccount;
    /**
     * SystemClock.elapsedRealtime() value that both chronometers count from; 0 means no talking
     * state has been reached yet. It is set on the first AUDIO or VIDEO state and cleared by
     * closeSessions. Example: talking starts at 100000 ms and the call switches to video at 160000
     * ms; the base stays 100000, so the video timer also shows 01:00.
     */
    private long timeBase = 0;
    /**
     * Mirror of the microphone mute this class applied; toggleMute flips this field instead of
     * reading AudioManager back.
     */
    private boolean isMute = false;
    /**
     * Set by closeSessions so its teardown and the listener call happen once; incomingCall and
     * outGoingCalling clear it for the next call.
     */
    private boolean isClosed = false;

    public AVChatUI(Context context, AVChatListener listener, CallUtils callUtils) {
        this.context = context;
        this.listener = listener;
        this.callUtils = callUtils;
    }

    /**
     * Creates the surface helper and shows the name and avatar in both layouts. Several buttons
     * exist in both layouts and are wired to the same handler, so behavior does not depend on
     * which layout is showing.
     */
    public void initView(IMAVChatData config, AvchatAudioLayoutBinding audioLayout, AvchatVideoLayoutBinding videoLayout,
                         AvchatSurfaceLayoutBinding surfaceLayout, AVChatSurface.TouchZoneCallback touchZoneCallback) {
        this.config = config;
        this.audioLayout = audioLayout;
        this.videoLayout = videoLayout;
        avChatSurface = new AVChatSurface(surfaceLayout, touchZoneCallback);

        String name = displayName();
        audioLayout.avchatAudioNickname.setText(name);
        videoLayout.avchatVideoMiddleControl.avchatVideoNickname.setText(name);
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(config.getAccount());
        // Avatar order: the chat info header URL when it is non-empty, otherwise the UIKit user's
        // avatar, otherwise null when the provider has no such user.
        String avatar = config.getChatInfo() != null && !TextUtils.isEmpty(config.getChatInfo().getHeaderUrl())
                ? config.getChatInfo().getHeaderUrl() : info == null ? null : info.getAvatar();
        audioLayout.avchatAudioHead.loadAvatar(avatar);
        videoLayout.avchatVideoMiddleControl.avchatVideoHead.loadAvatar(avatar);

        audioLayout.avchatAudioLogout.setOnClickListener(v -> onHangUp());
        videoLayout.avchatVideoBottomControl.avchatVideoLogout.setOnClickListener(v -> onHangUp());
        videoLayout.avchatVideoBottomControl.tvCancelVideo.setOnClickListener(v -> onHangUp());
        audioLayout.avchatAudioMute.setOnClickListener(v -> toggleMute());
        videoLayout.avchatVideoBottomControl.avchatVideoMute.setOnClickListener(v -> toggleMute());
        audioLayout.avchatAudioSpeaker.setOnClickListener(v -> toggleSpeaker());
        audioLayout.avchatAudioSwitchVideo.setOnClickListener(v -> requestAudioToVideo());
        videoLayout.avchatVideoBottomControl.tvChangeToAudio.setOnClickListener(v -> switchVideoToAudio());
        // One pair of handlers serves both a new call and a peer's request to switch to video; the
        // handlers tell the two cases apart by callingState.
        audioLayout.avchatAudioRefuseReceive.avchatRefuse.setOnClickListener(v -> refuse());
        audioLayout.avchatAudioRefuseReceive.avchatReceive.setOnClickListener(v -> receive());
        videoLayout.avchatVideoMiddleControl.avchatVideoRefuseReceive.avchatRefuse.setOnClickListener(v -> refuse());
        videoLayout.avchatVideoMiddleControl.avchatVideoRefuseReceive.avchatReceive.setOnClickListener(v -> receive());
        resetRecordTip();
    }

    /**
     * 来电：显示接听/拒绝，响铃
     */
    public void incomingCall() {
        // Clears the closed flag so this call's closeSessions is not skipped because the previous
        // call was already closed.
        isClosed = false;
        onCallStateChange(config.getChatType() == AVChatType.VIDEO ? CallStateEnum.INCOMING_VIDEO_CALLING : CallStateEnum.INCOMING_AUDIO_CALLING);
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING);
    }

    /**
     * 去电：等待对方接听，播放回铃音
     */
    public void outGoingCalling() {
        isClosed = false;
        // A new outgoing call starts unanswered, so onHangUp does not send END_PHONE until this
        // flag is set to true.
        isCallEstablish.set(false);
        onCallStateChange(config.getChatType() == AVChatType.VIDEO ? CallStateEnum.OUTGOING_VIDEO_CALLING : CallStateEnum.OUTGOING_AUDIO_CALLING);
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
    }

    /**
     * 按状态切换语音/视频布局和提示文字，进入通话中状态时开始计时
     */
    public void onCallStateChange(CallStateEnum state) {
        callingState = state;
        // Only these four states use the video layout. Every other state, including
        // AUDIO_CONNECTING, INCOMING_AUDIO_TO_VIDEO and INVALID, shows the audio layout, so a
        // peer's request to switch to video is answered from the audio screen.
        boolean video = state == CallStateEnum.OUTGOING_VIDEO_CALLING || state == CallStateEnum.INCOMING_VIDEO_CALLING
                || state == CallStateEnum.VIDEO_CONNECTING || state == CallStateEnum.VIDEO;
        audioLayout.getRoot().setVisibility(video ? View.GONE : View.VISIBLE);
        videoLayout.getRoot().setVisibility(video ? View.VISIBLE : View.GONE);

        // The switch request counts as incoming. This brings the answer and refuse buttons back in
        // the middle of an audio call and hides hang-up while they show.
        boolean incoming = state == CallStateEnum.INCOMING_AUDIO_CALLING || state == CallStateEnum.INCOMING_VIDEO_CALLING
                || state == CallStateEnum.INCOMING_AUDIO_TO_VIDEO;
        audioLayout.avchatAudioRefuseReceive.getRoot().setVisibility(incoming ? View.VISIBLE : View.GONE);
        videoLayout.avchatVideoMiddleControl.avchatVideoRefuseReceive.getRoot().setVisibility(incoming ? View.VISIBLE : View.GONE);

        boolean talking = state == CallStateEnum.AUDIO || state == CallStateEnum.VIDEO;
        audioLayout.avchatAudioMute.setVisibility(talking ? View.VISIBLE : View.GONE);
        audioLayout.avchatAudioSpeaker.setVisibility(talking ? View.VISIBLE : View.GONE);
        // Switching to video is offered only during a voice call, not during a video call or while
        // connecting.
        audioLayout.avchatAudioSwitchVideo.setVisibility(state == CallStateEnum.AUDIO ? View.VISIBLE : View.GONE);
        audioLayout.avchatAudioLogout.setVisibility(incoming ? View.GONE : View.VISIBLE);
        // The middle block with name, avatar, prompt and answer buttons is hidden only once video
        // talking starts, leaving the picture clear.
        videoLayout.avchatVideoMiddleControl.getRoot().setVisibility(state == CallStateEnum.VIDEO ? View.GONE : View.VISIBLE);
        videoLayout.avchatVideoBottomControl.getRoot().setVisibility(incoming ? View.GONE : View.VISIBLE);

        String notify = notifyText(state);
        audioLayout.avchatAudioNotify.setText(notify);
        audioLayout.avchatAudioNotify.setVisibility(notify == null ? View.GONE : View.VISIBLE);
        videoLayout.avchatVideoMiddleControl.avchatVideoNotify.setText(notify);

        if (talking) {
            // Set only while still 0, so a second talking state, for example VIDEO after AUDIO,
            // keeps counting from the first start instead of restarting at zero.
            if (timeBase == 0) {
                timeBase = SystemClock.elapsedRealtime();
            }
            audioLayout.avchatAudioTime.setBase(timeBase);
            audioLayout.avchatAudioTime.start();
            // Both chronometers run while talking, but the audio one is visible only in AUDIO.
            audioLayout.avchatAudioTime.setVisibility(state == CallStateEnum.AUDIO ? View.VISIBLE : View.GONE);
            videoLayout.avchatVideoTopControl.avchatVideoTime.setBase(timeBase);
            videoLayout.avchatVideoTopControl.avchatVideoTime.start();
        } else {
            // Leaving the talking states only hides the audio timer; neither chronometer is
            // stopped here, so the count carries on during a switch request. They stop only in
            // closeSessions.
            audioLayout.avchatAudioTime.setVisibility(View.GONE);
        }
    }

    /**
     * Gives a prompt for the waiting and connecting states; AUDIO, VIDEO, INVALID and any other
     * state get null, which hides the audio prompt.
     */
    private String notifyText(CallStateEnum state) {
        switch (state) {
            case OUTGOING_AUDIO_CALLING:
            case OUTGOING_VIDEO_CALLING:
                return "正在等待对方接听";
            case INCOMING_AUDIO_CALLING:
                return "邀请你进行语音通话";
            case INCOMING_VIDEO_CALLING:
                return "邀请你进行视频通话";
            case AUDIO_CONNECTING:
            case VIDEO_CONNECTING:
                return "连接中...";
            case INCOMING_AUDIO_TO_VIDEO:
                return "对方请求切换为视频通话";
            default:
                return null;
        }
    }

    /**
     * Prefers the user text carried in the chat info when it is non-empty; otherwise asks UIKit
     * for the account's title in a one-to-one session.
     */
    private String displayName() {
        if (config.getChatInfo() != null && !TextUtils.isEmpty(config.getChatInfo().getUserInfo())) {
            return config.getChatInfo().getUserInfo();
        }
        return UserInfoHelper.getUserTitleName(config.getAccount(), SessionTypeEnum.P2P);
    }

    /**
     * 接听：来电进入连接中，对方请求切换视频时同意切换
     */
    private void receive() {
        AVChatSoundPlayer.instance().stop();
        // Accepting a switch request: tell the peer, move to VIDEO, then open the large view for
        // videoAccount and the small one for this user.
        if (callingState == CallStateEnum.INCOMING_AUDIO_TO_VIDEO) {
            sendControlCommand(COMMAND_SWITCH_AUDIO_TO_VIDEO_AGREE);
            onAudioToVideo();
            initAllSurfaceView(videoAccount);
            return;
        }
        // A new incoming call only moves to a connecting state here: INCOMING_VIDEO_CALLING
        // becomes VIDEO_CONNECTING and INCOMING_AUDIO_CALLING becomes AUDIO_CONNECTING. No
        // AVChatManager call is made on this path.
        onCallStateChange(callingState == CallStateEnum.INCOMING_VIDEO_CALLING ? CallStateEnum.VIDEO_CONNECTING : CallStateEnum.AUDIO_CONNECTING);
    }

    /**
     * 拒绝：来电结束通话，对方请求切换视频时继续语音通话
     */
    private void refuse() {
        AVChatSoundPlayer.instance().stop();
        // Declining a switch request keeps the voice call going. The peer is told, the state
        // returns to AUDIO, and timeBase is untouched, so the timer continues.
        if (callingState == CallStateEnum.INCOMING_AUDIO_TO_VIDEO) {
            sendControlCommand(COMMAND_SWITCH_AUDIO_TO_VIDEO_REJECT);
            onCallStateChange(CallStateEnum.AUDIO);
            return;
        }
        // Refusing a new call ends it with code -1, which shows no exit message.
        closeSessions(-1);
    }

    private void requestAudioToVideo() {
        // Only asks; the state is left as it is, and the layout changes only when onAudioToVideo
        // is called.
        sendControlCommand(COMMAND_SWITCH_AUDIO_TO_VIDEO);
        Toast.makeText(context, "已发送视频通话请求，等待对方同意", Toast.LENGTH_SHORT).show();
    }

    private void switchVideoToAudio() {
        // This direction does not wait for the peer: the command is sent, the audio layout is
        // shown and the video surface is released right away.
        sendControlCommand(COMMAND_SWITCH_VIDEO_TO_AUDIO);
        onCallStateChange(CallStateEnum.AUDIO);
        onVideoToAudio();
    }

    private void sendControlCommand(byte command) {
        // The command is sent asynchronously for the current chat id, so the UI has already
        // changed by the time the result arrives.
        AVChatManager.getInstance().sendControlCommand(config.getChatId(), command, new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // Any result code other than 200 only shows a message; the state change that came
                // with the command is not undone.
                if (code != 200) {
                    Toast.makeText(context, "操作失败，请检查通话状态", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 结束通话：停止提示音和计时，按原因提示后退出界面。同一通话只结束一次
     *
     * @param exitCode 2 对方挂断，5 对方拒绝，6 对方忙，10 连接服务器失败，14 通话已失效，19 协议版本不兼容，-1 不提示
     */
    public void closeSessions(int exitCode) {
        // The sound is stopped before the isClosed guard, so a repeated close still silences any
        // ringing.
        AVChatSoundPlayer.instance().stop();
        if (isClosed) {
            return;
        }
        isClosed = true;
        String tip = exitTip(exitCode);
        if (tip != null) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
        // Teardown order: stop both timers, release the video views, reset state so the next call
        // starts fresh, then restore the microphone before handing control back through the
        // listener.
        audioLayout.avchatAudioTime.stop();
        videoLayout.avchatVideoTopControl.avchatVideoTime.stop();
        avChatSurface.release();
        callingState = CallStateEnum.INVALID;
        isCallEstablish.set(false);
        timeBase = 0;
        // Microphone mute set through AudioManager applies to the whole system, so a muted call is
        // unmuted on exit; toggleMute also flips isMute back to false.
        if (isMute) {
            toggleMute();
        }
        listener.uiExit(true);
    }

    /**
     * Any code not listed, such as -1, yields null and so no message.
     */
    private String exitTip(int exitCode) {
        switch (exitCode) {
            case 2:
                return "对方已挂断";
            case 5:
                return "对方拒绝接听";
            case 6:
                return "对方正忙";
            case 10:
                return "连接服务器失败";
            case 14:
                return context.getString(R.string.avchat_invalid_channel);
            case 19:
                return "对方版本不支持此次通话";
            default:
                return null;
        }
    }

    /**
     * 释放视频画面
     */
    public void closeRtc() {
        // Releases only the video views; state, timers and the closed flag are left as they are.
        avChatSurface.release();
    }

    /**
     * 本方挂断；已接通的通话记录通话结束
     */
    public void onHangUp() {
        // END_PHONE is reported only for an answered call that is still open, so a second hang-up
        // or a hang-up after closing reports nothing. closeSessions runs in every case.
        if (isCallEstablish.get() && !isClosed) {
            callUtils.callNetPhone(context, config.getAccount(), "END_PHONE");
        }
        closeSessions(-1);
    }

    /**
     * 无人接听
     */
    public void onTImeOutHangUp() {
        // The no-answer message depends on direction: the resource string for an incoming call, a
        // fixed text for an outgoing one. It is skipped if the call is already closed, and
        // closeSessions(-1) adds no second message.
        if (!isClosed) {
            Toast.makeText(context, config.isIncomingCall() ? context.getString(R.string.avchat_no_pick_up) : "对方无应答", Toast.LENGTH_SHORT).show();
        }
        closeSessions(-1);
    }

    public void toggleMute() {
        // Flips the field first, then applies it to the system microphone and to both mute
        // buttons, keeping the two layouts in step.
        isMute = !isMute;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMicrophoneMute(isMute);
        audioLayout.avchatAudioMute.setSelected(isMute);
        videoLayout.avchatVideoBottomControl.avchatVideoMute.setSelected(isMute);
    }

    private void toggleSpeaker() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Reads the speaker state from AudioManager rather than from a field, so it flips whatever
        // the system reports; only the audio layout's button shows the result.
        boolean speaker = !audioManager.isSpeakerphoneOn();
        audioManager.setSpeakerphoneOn(speaker);
        audioLayout.avchatAudioSpeaker.setSelected(speaker);
    }

    public void pauseVideo() {
        // Turns the local camera off only during a video call; in any other state it does nothing,
        // and resumeVideo mirrors this.
        if (callingState == CallStateEnum.VIDEO) {
            avChatSurface.localVideoOff();
        }
    }

    public void resumeVideo() {
        if (callingState == CallStateEnum.VIDEO) {
            avChatSurface.localVideoOn();
        }
    }

    /**
     * Forwards to the surface helper whatever the current callingState is.
     */
    public void peerVideoOn() {
        avChatSurface.peerVideoOn();
    }

    public void peerVideoOff() {
        avChatSurface.peerVideoOff();
    }

    /**
     * 对方请求语音切换到视频，等待本方同意或拒绝
     */
    public void incomingAudioToVideo() {
        // The answer and refuse handlers then see INCOMING_AUDIO_TO_VIDEO and agree to or reject
        // the switch.
        onCallStateChange(CallStateEnum.INCOMING_AUDIO_TO_VIDEO);
    }

    public void onAudioToVideo() {
        // The timer continues, because timeBase was already set during the audio phase.
        onCallStateChange(CallStateEnum.VIDEO);
    }

    public void onVideoToAudio() {
        // Only frees the video views; the change to AUDIO is made separately, as
        // switchVideoToAudio does before calling this.
        avChatSurface.release();
    }

    public void initAllSurfaceView(String account) {
        // The large view shows the given account and the small view shows this device's logged-in
        // account.
        initLargeSurfaceView(account);
        initSmallSurfaceView();
    }

    public void initLargeSurfaceView(String account) {
        avChatSurface.initLargeSurfaceView(account);
    }

    public void initRemoteSurfaceView(String account) {
        // Same call as initLargeSurfaceView: the remote user's video goes in the large view.
        avChatSurface.initLargeSurfaceView(account);
    }

    public void initSmallSurfaceView() {
        // IMCache.getAccount() is null before IM login, and that null is passed on as it is.
        avChatSurface.initSmallSurfaceView(IMCache.getAccount());
    }

    public void resetRecordTip() {
        videoLayout.avchatRecordLayout.getRoot().setVisibility(View.GONE);
    }

    public void showRecordWarning() {
        videoLayout.avchatRecordLayout.avchatRecordTip.setText("存储空间不足，录制即将结束");
        videoLayout.avchatRecordLayout.getRoot().setVisibility(View.VISIBLE);
    }

    public IMAVChatData getConfig() {
        return config;
    }

    public CallStateEnum getCallingState() {
        return callingState;
    }

    public void setCallingState(CallStateEnum callingState) {
        // Sets the state without touching any view, unlike onCallStateChange.
        this.callingState = callingState;
    }

    public String getVideoAccount() {
        return videoAccount;
    }

    public void setVideoAccount(String videoAccount) {
        this.videoAccount = videoAccount;
    }

    public long getTimeBase() {
        return timeBase;
    }

    public void setTimeBase(long timeBase) {
        // A value of 0 makes the next talking state take a new start time.
        this.timeBase = timeBase;
    }
}
