/*
 * Drives the floating live window through the route the home page uses. floatHomeLive sends an
 * openLive request from the Flutter page through PageRouter, takes the service intent that started
 * and runs FloatingVideoService on it. Tests then read two outputs: overlay views held by the
 * shadow WindowManager, and the showOrHideVideo calls sent to Dart. Those calls tell the home
 * page's own player to hide while the float is up and to show again when it goes. The controller
 * is kept in a field so the @After step can destroy the service even when a test fails.
 */
package com.ellazo.tornefen.ui.module.live.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;

import io.flutter.plugin.common.MethodCall;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The home page's live floats in a small window over other apps while the user browses. */
@RunWith(RobolectricTestRunner.class)
public class FloatingVideoServiceTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Null until floatHomeLive runs; a test that never floats leaves nothing to destroy.
     */
    private ServiceController<FloatingVideoService> service;

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** Flutter's home page opens its live as openLive from "home"; Android then runs the service. */
    private FloatingVideoService floatHomeLive(int liveVideoId) {
        // Keys and spellings, plateformType included, are passed to the router as they stand.
        Map<String, Object> params = new HashMap<>();
        params.put("from", "home");
        params.put("liveVideoId", liveVideoId);
        params.put("plateformType", 2);
        params.put("platformId", "1");
        PageRouter.openPageByUrl(app.flutterPage, "ajnative://openLive", params);
        // Takes the service intent the router started. The controller then creates the service and
        // delivers that intent with no flags as start id 1.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service = Robolectric.buildService(FloatingVideoService.class, start).create().startCommand(0, 1);
        // Runs whatever the service posted to the main looper before the caller looks at it.
        AppSession.idle();
        return service.get();
    }

    /** The windows shown over other apps. */
    private static List<View> overlays(Context context) {
        List<View> overlays = new ArrayList<>();
        // Only views whose window type is TYPE_APPLICATION_OVERLAY count, so ordinary windows the
        // shadow manager also tracks are ignored.
        for (View view : ((ShadowWindowManagerImpl) shadowOf((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    /** What the app last told the home page's player (1 show, 0 hide), -1 before any. */
    private int lastShowHomeVideo() {
        List<MethodCall> calls = app.toDart("showOrHideVideo");
        // The last call wins: after hide and then show, the result is 1.
        return calls.isEmpty() ? -1 : calls.get(calls.size() - 1).<Integer>argument("show");
    }

    @Test
    public void theLiveFloatsAndATapOpensItsRoom() {
        app.logIn("10001", "uu_10001", "13800001234");
        ShadowSettings.setCanDrawOverlays(true);
        FloatingVideoService floating = floatHomeLive(801);
        // The hide call to Dart is awaited first. The extra 200 ms of looper time lets delayed
        // window work run before the windows are counted.
        AppSession.waitFor(() -> lastShowHomeVideo() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, overlays(floating).size());

        // A tap on the window itself opens the room from the Flutter page, carrying the same live
        // id, 801.
        overlays(floating).get(0).performClick();
        AppSession.waitFor(() -> shadowOf(app.flutterPage).peekNextStartedActivity() != null);
        Intent room = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(801, room.getIntExtra(LiveRoomActivity.INTENT_PARM_LIVE_VIDEO_ID, 0));

        // The close button both tells Dart to show the home video again (show = 1) and stops the
        // service from inside.
        overlays(floating).get(0).findViewById(R.id.ivClose).performClick();
        assertEquals(1, lastShowHomeVideo());
        assertTrue(shadowOf(floating).isStoppedBySelf());
    }

    @Test
    public void theLiveTheHomePageNamesFloatsNotTheFirstOfTheList() {
        app.logIn("10001", "uu_10001", "13800001234");
        ShadowSettings.setCanDrawOverlays(true);
        floatHomeLive(803);
        // getLiveVideoId is static, so it is polled until the service sets it. 803 shows the id
        // comes from the request rather than from the first live of a list.
        AppSession.waitFor(() -> FloatingVideoService.getLiveVideoId() != 0);
        assertEquals(803, FloatingVideoService.getLiveVideoId());
    }

    @Test
    public void aTapWhenLoggedOutOpensRegistration() {
        // Saving an empty userId leaves no logged-in user, so the tap goes to registration instead
        // of the room.
        app.call("saveUserInfo", AppSession.map("userId", ""));
        ShadowSettings.setCanDrawOverlays(true);
        FloatingVideoService floating = floatHomeLive(801);
        AppSession.waitFor(() -> lastShowHomeVideo() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        overlays(floating).get(0).performClick();
        AppSession.idle();
        assertEquals("register_page", shadowOf(app.flutterPage).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void withoutOverlayPermissionTheHomePagePlaysTheLive() {
        // Overlay permission is never granted here, so the service hands playback back to the home
        // page (show = 1), stops itself and adds no window.
        FloatingVideoService floating = floatHomeLive(801);

        assertEquals(1, lastShowHomeVideo());
        assertTrue(shadowOf(floating).isStoppedBySelf());
        assertTrue(overlays(floating).isEmpty());
    }
}
