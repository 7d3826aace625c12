/*
 * Checks what the Flutter login page stores through the app: the user, the IM login, the server
 * host, the city and notification switches, all read back from PrefManager. logIn saves the user
 * id and mobile, logs the IM account in and updates open screens. saveUserInfo with an empty
 * string logs the IM account out and clears the system message tag, and exitLogin removes the
 * saved user. Pushes from the IM server reach the notification bar only after privacy consent.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.ui.module.im.activity.FitmentApplyDialogActivity;
import com.ellazo.tornefen.ui.module.im.session.IMCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Flutter login page hands the user over, picks the server and city, sets notifications. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerSessionTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void userIsSavedLoggedIntoImAndOut() {
        PrefManager prefs = App.getInstance().getPrefManager();
        // The first login has no mobile, so the fitment screen opens while no mobile is bound.
        app.logIn("10001", "uu_10001", "");
        FitmentApplyDialogActivity fitment = app.start(FitmentApplyDialogActivity.class,
                FitmentApplyDialogActivity.getIntent(app.flutterPage));
        // Logging in again with a mobile must update the screen that is already open.
        app.logIn("10001", "uu_10001", "13800001234");

        assertEquals("10001", prefs.getUserInfo().getUserId());
        assertEquals("13800001234", prefs.getLoginMobile());
        // The screen waiting for the bound mobile hears of the new user.
        assertEquals("138****1234", ((TextView) fitment.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("uu_10001", IMCache.getAccount());

        // Set first, so the test can see saveUserInfo clear it.
        prefs.setSystemMessageTag(true);
        app.call("saveUserInfo", "");
        // The IM logout completes asynchronously, so the test waits for UNLOGIN before reading
        // prefs.
        AppSession.waitFor(() -> NIMClient.getStatus() == StatusCode.UNLOGIN);
        assertFalse(prefs.getSystemMessageTag());

        // Logs in again so that exitLogin has a user to clear.
        app.logIn("10001", "uu_10001", "13800001234");
        app.call("exitLogin", null);
        assertNull(prefs.getUserInfo());
    }

    @Test
    public void hostAndCityAreKept() {
        PrefManager prefs = App.getInstance().getPrefManager();
        // With no saved domain, the default host is the test server's base URL.
        String host = prefs.getDomainDefault(app.flutterPage);
        assertEquals(app.server.baseUrl(), host);
        // An empty domain gets the reply "" and leaves the saved host as it was.
        assertEquals("", app.call("saveDoMainUrl", map("defaultDomain", "")).value);
        assertEquals(host, prefs.getDomainDefault(app.flutterPage));

        // The city id is passed as a plain string; the call replies and saves it.
        AppSession.Reply city = app.call("saveCityId", "310100");
        assertTrue(city.replied);
        assertEquals("310100", prefs.getCityId());
    }

    /** Pushes reach the notification bar only once the user agreed to the privacy policy. */
    @Test
    public void privacyConsentStartsTheSdksAndNotificationsCanBeSwitched() {
        PrefManager prefs = App.getInstance().getPrefManager();
        NotificationManager notifications = (NotificationManager) app.flutterPage.getSystemService(Context.NOTIFICATION_SERVICE);
        app.logIn("10001", "uu_10001", "13800001234");
        // A COMMON_MSG_PUSH with a title and content, sent as a custom notification from the
        // account sys_yunxin_push.
        String push = "{\"msg_type\":\"COMMON_MSG_PUSH\",\"detail_title\":\"新房开盘\",\"detail_content\":\"今日开盘\"}";
        NimServer.customNotification("sys_yunxin_push", "uu_10001", push);
        AppSession.idle();
        // Logged in but without consent, the push shows nothing.
        assertEquals(0, shadowOf(notifications).size());

        app.agreePrivacy();
        assertTrue(prefs.hasShowPrivacyAgreement(app.flutterPage));
        NimServer.customNotification("sys_yunxin_push", "uu_10001", push);
        AppSession.idle();
        // The same push after consent gives exactly one notification.
        assertEquals(1, shadowOf(notifications).size());

        // "0" turns off both new-message notifications and no-disturbing, and "1" turns both on.
        app.call("changeNotification", "0");
        assertFalse(prefs.isReceiveNotifyForNewMessages());
        assertFalse(prefs.isEnabledNoDisturbing());
        app.call("changeNotification", "1");
        assertTrue(prefs.isReceiveNotifyForNewMessages());
        assertTrue(prefs.isEnabledNoDisturbing());
    }
}
