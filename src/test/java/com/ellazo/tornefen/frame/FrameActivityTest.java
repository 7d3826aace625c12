/*
 * Drives a native screen through the Dart method channel to show that a phone-choice request opens
 * its dialog without any toast against the default domain, and shows the network-failure toast
 * once the saved domain points where nothing answers.
 */
package com.ellazo.tornefen.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A request that fails under a visible native screen tells the user why. */
@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void requestErrorsAreToastedOnTheVisibleScreen() {
        app.start(TestShareActivity.class, new Intent());
        // With the default domain the request completes and opens a dialog, and the absence of a
        // toast shows that the success path stays silent.
        app.call("showChoosePhoneDialog", AppSession.map("id", "xd_1001"));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Saving an unreachable loopback address as the domain makes the next identical request
        // fail before any answer arrives.
        app.call("saveDoMainUrl", AppSession.map("defaultDomain", "http://127.0.0.1:1/"));
        app.call("showChoosePhoneDialog", AppSession.map("id", "xd_1001"));
        AppSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络不给力，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }
}
