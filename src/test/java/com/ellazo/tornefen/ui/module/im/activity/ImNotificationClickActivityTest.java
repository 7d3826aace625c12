/*
 * Checks how taps on pushes are routed to pages. Pushes arrive in three ways: custom notifications
 * delivered by NimServer, whose posted contentIntent is replayed into ImNotificationClickActivity;
 * GetuiPushModel objects wrapped by navigateToImNotificationClickActivity; and vendor pushes sent
 * through NIMPushClient.notificationClicked. The click activity finishes, and the page it chose is
 * read from Robolectric's started-activity queue or, for the message tab, from the calls recorded
 * by app.toDart. Vendor pushes are only turned into a page when the test sends msgJump through
 * app.call. Each msgJump follows backToTheMessageTab, which runs the click screen and pauses and
 * resumes the Flutter page.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.model.entity.GetuiPushModel;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver;
import com.ellazo.tornefen.ui.module.im.receiver.NotificationBroadcastReceiver;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A tapped notification opens the page its push names; a tapped vendor push waits on the
 * message tab until Flutter asks for it (msgJump) and then opens the chat or the pushed link.
 */
@RunWith(RobolectricTestRunner.class)
public class ImNotificationClickActivityTest {
    /**
     * The logged-in user's IM account, which is also the addressee of the custom notification.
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
    public void tappedFindHouseCardPushOpensTheCardPage() {
        // The JSON body carries msg_type plus the detail title and content; the find-house-card
        // type is expected to open the card route with caseType 3.
        NimServer.customNotification("sys_yunxin_push", ME,
                "{\"msg_type\":\"FIND_HOUSE_CARD_MSG_PUSH\",\"detail_title\":\"找房卡片\",\"detail_content\":\"有新的房源匹配您的需求\"}");
        AppSession.idle();
        // The notification is looked up by CustomNotificationReceiver's system-message id, not by
        // position in the shade.
        Notification notification = shadowOf(AppSession.notifications()).getNotification(CustomNotificationReceiver.SYSTEM_MSG_NOTIFICATION_ID);

        // getSavedIntent unwraps the PendingIntent, so the tap is replayed by starting
        // ImNotificationClickActivity with the exact intent the notification holds.
        Activity click = app.start(ImNotificationClickActivity.class, shadowOf(notification.contentIntent).getSavedIntent());

        assertTrue(click.isFinishing());
        // The click activity only routes: it finishes, and the real page is the next intent it
        // started, here a FrameFlutterActivity whose url and url_param extras name the Flutter
        // route and its parameters.
        Intent page = shadowOf(click).getNextStartedActivity();
        assertEquals(FrameFlutterActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("myFindBuildCardPage", page.getStringExtra("url"));
        assertEquals("3", ((Map<?, ?>) page.getSerializableExtra("url_param")).get("caseType"));

        // a notification dismissed from the shade clears the others
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(NotificationBroadcastReceiver.INTENT_NOTIFICATION_CANCLLED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Idling lets the broadcast reach its receiver before the shade is checked.
        AppSession.idle();
        assertTrue(shadowOf(AppSession.notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void entrustPushesOpenTheirEntrustOrTheMessageTab() {
        // One push per branch: a buy entrust with caseType 3 and a detail URL opens that URL in
        // WebFullTransparentActivity; msgType BROKER_RECEIVE opens the entrust_list route; an
        // empty model falls back to the message tab.
        GetuiPushModel buy = new GetuiPushModel();
        buy.setPushLogId("9");
        buy.setCaseType("3");
        buy.setEntrustDetailUrl("https://127.0.0.1/entrust/9");
        Activity click = app.start(ImNotificationClickActivity.class,
                ImNotificationClickActivity.navigateToImNotificationClickActivity(app.flutterPage, buy));
        assertEquals(WebFullTransparentActivity.class.getName(), shadowOf(click).getNextStartedActivity().getComponent().getClassName());

        GetuiPushModel broker = new GetuiPushModel();
        broker.setPushLogId("9");
        broker.setMsgType("BROKER_RECEIVE");
        click = app.start(ImNotificationClickActivity.class,
                ImNotificationClickActivity.navigateToImNotificationClickActivity(app.flutterPage, broker));
        assertEquals("entrust_list", shadowOf(click).getNextStartedActivity().getStringExtra("url"));

        // The empty model starts no page; the click activity finishes and sends
        // jumpMainPageByTabBarName to Dart with tabBarName message.
        click = app.start(ImNotificationClickActivity.class, ImNotificationClickActivity.navigateToImNotificationClickActivity(app.flutterPage, new GetuiPushModel()));
        assertTrue(click.isFinishing());
        assertEquals("message", app.toDart("jumpMainPageByTabBarName").get(0).argument("tabBarName"));
    }

    @Test
    public void vendorPushOpensItsChatOrLinkWhenFlutterAsks() throws Exception {
        Map<String, String> payload = new HashMap<>();
        payload.put(NotificationClickUtils.SESSION_ID, "xd_1001");
        payload.put(NotificationClickUtils.SESSION_TYPE, "0");
        // The payload holds only a session id and session type 0, and the test requires
        // notificationClicked to accept it by returning true.
        assertTrue(NIMPushClient.notificationClicked(RuntimeEnvironment.getApplication(), payload));
        backToTheMessageTab();
        // At this point exactly one tab switch has reached Dart, and the chat is not opened until
        // Flutter sends msgJump.
        assertEquals(1, app.toDart("jumpMainPageByTabBarName").size());

        app.call("msgJump", null);
        Intent chat = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("xd_1001", chat.getStringExtra("account"));
        // A second msgJump starts nothing, so the held push is used up by the first request and
        // never replayed.
        app.call("msgJump", null);
        assertEquals(null, shadowOf(app.flutterPage).getNextStartedActivity());

        // Adding android_router_url to the remote extension makes the same session push open that
        // link instead of the chat.
        payload.put(NotificationClickUtils.REMOTE_EXTENSION, "{\"android_router_url\":\"https://127.0.0.1/house/70001\"}");
        NIMPushClient.notificationClicked(RuntimeEnvironment.getApplication(), payload);
        backToTheMessageTab();
        app.call("msgJump", null);
        assertEquals("https://127.0.0.1/house/70001", shadowOf(app.flutterPage).getNextStartedActivity().getStringExtra("url"));

        // a team message's push names the team, not its sender
        Map<String, Object> teamPush = NotificationClickUtils.wrapRemotePushMessage(
                MessageBuilder.createTextMessage("tm_2001", SessionTypeEnum.Team, "周末一起看房")).getPushPayload();
        // The map is cleared and refilled from the wrapped team message, so only its session id
        // and type remain and the link from the previous push is gone.
        payload.clear();
        payload.put(NotificationClickUtils.SESSION_ID, (String) teamPush.get(NotificationClickUtils.SESSION_ID));
        payload.put(NotificationClickUtils.SESSION_TYPE, (String) teamPush.get(NotificationClickUtils.SESSION_TYPE));
        NIMPushClient.notificationClicked(RuntimeEnvironment.getApplication(), payload);
        backToTheMessageTab();
        app.call("msgJump", null);
        Intent team = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("tm_2001", team.getStringExtra("account"));
    }

    /** The tapped push's screen runs and closes; the Flutter main page is in front again. */
    private void backToTheMessageTab() {
        // setup runs the click screen with the intent the last push started on the Flutter page;
        // it must finish on its own before it is torn down.
        ActivityController<ImNotificationClickActivity> click = Robolectric.buildActivity(ImNotificationClickActivity.class,
                shadowOf(app.flutterPage).getNextStartedActivity()).setup();
        assertTrue(click.get().isFinishing());
        click.pause().stop().destroy();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming the Flutter page puts it back in front, the state in which each
        // msgJump in these tests is sent.
        instrumentation.callActivityOnPause(app.flutterPage);
        instrumentation.callActivityOnResume(app.flutterPage);
        AppSession.idle();
    }
}
