/*
 * Checks the full-screen advert shown when a Flutter page returns from the background. Dart's
 * answers are stubbed up front: a refresh time of 0, permission to show, and one advert whose link
 * routes to the system message screen. The page is cycled through pause, stop, restart and resume
 * twice, before and after privacy consent. The Dart calls recorded on each pass show whether the
 * advert logic ran.
 */
package com.ellazo.tornefen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.widget.FullScreenADDialog;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Back from the background on a Flutter page, the advert Flutter picks shows full screen; a tap opens its link. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenADManagerTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void advertShowsOnReturnAfterPrivacyConsent() {
        // Only the ADVERT_REFRESH_TIME key gets "0"; any other key answers "3".
        app.dartAnswers.put("getSysParam", call -> "ADVERT_REFRESH_TIME".equals(call.argument("key")) ? "0" : "3");
        app.dartAnswers.put("couldShowFullScreenAD", call -> "1");
        Map<String, Object> ad = AppSession.map("advertId", 7);
        ad.put("advertName", "开屏广告");
        ad.put("advertUrl", "ajnative://systemMsg");
        app.dartAnswers.put("getShowFullScreenAD", call -> ad);
        ActivityController<FrameFlutterActivity> page = Robolectric.buildActivity(FrameFlutterActivity.class).setup();
        try {
            // Before consent, a return must not even ask Dart for parameters, so no getSysParam
            // call is recorded.
            page.pause().stop().restart().resume();
            AppSession.idle();
            assertTrue(app.toDart("getSysParam").isEmpty());

            app.agreePrivacy();
            page.pause().stop().restart().resume();
            AppSession.idle();
            // After consent, the same return shows the advert dialog and reports event 0 with the
            // advert's data to addADHistory.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof FullScreenADDialog);
            assertTrue(dialog.isShowing());
            assertEquals(0, (int) app.toDart("addADHistory").get(0).<Integer>argument("event"));
            assertEquals(7, app.toDart("addADHistory").get(0).<Map<String, Object>>argument("data").get("advertId"));

            // Tapping the image closes the dialog, records event 1 as the second history call, and
            // opens the advert's link from the page.
            dialog.findViewById(R.id.iv_ad).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(1, (int) app.toDart("addADHistory").get(1).<Integer>argument("event"));
            assertEquals(SystemMessageActivity.class.getName(),
                    shadowOf(page.get()).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Tears the activity down even when an assertion above fails.
            page.pause().stop().destroy();
        }
    }
}
