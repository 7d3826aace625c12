/*
 * Feeds custom notifications from the push account into a logged-in session and checks what the
 * receiver does with them: a broadcast, the system notification and its tap intent, a dialog over
 * the current page, and calls to the Dart side. Each test starts on a Flutter web page opened in
 * @Before, because the entrust dialog appears over the foreground activity and its button starts
 * the entrust page from there. The last test turns app notifications off and sends from an unknown
 * account first.
 */
package com.ellazo.tornefen.ui.module.im.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.entity.GetuiPushModel;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.netease.nimlib.sdk.NimServer;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The push account's custom notifications: an entrust push is broadcast, notified and offered
 * in a dialog that opens the entrust; a new-house push refreshes the Flutter side.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomNotificationReceiverTest {
    /**
     * Only notifications from this account are handled; the last test checks that other senders
     * are ignored.
     */
    private static final String PUSH = "sys_yunxin_push";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();
    /**
     * The foreground page the dialog appears over, set in onAWebPage.
     */
    private Activity web;

    @Before
    public void onAWebPage() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        // Routes the Flutter page to a web URL and builds the activity it starts, so a real
        // foreground activity exists.
        PageRouter.jump(app.flutterPage, "https://127.0.0.1/entrust");
        web = app.startNext(app.flutterPage);
    }

    @Test
    public void entrustPushIsBroadcastNotifiedAndOpensTheEntrust() {
        NimServer.customNotification(PUSH, ME, "{\"groupId\":1,\"msg_type\":\"ENTRUST_PUSH\",\"pushLogId\":\"9\","
                + "\"caseType\":\"1\",\"detail_title\":\"委托有新进展\",\"detail_content\":\"经纪人已接受您的委托\"}");
        AppSession.idle();

        // The entrust refresh is expected to be the latest broadcast sent.
        Intent broadcast = last(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
        assertEquals("com.hftsoft.uuhf.entrust_refresh_action", broadcast.getAction());
        assertEquals("9", broadcast.getStringExtra("pushLogId"));

        Notification notification = shadowOf(AppSession.notifications())
                .getNotification(CustomNotificationReceiver.SYSTEM_MSG_NOTIFICATION_ID);
        assertEquals("委托有新进展", shadowOf(notification).getContentTitle().toString());
        assertEquals("经纪人已接受您的委托", shadowOf(notification).getContentText().toString());
        // The notification's content intent targets ImNotificationClickActivity and carries the
        // parsed push model.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ImNotificationClickActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("9", ((GetuiPushModel) tap.getSerializableExtra(ImNotificationClickActivity.INTENT_PARAMS_ENTRUST_MODEL)).getPushLogId());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CenterTipsDialog);
        // The dialog can't be cancelled, so the user has to pick one of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("委托有新进展", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        TextView look = dialog.findViewById(R.id.dialog_positive);
        assertEquals("立即查看", look.getText().toString());
        look.performClick();
        // The positive button starts the Flutter entrust detail from the web page, passing
        // pushLogId and caseType from the push.
        Intent entrust = shadowOf(web).getNextStartedActivity();
        assertEquals(FrameFlutterActivity.class.getName(), entrust.getComponent().getClassName());
        assertEquals("entrust_detail", entrust.getStringExtra("url"));
        Map<?, ?> params = (Map<?, ?>) entrust.getSerializableExtra("url_param");
        assertEquals("9", params.get("pushLogId"));
        assertEquals("1", params.get("caseType"));
    }

    @Test
    public void newHousePushRefreshesFlutterAndNotifies() {
        NimServer.customNotification(PUSH, ME, "{\"groupId\":2,\"msg_type\":\"NEW_HOUSE\",\"detail_title\":\"新房推荐\",\"detail_content\":\"天府新区新盘开售\"}");
        AppSession.idle();
        // A NEW_HOUSE push calls refreshCarViewHouseStatus on Dart once and shows no dialog.
        assertEquals(1, app.toDart("refreshCarViewHouseStatus").size());
        Notification notification = shadowOf(AppSession.notifications())
                .getNotification(CustomNotificationReceiver.SYSTEM_MSG_NOTIFICATION_ID);
        assertEquals("新房推荐", shadowOf(notification).getContentTitle().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNotificationsOffOnlyTheDialogShowsAndOtherSendersAreIgnored() {
        // changeNotification with 0 turns app notifications off before any push arrives.
        app.call("changeNotification", "0");
        NimServer.customNotification("sys_other_push", ME, "{\"groupId\":1,\"pushLogId\":\"8\"}");
        AppSession.idle();
        // A sender other than the push account produces no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        NimServer.customNotification(PUSH, ME, "{\"groupId\":1,\"msg_type\":\"ENTRUST_PUSH\",\"pushLogId\":\"9\",\"detail_content\":\"C\"}");
        AppSession.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With notifications off the dialog still shows, but nothing is posted to the notification
        // manager.
        assertTrue(shadowOf(AppSession.notifications()).getAllNotifications().isEmpty());
    }

    /**
     * Throws on an empty list; it is only called after a broadcast was sent.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
