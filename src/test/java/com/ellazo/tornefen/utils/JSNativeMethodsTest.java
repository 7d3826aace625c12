/*
 * Calls the bridge object directly, as an H5 page would, after open() loads a page from the local
 * server in WebFullTransparentActivity and fetches the interface its WebView registered. Calls go
 * through JavaBridge.run or JavaBridge.call. Results are read from three places: what the method
 * returns, the last javascript: URL loaded into the WebView (which is how callbacks reach the
 * page), and the calls recorded toward Dart or activities started from the page. AppSession.idle
 * follows most calls so that work they post to the main looper has run before checking.
 */
package com.ellazo.tornefen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.JavaBridge;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.widget.PermissionGuideDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** An H5 page's calls on the bridge object "tornefen" that WebFragment adds to its WebView. */
@RunWith(RobolectricTestRunner.class)
public class JSNativeMethodsTest {
    /**
     * The logged-in user's IM account, and the broker account that sends it messages.
     */
    private static final String ME = "uu_10001";
    private static final String BROKER = "xd_1001";

    @Rule
    public AppSession app = new AppSession();

    /**
     * Set by open(), which each test calls before touching the bridge.
     */
    private WebFullTransparentActivity page;
    private WebView web;
    private JSNativeMethods tornefen;

    private void open() {
        page = app.start(WebFullTransparentActivity.class,
                WebFullTransparentActivity.navigateToWebFullTransparentActivity(app.flutterPage, app.server.baseUrl() + "h5.html", false));
        web = page.findViewById(R.id.web_webview);
        // The bridge is fetched from the shadow WebView under JAVASCRIPT_NAME, the same instance
        // the page would call.
        tornefen = (JSNativeMethods) shadowOf(web).getJavascriptInterface(JSNativeMethods.JAVASCRIPT_NAME);
    }

    private String lastJs() {
        // Callbacks arrive as javascript: URLs, so this is the latest callback, or the page URL
        // itself if none has run.
        return shadowOf(web).getLastLoadedUrl();
    }

    private Intent nextStarted() {
        // Robolectric returns and removes the next started activity, or null if there is none, so
        // each call consumes one.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void navigationAndPageControl() {
        open();
        JavaBridge.run(() -> tornefen.setVcTitle("订单"));
        AppSession.idle();
        assertEquals("订单", page.getTitle().toString());
        JavaBridge.run(() -> tornefen.hideActionBarForWeb());
        AppSession.idle();
        assertEquals(View.GONE, page.findViewById(R.id.layout_toolbar_actionbar).getVisibility());

        // An empty URL starts nothing; a route wrapped in router= opens the screen it names.
        JavaBridge.run(() -> tornefen.jumpNavtiveURL(""));
        AppSession.idle();
        assertNull(nextStarted());
        JavaBridge.run(() -> tornefen.jumpNavtiveURL("torneFen://com.dynamic?router=ajnative://systemMsg"));
        AppSession.idle();
        assertEquals(SystemMessageActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Closing finishes the page at once, with no idling.
        JavaBridge.run(() -> tornefen.OnJsCloseWeb());
        assertTrue(page.isFinishing());
        JavaBridge.run(() -> tornefen.JsJumpMainPageByTabBarName("mine"));
        AppSession.idle();
        // The tab jump is delayed: nothing reaches Dart at first, and the call appears only after
        // 300 ms of looper time.
        assertTrue(app.toDart("jumpMainPageByTabBarName").isEmpty());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("mine", app.toDart("jumpMainPageByTabBarName").get(0).argument("tabBarName"));
        // The seckill call also needs looper time, one second here, before a single gotoSeckill
        // call is seen.
        JavaBridge.run(() -> tornefen.JsToSeckill(""));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, app.toDart("gotoSeckill").size());
    }

