/*
 * Checks the live-room entry icon that is placed in a screen's decor view while
 * FloatingVideoService reports a live, and finds it by FloatingLivingUtil's tag. A logged-in click
 * starts LiveRoomActivity, while a logged-out click starts a page whose url extra is
 * register_page. The second test also shows that the icon stays while the screen sits stopped
 * after the live ends, and is removed only when the screen restarts.
 */
package com.ellazo.tornefen.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.live.util.FloatingLivingUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** While a live is on, every screen carries the entry into the live room; it needs a login. */
@RunWith(RobolectricTestRunner.class)
public class OnLivingViewInjectorTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void theEntryOpensTheRunningLiveRoom() {
        app.logIn("10001", "uu_10001", "13800001234");
        // Set before the screen starts so that the screen is created with the icon already in
        // place for the lookup right after.
        FloatingVideoService.setShowLivingView(true);
        TestShareActivity screen = app.start(TestShareActivity.class, new Intent());
        View entry = screen.getWindow().getDecorView().findViewWithTag(FloatingLivingUtil.TAG_ON_LIVING_ROOM_ENTER_ICON);

        entry.performClick();
        // The click leads to the room start later, so the test waits for the started intent
        // instead of reading it at once.
        AppSession.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent room = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
    }

    @Test
    public void loggedOutTheEntryAsksForALoginAndGoesWhenTheLiveEnds() {
        FloatingVideoService.setShowLivingView(true);
        // Built with a controller instead of app.start so the test can step the screen through
        // stop, restart and destroy itself; no login is made here.
        ActivityController<TestShareActivity> controller = Robolectric.buildActivity(TestShareActivity.class).setup();
        TestShareActivity screen = controller.get();
        screen.getWindow().getDecorView().findViewWithTag(FloatingLivingUtil.TAG_ON_LIVING_ROOM_ENTER_ICON).performClick();
        assertEquals("register_page", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));

        // Turning the flag off while the screen is stopped leaves the icon in place; the restart
        // below is what drops it.
        controller.pause().stop();
        FloatingVideoService.setShowLivingView(false);
        assertTrue(FloatingLivingUtil.containsLivingView(screen));
        controller.restart();
        assertFalse(FloatingLivingUtil.containsLivingView(screen));
        // Runs the rest of the lifecycle so the screen does not outlive the test.
        controller.resume().pause().stop().destroy();
    }
}
