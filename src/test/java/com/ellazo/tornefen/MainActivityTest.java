/*
 * Starts the entry activity through the AppSession rule and checks with Robolectric's shadow that
 * it finishes at once. Its only effect is to start the Flutter container with "first" in the "url"
 * extra.
 */
package com.ellazo.tornefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The entry screen forwards to the Flutter page "first" and leaves the back stack. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void forwardsToTheFirstPage() {
        Activity main = app.start(MainActivity.class, new Intent());
        assertTrue(main.isFinishing());
        // getNextStartedActivity takes the earliest start the shadow recorded, so this is the
        // first screen the entry activity opened.
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(FrameFlutterActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("first", first.getStringExtra("url"));
    }
}
