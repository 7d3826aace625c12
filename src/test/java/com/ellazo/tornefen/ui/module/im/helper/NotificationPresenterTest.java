/*
 * Checks the in-app banner for incoming messages. A web page is opened with PageRouter.jump and
 * startNext, or the Flutter page itself is used. NimServer then delivers a text or a custom
 * message, and banner() looks for a TSnackbar.SnackbarLayout among the children of that page's
 * content view. On the Flutter page the answer to the isInRecentContactsPage call, set through
 * app.dartAnswers, decides whether the banner shows. The chat page for the sender gets no banner.
 */
package com.ellazo.tornefen.ui.module.im.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.extension.CustomAttachParser;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.widget.snackbar.TSnackbar;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A broker's message shows a banner at the top of the page the user is on, unless the user
 * already sees the conversation; a tap on it opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPresenterTest {
    private static final String BROKER = "xd_1001";
    private static final String ME = "uu_10001";

    @Rule
    public AppSession app = new AppSession();

    @Before
    public void logIn() {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        NimServer.putUser(BROKER, "王晓", null, null);
    }

    @Test
    public void messageOnAWebPageShowsABannerThatOpensTheChat() throws Exception {
        // An http link routed from the Flutter page opens a separate page, taken from the
        // started-activity queue.
        PageRouter.jump(app.flutterPage, "https://127.0.0.1/activity");
        Activity web = app.startNext(app.flutterPage);

        NimServer.text(BROKER, ME, "房子还在，周末可以看");
        // The banner is added later, so the test waits for it before reading its title and
        // content.
        AppSession.waitFor(() -> banner(web) != null);

        TSnackbar.SnackbarLayout banner = banner(web);
        assertEquals("王晓", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("房子还在，周末可以看", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
        // The tap must remove the banner, start the broker's chat and mark the conversation read
        // on the server.
        banner.performClick();
        AppSession.idle();

        assertNull(banner(web));
        Intent chat = shadowOf(web).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(BROKER, chat.getStringExtra("account"));
        assertTrue(NimServer.readTime(ME, BROKER) > 0);
    }

    @Test
    public void onFlutterPagesDartDecidesAndInTheChatNothingShows() throws Exception {
        // An answer of 1 means the banner stays hidden, an answer of 0 lets it show, and each
        // incoming message leads to one call to Dart.
        app.dartAnswers.put("isInRecentContactsPage", call -> "1");
        NimServer.text(BROKER, ME, "在吗");
        AppSession.idle();
        assertEquals(1, app.toDart("isInRecentContactsPage").size());
        assertNull(banner(app.flutterPage));

        app.dartAnswers.put("isInRecentContactsPage", call -> "0");
        NimServer.text(BROKER, ME, "在吗？");
        AppSession.waitFor(() -> banner(app.flutterPage) != null);

        // With this broker's chat open, his next message adds no banner to the chat page.
        Activity chat = ChatScreen.open(app, BROKER);
        NimServer.text(BROKER, ME, "我到小区门口了");
        AppSession.idle();
        assertNull(banner(chat));
    }

    @Test
    public void activityNoticeShowsItsTopBannerWithAButton() throws Exception {
        PageRouter.jump(app.flutterPage, "https://127.0.0.1/activity");
        Activity web = app.startNext(app.flutterPage);
        JSONObject top = new JSONObject();
        top.put("topShowTitle", "看房节开幕");
        top.put("topShowMessage", "看房领红包，今晚直播间见");
        // An ACTIVITY notice carries the banner's own title and message in dataExts and the target
        // link in android_router_url; packData wraps it with type 303 from the system activity
        // account.
        JSONObject notice = new JSONObject();
        notice.put("type", "ACTIVITY");
        notice.put("android_router_url", "https://127.0.0.1/live");
        notice.put("dataExts", top);
        NimServer.custom(SessionHelper.SYS_TORNEFEN_ACTIVITY, ME, CustomAttachParser.packData(303, notice), null);
        AppSession.waitFor(() -> banner(web) != null);

        TSnackbar.SnackbarLayout banner = banner(web);
        assertEquals("看房节开幕", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("看房领红包，今晚直播间见", ((TextView) banner.findViewById(R.id.tv_content)).getText().toString());
        TextView button = banner.findViewById(R.id.btn_goto);
        assertEquals("立即查看", button.getText().toString());
        // The button's click leads to a started activity with the pushed link in its url extra,
        // which is waited for because it is not immediate.
        button.performClick();
        AppSession.waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals("https://127.0.0.1/live", shadowOf(web).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void senderWithoutProfileGetsNoBanner() throws Exception {
        PageRouter.jump(app.flutterPage, "https://127.0.0.1/activity");
        Activity web = app.startNext(app.flutterPage);
        // No profile was put for this sender, so no banner appears.
        NimServer.text("xd_1009", ME, "您好");
        AppSession.idle();
        assertNull(banner(web));
    }

    /**
     * Returns the first SnackbarLayout among the direct children of android.R.id.content, or null;
     * deeper descendants are not searched.
     */
    private static TSnackbar.SnackbarLayout banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TSnackbar.SnackbarLayout) {
                return (TSnackbar.SnackbarLayout) child;
            }
        }
        return null;
    }
}
