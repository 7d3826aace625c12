/*
 * Feeds custom notifications through NimServer as if sent by a push account, whose name selects
 * the handler, to the account ME, then idles the main looper and inspects the resulting dialog,
 * notification, preference flag or started activity. Each test first agrees to privacy and logs in
 * through the @Before method, using ME as the IM account, so that the notifications are addressed
 * to the signed-in user.
 */
package com.ellazo.tornefen.receiver.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Custom notifications from the push accounts go to the plugin named after the sender:
 * coupons, silent pushes and appointment guides.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagePluginManagerTest {
    /**
     * Matches the second argument of logIn below, so notifications sent to it reach the signed-in
     * account.
     */
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    @Before
    public void logIn() {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
    }

    @Test
    public void couponPushShowsTheCouponWhoseButtonFollowsItsRouter() {
        // In the coupon payload, money, type and subType fill the dialog, and androidRouter
        // becomes the page the button opens.
        NimServer.customNotification("SYS_COUPON_DELIVERY_PUSH", ME, "{\"money\":\"50\",\"type\":\"代金券\",\"subType\":\"看房\","
                + "\"date\":\"2024-12-31\",\"androidRouter\":\"https://127.0.0.1/coupons\"}");
        AppSession.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title puts a fixed count of one before subType and type, so 看房 and 代金券 give
        // 您收到了1张看房代金券.
        assertEquals("您收到了1张看房代金券", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("50", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("有效期至: 2024-12-31", ((TextView) dialog.findViewById(R.id.tv_effective_date)).getText().toString());
        // The operation button both closes the dialog and starts WebFullTransparentActivity from
        // the Flutter page with the router as its url extra.
        dialog.findViewById(R.id.tv_operation).performClick();

        assertFalse(dialog.isShowing());
        Intent web = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://127.0.0.1/coupons", web.getStringExtra("url"));
    }

    @Test
    public void silentPushNotifiesOnlyWhenFlaggedAndRoutable() {
        // The route names SystemMessageActivity by class, and the tapped notification must open
        // that activity.
        String route = "zshft://com.dynamic?targetActivity=" + SystemMessageActivity.class.getName();
        // A slient value of 0 is not flagged, and the next push is flagged but has an empty
        // routeUrl, so it has nowhere to go; neither may post.
        NimServer.customNotification("sys_common_silent_push", ME, "{\"andData\":{\"slient\":\"0\",\"title\":\"不显示\",\"routeUrl\":\"" + route + "\"}}");
        NimServer.customNotification("sys_common_silent_push", ME, "{\"andData\":{\"slient\":\"1\",\"title\":\"无处可去\",\"routeUrl\":\"\"}}");
        AppSession.idle();
        // Checked before the third push, so the first two are shown to post nothing at all.
        assertTrue(shadowOf(AppSession.notifications()).getAllNotifications().isEmpty());

        NimServer.customNotification("sys_common_silent_push", ME, "{\"andData\":{\"slient\":\"1\",\"title\":\"房源动态\","
                + "\"pushContent\":\"您关注的房源降价了\",\"routeUrl\":\"" + route + "\"}}");
        AppSession.idle();
        // The handler's notification is read under id 1; its title and pushContent fields become
        // the title and text.
        Notification notification = shadowOf(AppSession.notifications()).getNotification(1);
        assertEquals("房源动态", shadowOf(notification).getContentTitle().toString());
        assertEquals("您关注的房源降价了", shadowOf(notification).getContentText().toString());
        // Reading the intent saved behind the PendingIntent shows where a tap leads without
        // performing it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SystemMessageActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void appointmentPushOffersTheBrokerChatOutsideWebPages() throws Exception {
        // Without fromArchiveId no dialog appears and the system-message flag stays off, even
        // though showDialog is set.
        NimServer.customNotification("sys_appointment_push", ME, "{\"wxId\":\"10001\",\"detail_content\":\"无经纪人\",\"showDialog\":\"1\"}");
        AppSession.idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(App.getInstance().getPrefManager().getSystemMessageTag());

        NimServer.customNotification("sys_appointment_push", ME, "{\"wxId\":\"10001\",\"fromArchiveId\":\"1001\","
                + "\"detail_title\":\"预约看房\",\"detail_content\":\"经纪人王晓邀请您周六看房\",\"showDialog\":\"1\"}");
        AppSession.idle();
        // A complete push sets the system-message flag and shows a CenterTipsDialog whose text is
        // detail_content.
        assertTrue(App.getInstance().getPrefManager().getSystemMessageTag());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CenterTipsDialog);
        assertEquals("经纪人王晓邀请您周六看房", ((TextView) dialog.findViewById(R.id.dialog_contens)).getText().toString());
        // The positive button starts a P2P chat from the Flutter page, with fromArchiveId as the
        // account extra.
        dialog.findViewById(R.id.dialog_positive).performClick();
        Intent chat = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("1001", chat.getStringExtra("account"));

        // Jumps to a web page on the appointment list and starts it, so the next push arrives
        // while a web page is on top.
        PageRouter.jump(app.flutterPage, "https://127.0.0.1/appointment#/list?notShowAppointmentStatusDialog=1");
        Activity web = app.startNext(app.flutterPage);
        NimServer.customNotification("sys_appointment_push", ME, "{\"wxId\":\"10001\",\"fromArchiveId\":\"1001\","
                + "\"detail_content\":\"经纪人王晓确认了预约\",\"showDialog\":\"1\"}");
        AppSession.idle();
        // The latest dialog is still the earlier one, so no new dialog was shown; instead the push
        // calls the page's refresh function in its WebView.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        WebView webView = web.findViewById(R.id.web_webview);
        assertEquals("javascript:silentlyRefreshHouseManagementList()", shadowOf(webView).getLastLoadedUrl());
    }
}