    /** What the page reads and keeps without a user. */
    @Test
    public void hostVersionCityAndStorage() {
        open();
        // With no user, getUserInfo gives null.
        assertNull(JavaBridge.call(() -> tornefen.getUserInfo("nickName")));
        assertEquals(app.server.baseUrl(), JavaBridge.call(() -> tornefen.OnJsGetHost()));
        assertEquals("1.9.72", JavaBridge.call(() -> tornefen.getVersionName()));
        app.call("saveCityId", "310100");
        assertEquals("310100", JavaBridge.call(() -> tornefen.getCityId()));
        // The encrypted phone number decodes to 16 bytes, one AES block for the 11-digit input.
        assertEquals(16, Base64.decode(JavaBridge.call(() -> tornefen.OnJsAesParam("13800001234")), Base64.NO_WRAP).length);

        // the key HeaderInterceptor keeps from the server's clientKey header
        App.getInstance().getPrefManager().setClientKey("ck-1");
        assertEquals("ck-1", JavaBridge.call(() -> tornefen.OnJsGetClientKey()));
        // The callback form wraps the key in a JSON string and passes it as one quoted argument to
        // the named function.
        JavaBridge.run(() -> tornefen.OnJsGetClientKeyCallback("onKey"));
        AppSession.idle();
        assertEquals("javascript:onKey('{\"clientKey\":\"ck-1\"}')", lastJs());

        // Storage takes a JSON object of key/value pairs. Logging in afterwards makes the same key
        // read null, so stored items do not survive that change.
        JavaBridge.run(() -> tornefen.onJsAppLocalStorageSetItem("{\"guide\":\"1\"}"));
        assertEquals("1", JavaBridge.call(() -> tornefen.onJsAppLocalStorageGetItem("guide")));
        app.logIn("10001", ME, "13800001234");
        assertNull(JavaBridge.call(() -> tornefen.onJsAppLocalStorageGetItem("guide")));
    }

    /** The page starts the login, then updates and drops the user. */
    @Test
    public void loginRefreshAndLogout() {
        app.agreePrivacy();
        open();
        // With privacy agreed, the login request opens the Flutter register page. The onLogin
        // callback runs with no argument once logIn completes.
        JavaBridge.run(() -> tornefen.OnJsNavigateToStartLoginCallback("", "onLogin"));
        AppSession.idle();
        assertEquals("register_page", nextStarted().getStringExtra("url"));
        app.logIn("10001", ME, "13800001234");
        assertEquals("javascript:onLogin()", lastJs());
        assertEquals("用户10001", JavaBridge.call(() -> tornefen.getUserInfo("nickName")));
        // A field the user record lacks, such as age, gives null.
        assertNull(JavaBridge.call(() -> tornefen.getUserInfo("age")));

        // refreshUser writes the given fields into the saved user and also renames the IM user, as
        // NimServer shows.
        JavaBridge.run(() -> tornefen.refreshUser("{\"nickName\":\"小李\",\"mobile\":\"13900000000\"}"));
        AppSession.idle();
        assertEquals("小李", JavaBridge.call(() -> tornefen.getUserInfo("nickName")));
        assertEquals("13900000000", JavaBridge.call(() -> tornefen.getUserInfo("mobile")));
        assertEquals("小李", NimServer.user(ME).getName());

        // Binding a phone is handed to Dart as one bindPhone call.
        JavaBridge.run(() -> tornefen.onJsNavigateToBindingPhone("", "onBound"));
        AppSession.idle();
        assertEquals(1, app.toDart("bindPhone").size());

        // After logout the user id is gone and the IM client is no longer logged in.
        JavaBridge.run(() -> tornefen.logout());
        assertNull(JavaBridge.call(() -> tornefen.getUserInfo("userId")));
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void sharingAndSavingPictures() {
        open();
        // The page URL is the baseline: an empty share payload runs no callback, so the last
        // loaded URL is unchanged.
        String pageUrl = lastJs();
        JavaBridge.run(() -> tornefen.sendWeiChat("", "onShared"));
        AppSession.idle();
        assertEquals(pageUrl, lastJs());

        String link = "{\"shareContent\":\"好房推荐\",\"weichatUrl\":\"" + app.server.baseUrl() + "house.html\",\"img\":\""
                + app.server.baseUrl() + "house.png\",\"title\":\"两室一厅\"}";
        JavaBridge.run(() -> tornefen.sendWeiChat(link, "onShared"));
        AppSession.idle();
        // With the sharing app absent, the share content is copied to the clipboard, an error
        // toast is shown, and the callback receives '0'.
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好房推荐", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("未安装相关应用或该应用当前版本过低", ShadowToast.getTextOfLatestToast());
        assertEquals("javascript:onShared('0')", lastJs());

        // The count is taken first so that the wait can tell a new toast from the earlier one.
        int toasts = ShadowToast.shownToastCount();
        String mini = "{\"shareUrl\":\"" + app.server.baseUrl() + "house.html\",\"shareTitle\":\"两室一厅\",\"shareImage\":\""
                + app.server.baseUrl() + "house.png\",\"shareAppId\":\"gh_abc\",\"shareAppPath\":\"pages/house\"}";
        JavaBridge.run(() -> tornefen.JsShareConfirmToMine(mini));
        AppSession.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("未安装相关应用或该应用当前版本过低", ShadowToast.getTextOfLatestToast());

        // No storage permission is granted here, so saving a picture ends at the permission guide
        // dialog.
        JavaBridge.run(() -> tornefen.savePictureToAlbum(app.server.baseUrl() + "house.png"));
        AppSession.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionGuideDialog);
    }

