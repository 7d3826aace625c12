/*
 * Drives the call screen under Robolectric. Each test logs in through the AppSession rule and
 * registers the broker's profile with NimServer. It then either has NimServer deliver an incoming
 * call, or builds an outgoing one with IMAVChatData.getOutCall and navigateToAVChat. The started
 * IMAVChatActivity is taken from the next recorded intent, and the tests check its labels and
 * buttons, the system AudioManager mute flag, posted notifications and toasts. Ring and answer
 * timeouts are reached by advancing the main looper's clock with idleFor, not by waiting in real
 * time.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.ellazo.tornefen.ui.module.im.session.AVChatProfile;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A broker's voice call opens the call screen (no media here): it rings, is answered and hung
 * up; left ringing it leaves a missed-call notification; an outgoing call nobody answers ends after its timeout; without camera and microphone the
 * screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class IMAVChatActivityTest {
    private static final String BROKER = "xd_1001";

    @Rule
    public AppSession app = new AppSession();

    /**
     * Grants camera and microphone only when permitted is true, so the last test can reach the
     * permission guide with neither; the grant is made before any call screen starts.
     */
    private void logIn(boolean permitted) {
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        NimServer.putUser(BROKER, "王晓", null, null);
    }

    /**
     * Casts the view to TextView, so an id that is missing from the layout or points to another
     * view type fails with an exception instead of returning text.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anIncomingCallRingsIsAnsweredAndHungUp() throws Exception {
        logIn(true);
        // 在与经纪人的聊天中来电
        P2PMessageActivity chat = ChatScreen.open(app, BROKER, "王晓");
        // The chat is opened first so that the call arrives during a conversation; waiting for the
        // input field ensures the chat's layout is in place.
        AppSession.waitFor(() -> chat.findViewById(R.id.editTextMessage) != null);
        NimServer.incomingCall(BROKER, AVChatType.AUDIO, null);
        AppSession.idle();
        assertTrue(AVChatProfile.getInstance().isAVChatting());
        // Robolectric records the intent the incoming call launched but does not run it, so the
        // intent is taken from the application's queue and started through app.start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        IMAVChatActivity call = app.start(IMAVChatActivity.class, intent);
        assertEquals("王晓", text(call, R.id.avchat_audio_nickname));
        assertEquals("邀请你进行语音通话", text(call, R.id.avchat_audio_notify));
        View answer = call.findViewById(R.id.avchat_audio_refuse_receive);
        assertEquals(View.VISIBLE, answer.getVisibility());

        // Answering switches the notice to the connecting text and sets the answer/refuse group to
        // GONE, not just INVISIBLE.
        answer.findViewById(R.id.avchat_receive).performClick();
        assertEquals("连接中...", text(call, R.id.avchat_audio_notify));
        assertEquals(View.GONE, answer.getVisibility());
        // 通话中静音，挂断后麦克风恢复
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        call.findViewById(R.id.avchat_audio_mute).performClick();
        assertTrue(audio.isMicrophoneMute());
        // The mute flag checked here is the system-wide one from AudioManager, so hanging up while
        // muted has to restore the real microphone state, not only a button.
        call.findViewById(R.id.avchat_audio_logout).performClick();
        assertTrue(call.isFinishing());
        assertFalse(audio.isMicrophoneMute());
    }

    @Test
    public void anIncomingCallLeftRingingLeavesAMissedCallNotification() throws Exception {
        logIn(true);
        NimServer.incomingCall(BROKER, AVChatType.AUDIO, null);
        AppSession.idle();
        IMAVChatActivity call = app.start(IMAVChatActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // After 55 seconds of looper time with no answer, the screen must be finishing and exactly
        // one notification, the missed-call title, may remain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        assertTrue(call.isFinishing());
        List<String> titles = new ArrayList<>();
        // Every posted title is collected, so any extra notification left behind by the ringing
        // makes the singleton comparison fail.
        for (Notification notification : shadowOf(AppSession.notifications()).getAllNotifications()) {
            titles.add(shadowOf(notification).getContentTitle().toString());
        }
        assertEquals(Collections.singletonList("未接来电"), titles);
    }

    @Test
    public void anUnansweredOutgoingCallEndsAfterItsTimeout() throws Exception {
        logIn(true);
        IMAVChatActivity.navigateToAVChat(app.flutterPage, IMAVChatData.getOutCall(BROKER, AVChatType.AUDIO, "", "", new ChatInfo()));
        IMAVChatActivity call = (IMAVChatActivity) app.startNext(app.flutterPage);
        assertEquals("正在等待对方接听", text(call, R.id.avchat_audio_notify));

        // The two idleFor calls bracket the no-answer timeout: the screen is still open at 44
        // seconds and finished with the no-answer toast at 45, so moving the timeout in either
        // direction breaks this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(44));
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("对方无应答", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void withoutCameraAndMicrophoneTheCallScreenCloses() throws Exception {
        logIn(false);
        IMAVChatActivity.navigateToAVChat(app.flutterPage, IMAVChatData.getOutCall(BROKER, AVChatType.VIDEO, "", "", new ChatInfo()));
        IMAVChatActivity call = (IMAVChatActivity) app.startNext(app.flutterPage);
        // Because logIn(false) granted nothing, the latest dialog is the permission guide; closing
        // it must toast the no-permission text and finish the video call screen.
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.img_close).performClick();
        assertEquals("没有权限无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
    }
}
