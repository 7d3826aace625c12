/*
 * Each test calls channel methods as Dart does, through AppSession's call, and checks the Reply or
 * what the call changed in Robolectric's shadows. The shadows cover the package manager,
 * notification manager, toasts, dialogs and started activities. Replies are plain values: "0" or
 * "1" for installed apps, booleans for notification permission, and one-entry maps for channel
 * name and device id. Unknown method names get a notImplemented reply.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.AppSession;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Dart asks the phone about itself and has it show toasts, loading and other apps' screens. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerDeviceTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * The application context; its shadows hold installed packages, settings and activities
     * started outside the Flutter page.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void deviceAndAppInfo() {
        assertEquals(map("channel", "tornefen"), app.call("getChannelName", null).value);

        // Type "2" is answered "1" only once an activity with a MAIN/LAUNCHER filter is registered
        // for com.tencent.mm; type "1" stays "0" afterwards.
        assertEquals("0", app.call("verifyAppInstall", map("type", "2")).value);
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(weChat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(weChat, launcher);
        assertEquals("1", app.call("verifyAppInstall", map("type", "2")).value);
        assertEquals("0", app.call("verifyAppInstall", map("type", "1")).value);

        // Notifications count as allowed until the notification manager's shadow turns them off.
        assertEquals(true, app.call("hasNotificationPerm", null).value);
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        assertEquals(false, app.call("hasNotificationPerm", null).value);

        // With no floating live window open, liveWindowId replies with the int 0.
        assertEquals(0, app.call("liveWindowId", null).value);
    }

    /** No OAID on this phone: android_id stands in, is kept, and an all-zero id gives a random one. */
    @Test
    public void deviceIdFallsBackAndIsKept() {
        // With android_id "0000", a random 36-character id comes back. It is stored as the IMEI
        // preference, and the later call returns it even after android_id becomes "a1b2c3".
        Settings.System.putString(context.getContentResolver(), "android_id", "0000");
        String random = (String) ((Map<?, ?>) app.call("getDeviceId", null).value).get("deviceId");
        assertEquals(36, random.length());
        Settings.System.putString(context.getContentResolver(), "android_id", "a1b2c3");
        assertEquals(map("deviceId", random), app.call("getDeviceId", null).value);
        assertEquals(random, App.getInstance().getPrefManager().getIMEI());
    }

    @Test
    public void smallUiHelpers() {
        app.call("showNativeToast", map("text", "已收藏"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // An empty text shows no toast, so the count stays at one.
        app.call("showNativeToast", map("text", ""));
        assertEquals(1, ShadowToast.shownToastCount());

        // showNativeLoading opens a dialog that hideNativeLoading closes; the test keeps the
        // dialog to check it is no longer showing.
        app.call("showNativeLoading", map("text", "加载中..."));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        app.call("hideNativeLoading", null);
        assertFalse(loading.isShowing());

        View decor = app.flutterPage.getWindow().getDecorView();
        // The argument is a bare int, not a map: 1 sets the light-status-bar flag on the decor
        // view and 0 clears it.
        app.call("changeStatusBarLight", 1);
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        app.call("changeStatusBarLight", 0);
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Each of these starts an intent from the Flutter page with the matching action and data
        // URI. jumpToSystemHome instead starts from the application context, so its intent is read
        // from that shadow.
        app.call("callPhone", "10086");
        assertEquals("tel:10086", started(Intent.ACTION_DIAL).getDataString());
        app.call("sendEMail", map("email", "kf@example.com"));
        assertEquals("mailto:kf@example.com", started(Intent.ACTION_SENDTO).getDataString());
        app.call("openNativePage", map("url", "https://example.com/a"));
        assertEquals("https://example.com/a", started(Intent.ACTION_VIEW).getDataString());
        app.call("jumpToSystemHome", null);
        assertTrue(shadowOf(context).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // callPhone with no number replies with error code "error" and dials nothing.
        AppSession.Reply noNumber = app.call("callPhone", null);
        assertEquals("error", noNumber.errorCode);
        assertNull(shadowOf(app.flutterPage).getNextStartedActivity());
        assertTrue(app.call("takeSelfie", null).notImplemented);
    }

    /**
     * Takes the next activity started from the Flutter page and checks its action before returning
     * it.
     */
    private Intent started(String action) {
        Intent intent = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }
}