    @Test
    public void callPhone() {
        open();
        // Starts ACTION_DIAL with a tel: URI straight away, without idling.
        JavaBridge.run(() -> tornefen.callPhone("4001234567"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    /** The page watches its session with a broker, now and on every change. */
    @Test
    public void watchesImSession() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", ME, "13800001234");
        // One message arrives before the page opens, so the first push reports the existing state
        // with one unread message.
        NimServer.text(BROKER, ME, "您好");
        AppSession.idle();
        open();
        JavaBridge.run(() -> tornefen.OnJsGetCEndUserInfoAndLastMessage(BROKER, "onIm"));
        AppSession.idle();
        JSONObject state = pushed("onIm");
        assertEquals(BROKER, state.getString("sessionId"));
        assertEquals("您好", state.getString("message"));
        assertEquals(1, state.getInt("unReadNumber"));

        // A second message pushes to the same callback again without another request, and the
        // unread count is now 2.
        NimServer.text(BROKER, ME, "房子还在");
        AppSession.idle();
        state = pushed("onIm");
        assertEquals("房子还在", state.getString("message"));
        assertEquals(2, state.getInt("unReadNumber"));
    }

    private JSONObject pushed(String function) throws Exception {
        // Checks the javascript:fn('...') shape, then strips the prefix and the two closing
        // characters, quote and parenthesis, to parse the JSON inside.
        String js = lastJs();
        String prefix = "javascript:" + function + "('";
        assertTrue(js, js.startsWith(prefix) && js.endsWith("')"));
        return new JSONObject(js.substring(prefix.length(), js.length() - 2));
    }

    @Test
    public void paymentResultsAndNotificationPermission() {
        open();
        // Both payment results are forwarded to Dart with the trade number and type as given.
        JavaBridge.run(() -> tornefen.onJsRechargeCarDepositFinish("T100", "1"));
        JavaBridge.run(() -> tornefen.onJsPayCarCostFinish("T200", "0"));
        AppSession.idle();
        assertEquals("T100", app.toDart("rechargeCarDepositFinish").get(0).argument("tradeNo"));
        assertEquals("1", app.toDart("rechargeCarDepositFinish").get(0).argument("type"));
        assertEquals("T200", app.toDart("payCarCostFinish").get(0).argument("tradeNo"));
        assertEquals("0", app.toDart("payCarCostFinish").get(0).argument("type"));

        // Notifications start enabled, giving "1". Disabling them in the shadow
        // NotificationManager gives "0", and the switch call then opens the app details settings
        // screen.
        assertEquals("1", JavaBridge.call(() -> tornefen.hasNotificationPerm()));
        shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertEquals("0", JavaBridge.call(() -> tornefen.hasNotificationPerm()));
        JavaBridge.run(() -> tornefen.gotoSwitchNotificationPerm());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }
}
