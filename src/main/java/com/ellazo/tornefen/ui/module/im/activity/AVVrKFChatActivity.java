/*
 * Hosts a VR guided-viewing screen: a panorama page runs in a WebView while an audio or video call
 * with an agent is placed, answered and ended through AVChatUI and the NIM AVChat SDK. onCreate
 * checks the network and the parcelled call config, then builds AVChatUI and registers the SDK
 * observers. It then wires the WebView and buttons, and initData loads the page URL. SDK callbacks
 * (callee acks, hang-ups, timeouts, control commands, login status) change AVChatUI state and call
 * showNetDialog, which swaps the waiting or busy dialog and toggles the agent info bar against the
 * in-call bar. The isCallEstablished flag set in onCallEstablished decides whether a hang-up leads
 * on to the evaluation screen.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.databinding.AvchatVrKfActivityBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.entity.CallStateEnum;
import com.ellazo.tornefen.ui.module.common.activity.ServiceEvaluationActivity;
import com.ellazo.tornefen.ui.module.im.receiver.PhoneCallStateObserver;
import com.ellazo.tornefen.ui.module.im.session.AVChatNotification;
import com.ellazo.tornefen.ui.module.im.session.AVChatProfile;
import com.ellazo.tornefen.ui.module.im.session.AVChatSoundPlayer;
import com.ellazo.tornefen.ui.module.im.session.AVChatSurface;
import com.ellazo.tornefen.ui.module.im.session.AVChatTimeoutObserver;
import com.ellazo.tornefen.ui.module.im.session.AVChatUI;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.widget.VrCodeDialog;
import com.ellazo.tornefen.utils.CallUtils;
import com.ellazo.tornefen.utils.PermissionGuideUtil;
import com.ellazo.tornefen.utils.PermissionGuideUtil.PermissionsItem;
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
import com.netease.nrtc.sdk.common.VideoFilterParameter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AVVrKFChatActivity extends FrameActivity<AvchatVrKfActivityBinding>
        implements AVChatUI.AVChatListener, AVChatStateObserver, AVChatSurface.TouchZoneCallback {

    private static final String TAG = "AVVrKFChatActivity";

    /**
     * Extra keys. Each value begins with a space, so callers must use these constants rather than
     * retyping the key text.
     */
    public static final String INTENT_PARAMS_KEY_CONFIG = " INTENT_PARAMS_KEY_CALL_CONFIG";
    public static final String INTENT_PARAMS_KEY_PIC = " INTENT_PARAMS_KEY_PIC";
    public static final String INTENT_PARAMS_KEY_ACCOUNT = " INTENT_PARAMS_KEY_ACCOUNT";


    /**
     * Filled by field injection. Used only to open the leave-message chat from the busy dialog.
     */
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Source of the logged-in user id. An empty id means no login, which needLogin and onStop both
     * check.
     */
    @Inject
    CommonRepository mCommonRepository;

    // 配置
    private IMAVChatData mConfig;

    // state
    private boolean isUserFinish = false;
    /**
     * Set only by onCallEstablished. Once true, a hang-up handled by showNetDialog(2) opens the
     * service evaluation screen and closes this one.
     */
    private boolean isCallEstablished = false;
    /**
     * Records that onPause paused the video, so onResume resumes it once. Without it, the first
     * onResume after onCreate would resume video that was never paused.
     */
    private boolean hasOnpause = false;

    // 音视频功能模块
    private AVChatUI avChatUI;
    /**
     * Built in onCreate from the peer account and the launching Intent. It stays null when
     * onCreate returns early, so the notifier helpers check it.
     */
    private AVChatNotification notifier;
    /**
     * The one dialog showNetDialog currently shows. closeNetDialog dismisses and clears it before
     * any new one is made.
     */
    private VrCodeDialog dialog;
    /**
     * Drives the per-second call duration label. Each startCallTimer call replaces it, and
     * onDestroy cancels it.
     */
    private Timer timer;

    /**
     * True once this user placed the call from the online-call button or a redial. showNetDialog
     * shows the busy dialog for code 6 only when this is set.
     */
    private boolean isSelfCall;//是否是主动的call

    /**
     * Wall-clock millis at which startCallTimer began; the timer task measures elapsed time from
     * it.
     */
    private long callStartTime;

    /**
     * Starts the screen with the call data and house image packed by getToVRSeeHouseIntent.
     */
    public static void navigateToVRSeeHouse(Context context, AVChatData chatData, String houseImg) {
        context.startActivity(getToVRSeeHouseIntent(context, chatData, houseImg));
    }

    public static Intent getToVRSeeHouseIntent(Context context, AVChatData chatData, String houseImg) {
        Intent intent = new Intent();
        intent.setClass(context, AVVrKFChatActivity.class);
        // NEW_TASK lets a non-activity context start it. SINGLE_TOP reuses an instance already on
        // top instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(INTENT_PARAMS_KEY_CONFIG, chatData);
        intent.putExtra(INTENT_PARAMS_KEY_PIC, houseImg);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each failed check finishes before avChatUI, the observers or the notifier exist.
        // onDestroy still runs registerObserver(false), which skips the timeout observer when
        // mConfig is null.
        if (!NetworkUtil.isNetAvailable(this)) {
            toast(getString(R.string.network_is_not_available));
            finish();
            return;
        }
        mConfig = getIntent().getParcelableExtra(INTENT_PARAMS_KEY_CONFIG);
        if (mConfig == null) {
            LogUtil.e(TAG, "mConfig == null");
            toast("数据异常");
            finish();
            return;
        }
        // The screen serves only VR viewing calls; any other config gets the same error toast and
        // is closed.
        if (!mConfig.isVRSeeHouse()) {
            toast("数据异常");
            finish();
            return;
        }
        isCallEstablished = false;
        // initView must receive the audio, video and surface layouts before the observers
        // registered below start calling into avChatUI.
        avChatUI = new AVChatUI(this, this, new CallUtils());
        avChatUI.initView(mConfig, getViewBinding().avchatAudioLayout, getViewBinding().avchatVideoLayout, getViewBinding().avchatSurfaceLayout, this);
        // 来电
        if (mConfig.isIncomingCall() && mConfig.isVRSeeHouse()) {
            // Hands an incoming call to avChatUI straight away. The second condition always holds
            // after the earlier isVRSeeHouse check.
            avChatUI. incomingCall();
        }
        setFlags();
        // Registers all SDK observers. onDestroy unregisters them through the same method, so the
        // registrations come in pairs.
        registerObserver(true);
        notifier = new AVChatNotification(this, mConfig.getAccount(), getIntent());
        setAboutWebView();
        // With no peer account, the agent info bar stays hidden from the start.
        if (TextUtils.isEmpty(mConfig.getAccount())) {
            getViewBinding().releUserInfo.setVisibility(View.GONE);
        }
        initData();
    }

    /**
     * 设置window格式为透明
     */
    private void setFlags() {
        // Lets the call screen show over the lock screen, wake the display and keep it on. The
        // window is also made translucent and fullscreen, and the base activity's status bar
        // placeholder is hidden to match.
        int flagsAVChat = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                // 屏幕常亮
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        getWindow().addFlags(flagsAVChat);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getStatusBarPlaceView().setVisibility(View.GONE);
    }

    /**
     * Configures the WebView that shows the VR page, plus the click handlers for the online call,
     * phone, mute and end buttons. The page load itself starts later, in initData.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setAboutWebView() {
        getViewBinding().vrWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Pairs with onPageFinished, whose dismissProgressBar override also hides the
                // cover image a second later.
                showProgressBar("加载中...", true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissProgressBar();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时不继续加载
                handler.cancel();
            }
        });
        WebSettings webSettings = getViewBinding().vrWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(10240L);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Both call buttons are hidden when getIsVirtualHouse returns 1 and shown for any other
        // value.
        getViewBinding().tvOnlineNetcall.setVisibility(mConfig.getChatInfo().getIsVirtualHouse() == 1 ?  View.GONE : View.VISIBLE);
        getViewBinding().tvOnlineNetcall.setOnClickListener((view) -> {
            // A user without a user id is routed to registration and the click is dropped.
            if (needLogin()) {
                return;
            }
            List<PermissionsItem> permissions = new ArrayList<>();
            permissions.add(new PermissionsItem(PermissionGuideUtil.PERMISSIONS_CAMERA, "摄像机（相机）权限",
                    "VR在线带看功能", "VR带看"));
            permissions.add(new PermissionsItem(PermissionGuideUtil.PERMISSIONS_MICROPHONE, "麦克风权限",
                    "VR在线带看功能", "VR带看"));
            // The callback reports "1" (compared without case) for granted; any other value shows
            // the toast and places no call. With permission, a pending incoming call goes back to
            // avChatUI.incomingCall. Otherwise this user starts an outgoing call and the waiting
            // dialog (code -1) appears.
            PermissionGuideUtil.requestPermission(this, permissions, (granted) -> {
                if (!"1".equalsIgnoreCase(granted)) {
                    toast("没有权限无法使用该功能");
                    return;
                }
                if (mConfig.isIncomingCall()){
                    avChatUI.incomingCall();
                    return;
                }
                isSelfCall = true;
                avChatUI.outGoingCalling();
                showNetDialog(-1);
            });
        });

        getViewBinding().tvCall.setVisibility(mConfig.getChatInfo().getIsVirtualHouse() == 1 ? View.GONE : View.VISIBLE);
        getViewBinding().tvCall.setOnClickListener((view) -> {
            if (needLogin()) {
                return;
            }
            // Dials the agent's phone number through the system, but only when one is present.
            if (!TextUtils.isEmpty(mConfig.getChatInfo().getMobile())) {
                new CallUtils().callNormal(this, mConfig.getChatInfo().getMobile());
            }
        });

        getViewBinding().imgHeader.setOnClickListener((view) -> {
        });

        // Each check change toggles the session mute once through setVROnlineMute.
        getViewBinding().imgMute.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setVROnlineMute(isChecked ? 1 : 0);
        });
        // Ends the call, then showNetDialog(2) resets the bars and, if the call had connected,
        // opens the evaluation screen. The two visibility calls after it repeat the same bar
        // reset.
        getViewBinding().tvCancel.setOnClickListener((view) -> {
            setVROnlineHangUp();
            showNetDialog(2);
            getViewBinding().releUserInfo.setVisibility(View.VISIBLE);
            getViewBinding().releNetIcon.setVisibility(View.GONE);
        });

    }

    /**
     * Builds the VR page URL from the config extra and loads it, then shows the house image and
     * the agent's avatar and name. Query markers are inserted right after the first '?', so the
     * later insert lands before the earlier one: "page?id=1" becomes
     * "page?takeOnlineFromSource=clientC&SOURCE=APP&id=1". A marker already present anywhere in
     * the string is not added again, and SOURCE=WEB is rewritten to SOURCE=APP.
     */
    public void initData() {
        String extra = mConfig.getExtra();
        if (extra.contains("?")) {
            int indexOf = extra.indexOf("?");
            StringBuilder stringBuilder = new StringBuilder(extra);
            if (!extra.contains("SOURCE")) {
                stringBuilder.insert(indexOf + 1, "SOURCE=APP&");
            }
            if (!extra.contains("takeOnlineFromSource")) {
                stringBuilder.insert(indexOf + 1, "takeOnlineFromSource=clientC&");
            }
            extra = stringBuilder.toString();
        }
        if (extra.contains("SOURCE=WEB")) {
            extra = extra.replace("SOURCE=WEB", "SOURCE=APP");
        }
        // Platform type and id are added only when non-empty. The merged URL from
        // PageRouter.contactWebUrlSimple replaces extra and is written back to mConfig, so the
        // config later passed to the evaluation screen carries it.
        if (mConfig.getChatInfo() != null) {
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(mConfig.getChatInfo().getPlateformType())) {
                params.put("plateformType", mConfig.getChatInfo().getPlateformType());
            }
            if (!TextUtils.isEmpty(mConfig.getChatInfo().getPlatformId())) {
                params.put("platformId", mConfig.getChatInfo().getPlatformId());
            }
            extra = PageRouter.contactWebUrlSimple(extra, params);
        }
        if (!TextUtils.isEmpty(extra)) {
            getViewBinding().vrWeb.loadUrl(extra);
            LogUtil.e(TAG, "loadUrl: " + extra);
            mConfig.setExtra(extra);
        }

        String houseImg = getIntent().getStringExtra(INTENT_PARAMS_KEY_PIC);
        // Falls back to the bundled call background when no house image was passed. This image
        // covers the WebView until the page has finished loading.
        if (TextUtils.isEmpty(houseImg)) {
            Glide.with(this).load(R.drawable.avchat_call_bg)
                    .into(getViewBinding().imgPic);
        } else {
            Glide.with(this).load(houseImg)
                    .into(getViewBinding().imgPic);
        }
        // Loads the avatar circle-cropped; the default head shows while it loads and on error.
        Glide.with(this).load(mConfig.getChatInfo().getHeaderUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into(getViewBinding().imgHeader);
        getViewBinding().tvUserName.setText(mConfig.getChatInfo().getUserInfo());
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Video is paused whenever the screen leaves the foreground. onResume resumes it only if
        // this pause ran.
        avChatUI.pauseVideo();
        hasOnpause = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the screen is hidden and a user is logged in, an ongoing-call notification is
        // posted, unless finish() was already called.
        if (!TextUtils.isEmpty(mCommonRepository.getUserId())) {
            activeCallingNotifier();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen removes the ongoing-call notification posted in onStop.
        cancelCallingNotifier();
        if (hasOnpause) {
            avChatUI.resumeVideo();
            hasOnpause = false;
        }

    }

    @Override
    protected void onDestroy() {
        // The dialog and timer are released before the super call; otherwise the timer thread
        // would keep posting label updates to a destroyed view.
        if (dialog != null) dialog.dismiss();
        if (timer != null) timer.cancel();
        super.onDestroy();
        // Clears the global in-call flag and drops every observer, so no SDK event reaches this
        // finished activity.
        AVChatProfile.getInstance().setAVChatting(false);
        registerObserver(false);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while an audio call is being placed, connecting or active. In any other
        // state, or before avChatUI exists, it closes the screen.
        if (avChatUI != null) {
            switch (avChatUI.getCallingState()) {
                case AUDIO:
                case AUDIO_CONNECTING:
                case OUTGOING_AUDIO_CALLING:
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }
    }

    /**
     * Adds or removes the same set of observers depending on enable. The timeout observer depends
     * on the call direction and is skipped when no config was read.
     */
    private void registerObserver(boolean enable) {
        AVChatManager.getInstance().observeAVChatState(this, enable);
        AVChatManager.getInstance().observeCalleeAckNotification(callAckObserver, enable);
        AVChatManager.getInstance().observeControlNotification(callControlObserver, enable);
        AVChatManager.getInstance().observeHangUpNotification(callHangupObserver, enable);
        AVChatManager.getInstance().observeOnlineAckNotification(onlineAckObserver, enable);
        if (mConfig != null) {
            AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, enable, mConfig.isIncomingCall());
        }
        PhoneCallStateObserver.getInstance().observeAutoHangUpForLocalPhone(autoHangUpForLocalPhoneObserver, enable);
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, enable);
    }

    //
    // 监听
    //

    @Override
    public void uiExit(boolean chatCompleted) {
        // Called by avChatUI when the call UI exits. It resets the state to INVALID and removes
        // any ongoing-call notification.
        this.avChatUI.setCallingState(CallStateEnum.INVALID);
        cancelCallingNotifier();
    }
    // 通话过程中，收到对方挂断电话
    Observer<AVChatCommonEvent> callHangupObserver = new Observer<AVChatCommonEvent>() {
        // A peer hang-up stops the ringer and closes the session with code 2. showNetDialog(2)
        // then resets the bars or opens the evaluation screen.
        @Override
        public void onEvent(AVChatCommonEvent avChatHangUpInfo) {
            AVChatSoundPlayer.instance().stop();

            // 界面处理
            avChatUI.closeSessions(2);
            showNetDialog(2);
        }
    };

    // 对方接听回执
    Observer<AVChatCalleeAckEvent> callAckObserver = new Observer<AVChatCalleeAckEvent>() {
        // Busy plays the busy tone and closes with code 6; reject closes with code 5. Agree marks
        // the call established, allows camera switching, and shows code 17, which starts the
        // duration timer. Other ack types only stop the ringer.
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            AVChatSoundPlayer.instance().stop();
            if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                LogUtil.d("avchatui", "AVChatEventType.CALLEE_ACK_BUSY");
                AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.PEER_BUSY);
                avChatUI.closeSessions(6);
                showNetDialog(6);
            } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                avChatUI.closeSessions(5);
                showNetDialog(5);
            } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                avChatUI.isCallEstablish.set(true);
                avChatUI.canSwitchCamera = true;
                showNetDialog(17);
            }
        }
    };

    // 自己或者对方接听超时，通知界面处理
    Observer<Integer> timeoutObserver = new Observer<Integer>() {
        // Fires when either side fails to answer in time. After avChatUI hangs up, an incoming
        // call posts a missed-call notification, while an outgoing one fills an empty peer account
        // from the launch extra.
        @Override
        public void onEvent(Integer event) {
            avChatUI.onTImeOutHangUp();

            // notifier
            if (mConfig.isIncomingCall()) {
                activeMissCallNotifier();
            } else {
                if (TextUtils.isEmpty(mConfig.getAccount())) {
                    String account = getIntent().getStringExtra(INTENT_PARAMS_KEY_ACCOUNT);
                    mConfig.setAccount(account);
                }
            }
            AVChatSoundPlayer.instance().stop();
        }
    };

    // 来电话时，自动挂断当前通话
    Observer<Integer> autoHangUpForLocalPhoneObserver = new Observer<Integer>() {
        // A local phone call ends this session with the same close code and dialog as a busy
        // callee.
        @Override
        public void onEvent(Integer event) {
            AVChatSoundPlayer.instance().stop();
            avChatUI.closeSessions(6);
            showNetDialog(6);
        }
    };

    Observer<AVChatControlEvent> callControlObserver = new Observer<AVChatControlEvent>() {
        @Override
        public void onEvent(AVChatControlEvent netCallControlNotification) {
            handleCallControl(netCallControlNotification);
        }
    };

    // 处理音视频对方或本方的控制指令通知
    private void handleCallControl(AVChatControlEvent avChatControlEvent) {
        // Maps the control byte to a UI action. 3 and 4 turn the peer's video on and off; 5 and 6
        // handle an audio-to-video switch; 7 returns to audio with a toast; 8 switches video to
        // audio; 13 and 14 toast recording start and end. Other values are ignored.
        byte controlCommand = avChatControlEvent.getControlCommand();
        switch (controlCommand) {
            case 3:
                avChatUI.peerVideoOn();
                break;
            case 4:
                avChatUI.peerVideoOff();
                break;
            case 5:
                avChatUI.incomingAudioToVideo();
                break;
            case 6:
                onAudioToVideo();
                break;
            case 7:
                avChatUI.onCallStateChange(CallStateEnum.AUDIO);
                toast(getString(R.string.avchat_switch_video_reject));
                break;
            case 8:
                onVideoToAudio();
                break;
            case 13:
                toast("对方开始了通话录制");
                break;
            case 14:
                toast("对方结束了通话录制");
                break;
            default:
                break;
        }
    }

    // 网络连接状态通知
    @Override
    public void onConnectionTypeChanged(int netType) {
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    // 网络状态通知，连接断开时会触发
    @Override
    public void onDisconnectServer(int cause) {
    }

    @Override
    public void onProtocolIncompatible(int status) {
    }

    // 用户离开事件
    @Override
    public void onUserLeave(String account, int event) {
    }

    // 对方加入
    @Override
    public void onUserJoined(String account) {
        // Stores the joined peer as the video account and binds its remote surface.
        LogUtil.d(TAG, "onUserJoin");
        //两人视频通话，设置对方的ID为全局
        avChatUI.setVideoAccount(account);
        avChatUI.initRemoteSurfaceView(avChatUI.getVideoAccount());
    }

    // 对方视频画面首帧到达通知
    @Override
    public void onFirstVideoFrameAvailable(String account) {
    }

    // 视音频建立连接完成事件处理。此时，说明通话双方已经连接在一起，可以进行视频画面的显示
    @Override
    public void onCallEstablished() {
        // 对方接听后，取消超时提示
        AVChatTimeoutObserver.getInstance().observeTimeoutNotification(timeoutObserver, false, mConfig.isIncomingCall());
        // A time base of 0 means unset, so the first establishment starts the clock and a repeat
        // call does not reset it.
        if (avChatUI.getTimeBase() == 0) {
            avChatUI.setTimeBase(SystemClock.elapsedRealtime());
        }
        // Audio calls enter the AUDIO state; any other type sets up the small local surface and
        // enters VIDEO.
        if (mConfig.getChatType() == AVChatType.AUDIO) {
            avChatUI.onCallStateChange(CallStateEnum.AUDIO);
        } else {
            avChatUI.initSmallSurfaceView();
            avChatUI.onCallStateChange(CallStateEnum.VIDEO);
        }
        // Enables the evaluation step for a later hang-up in showNetDialog(2).
        isCallEstablished = true;
    }

    // 在线时通话被叫接听回执
    Observer<AVChatOnlineAckEvent> onlineAckObserver = new Observer<AVChatOnlineAckEvent>() {
        // Reports that the call was handled on another client of the same account. Client type 1
        // returns before closing the session. Types 4 and 16 toast whether the call was accepted
        // or rejected there, then close with code -1; any other type closes without a toast.
        @Override
        public void onEvent(AVChatOnlineAckEvent ackInfo) {
            AVChatSoundPlayer.instance().stop();
            if (ackInfo.getClientType() == 1) {
                return;
            }
            String client = null;
            switch (ackInfo.getClientType()) {
                case 4://WINDOWS
                    client = "Windows";
                    break;
                case 16://WEB
                    client = "Web";
                    break;
            }
            if (client != null) {
                String option = ackInfo.getEvent() == AVChatEventType.CALLEE_ONLINE_CLIENT_ACK_AGREE ? "接听！" : "拒绝！";
                toast("通话已在" + client + "端被" + option);
            }
            avChatUI.closeSessions(-1);
        }
    };

    @Override
    public void dismissProgressBar() {
        super.dismissProgressBar();
        // Hides the cover image one second after the progress bar goes, rather than at the same
        // moment.
        new Handler().postDelayed(() -> getViewBinding().imgPic.setVisibility(View.GONE), 1000);
    }

    // 已加入房间
    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
        // The join result code decides whether the session continues.
        handleWithConnectServerResult(code);
    }

    // 根据入会成功与否做日志以及界面处理
    protected void handleWithConnectServerResult(int code) {
        // 200 only logs. 101, 401 and 417 close the session with codes 19, 10 and 14, and any
        // other code closes with 10, as 401 does.
        LogUtil.i(TAG, "result code->" + code);
        if (code == 200) {
            LogUtil.d(TAG, "onConnectServer success");
        } else if (code == 101) {
            avChatUI.closeSessions(19);
        } else if (code == 401) {
            avChatUI.closeSessions(10);
        } else if (code == 417) {
            avChatUI.closeSessions(14);
        } else {
            avChatUI.closeSessions(10);
        }
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return false;
    }

    @Override
    public boolean onVideoFrameFilter(com.netease.nrtc.sdk.video.VideoFrame sdkFrame, com.netease.nrtc.sdk.video.VideoFrame[] frames, VideoFilterParameter params) {
        return false;
    }

    @Override
    public boolean onAudioFrameFilter(AVChatAudioFrame frame) {
        return false;
    }

    @Override
    public void onAudioDeviceChanged(int device, Set<Integer> devices, boolean isMute) {

    }

    @Override
    public void onReportSpeaker(Map<String, Integer> map, int audioLevel) {

    }

    @Override
    public void onLiveEvent(int yixinRoomAvEventType) {

    }

    @Override
    public void onTouch() {
    }

    @Override
    public void onSessionStats(AVChatSessionStats sessionStats) {

    }

    @Override
    public void onLowStorageSpaceWarning(long availableSize) {

    }

    private void onAudioToVideo() {
        // Updates avChatUI's state before binding local and remote surfaces for the peer video
        // account.
        avChatUI.onAudioToVideo();
        avChatUI.initAllSurfaceView(avChatUI.getVideoAccount());
    }

    private void onVideoToAudio() {
        // Sets the AUDIO state first, then lets avChatUI switch from video to audio.
        avChatUI.onCallStateChange(CallStateEnum.AUDIO);
        avChatUI.onVideoToAudio();
    }

    @Override
    public void onFirstVideoFrameRendered(String account) {

    }

    @Override
    public void onVideoFrameResolutionChanged(String account, int width, int height, int rotate) {

    }

    @Override
    public void onVideoFpsReported(String account, int fps) {

    }

    @Override
    public void onAudioMixingEvent(int event) {

    }

    @Override
    public void onAudioRecordingStart(String file) {

    }

    @Override
    public void onAudioRecordingCompletion(String file) {
        // Audio recordings and audio-video recordings both end through recordComplete.
        recordComplete(file);
    }

    @Override
    public void onAVRecordingStart(String account, String file) {

    }

    @Override
    public void onAVRecordingCompletion(String account, String file) {
        recordComplete(file);
    }

    private void recordComplete(String filePath) {
        // A null or empty path gives the short message without a location. Either way, the record
        // tip is reset if avChatUI exists.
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
    public void onSubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onSubscribeAudioResult(int i) {

    }

    @Override
    public void onUnsubscribeVideoResult(String s, int i, int i1) {

    }

    @Override
    public void onUnsubscribeAudioResult(int i) {

    }

    @Override
    public void onAudioMixingProgressUpdated(long l, long l1) {

    }

    @Override
    public void onAudioEffectPlayEvent(int i, int i1) {

    }

    @Override
    public void onAudioEffectPreload(int i, int i1) {

    }

    @Override
    public void onDeviceEvent(int i, String s) {

    }

    @Override
    public void onRemotePublishVideo(String s, int[] ints) {

    }

    @Override
    public void onRemoteUnpublishVideo(String s) {

    }

    @Override
    public void onPublishVideoResult(int i) {

    }

    @Override
    public void onUnpublishVideoResult(int i) {

    }

    private void activeCallingNotifier() {
        // Skipped after finish(), so a closing screen does not leave a call notification behind.
        if (notifier != null && !isUserFinish) {
            notifier.activeCallingNotification(true);
        }
    }

    private void cancelCallingNotifier() {
        if (notifier != null) {
            notifier.activeCallingNotification(false);
        }
    }

    private void activeMissCallNotifier() {
        if (notifier != null) {
            notifier.activeMissCallNotification(true);
        }
    }

    @Override
    public void finish() {
        // Set before super.finish so that the onStop that follows posts no ongoing-call
        // notification.
        isUserFinish = true;
        super.finish();
    }


    /**
     * When the SDK reports a status from which it will not log in again by itself, the ringer
     * stops and the screen closes.
     */
    Observer<StatusCode> userStatusObserver = code -> {
        if (code.wontAutoLogin()) {
            AVChatSoundPlayer.instance().stop();
            finish();
        }
    };

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onNetworkQuality(String s, int i, AVChatNetworkStats avChatNetworkStats) {

    }

    /**
     * Ends the call through avChatUI. Does nothing if onCreate returned before avChatUI was built.
     */
    public void setVROnlineHangUp() {
        if (avChatUI != null) {
            avChatUI.onHangUp();
        }
    }

    /**
     * Each call flips the current mute state through avChatUI.toggleMute.
     */
    public void setVROnlineMute(int isMute) {
        if (avChatUI != null) {
            avChatUI.toggleMute();
        }
    }

    /**
     * Dismisses the dialog only if it is showing, but always clears the field, so showNetDialog
     * starts with no dialog.
     */
    private void closeNetDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Central switch for call-status UI. Codes 2, 5 and 6 match those given to closeSessions; -1
     * marks an outgoing call waiting and 17 an accepted one. Any existing dialog is closed first,
     * so an unhandled code, or 6 when this user did not place the call, leaves no dialog.
     */
    public void showNetDialog(int code) {
        closeNetDialog();
        if (code == -1) {
            getViewBinding().releUserInfo.setVisibility(View.GONE);
            dialog = new VrCodeDialog(this);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setTitle("对方正在赶来...");
            dialog.setContent("带看接通后，你将与对方同时进入直播间，共享同一个全景画面，并且通过实时语音方式进行通话");
            // Redial starts a new outgoing call and closes the waiting dialog.
            dialog.setCommit("重播", (view) -> {
                isSelfCall = true;
                avChatUI.outGoingCalling();
                dialog.dismiss();
            });
            dialog.setButtonBg(R.drawable.bg_ea621a_radius_4dp);
            dialog.showWaiting(true);
            // Hang up ends the call and brings the agent info bar back in place of the in-call
            // bar.
            dialog.setCancel("挂断", true, view -> {
                setVROnlineHangUp();
                getViewBinding().releUserInfo.setVisibility(View.VISIBLE);
                getViewBinding().releNetIcon.setVisibility(View.GONE);
                dialog.dismiss();
            });
        } else if (code == 6 && isSelfCall) {
            getViewBinding().releUserInfo.setVisibility(View.VISIBLE);
            dialog = new VrCodeDialog(this);
            dialog.show();
            dialog.showWaiting(false);
            dialog.showClose(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setTitle("");
            dialog.setContent("对方繁忙中，请稍后再试或给他留言咨询");
            // Redial from the busy dialog starts a new outgoing call and reopens the waiting
            // dialog.
            dialog.setCommit("重播", (view) -> {
                dialog.dismiss();
                isSelfCall = true;
                avChatUI.outGoingCalling();
                showNetDialog(-1);
            });
            // House id and case type are read here so the leave-message chat opens with them; both
            // are null when there is no chat info.
            String houseId = (mConfig.getChatInfo() != null) ? mConfig.getChatInfo().getHouseId() : null;
            String caseType = (mConfig.getChatInfo() != null) ? mConfig.getChatInfo().getCaseType() : null;
            dialog.setCancel("去留言", false, view -> {
                dialog.dismiss();
                mSessionHelper.startP2PSession(this, mConfig.getAccount(), null, null
                        , houseId, caseType, null, null);
            });
        } else if (code == 17) {
            // On an accepted call, the timer starts and the in-call bar with the duration label
            // replaces the agent info bar.
            if (dialog != null) {
                dialog.dismiss();
            }
            startCallTimer();
            getViewBinding().releUserInfo.setVisibility(View.GONE);
            getViewBinding().releNetIcon.setVisibility(View.VISIBLE);
        } else if (code == 2) {
            getViewBinding().releUserInfo.setVisibility(View.VISIBLE);
            getViewBinding().releNetIcon.setVisibility(View.GONE);
            // Only a call that reached onCallEstablished leads to the evaluation screen; a call
            // ended before that just resets the bars.
            if (isCallEstablished) {
                startActivity(ServiceEvaluationActivity.getIntent(this, mConfig));
                finish();
            }
        } else if (code == 5) {
            getViewBinding().releUserInfo.setVisibility(View.VISIBLE);
            getViewBinding().releNetIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts the duration count from now. Any earlier timer is cancelled, so only one task
     * updates the label.
     */
    public void startCallTimer() {
        callStartTime = System.currentTimeMillis();
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Elapsed seconds are split into zero-padded minutes and seconds: 125 s gives
                // "02:05". Minutes keep counting past 59, so 3725 s shows "62:05".
                long nums = (System.currentTimeMillis() - callStartTime) / 1000;
                int min = (int) (nums / 60);
                int sec = (int) (nums % 60);
                DecimalFormat df = new DecimalFormat("00");
                String minStr = df.format(min);
                String secStr = df.format(sec);
                String timeFormat = minStr + ":" + secStr;
                // Timer tasks run on the timer's own thread, so the label update is posted to the
                // UI thread.
                AVVrKFChatActivity.this.runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        getViewBinding().tvCancel.setText(timeFormat + "\n" +"结束");
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * When no user id is stored, opens the registration page route and returns true; callers stop
     * their action on true.
     */
    public boolean needLogin() {
        if (TextUtils.isEmpty(mCommonRepository.getUserId())) {
            PageRouter.openPageByUrl(this, "register_page", new HashMap<>());
            return true;
        } else {
            return false;
        }
    }
}
