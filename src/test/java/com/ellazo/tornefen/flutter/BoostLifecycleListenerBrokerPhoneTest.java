/*
 * Asks the Flutter page, through the rule's call, to show the phone-choice dialog for a broker id,
 * clicks one of its rows and reads the dial intent the page started. The masked row waits for an
 * answer, dials it, records a visit through visitCountBuried and closes the dialog. The direct row
 * dials the broker's own number. Without a mobile, the user is sent to bindPhone and nothing is
 * dialed.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A broker is called from a Flutter page, directly or through a masked (AXB) number. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerBrokerPhoneTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void maskedOrDirectCall() {
        app.logIn("10001", "uu_10001", "13800001234");

        Dialog dialog = choose();
        dialog.findViewById(R.id.rl_axb).performClick();
        // The masked number comes from a request, so the dial is polled for rather than read at
        // once.
        AppSession.waitFor(() -> shadowOf(app.flutterPage).peekNextStartedActivity() != null);
        assertEquals("tel:17000001001", dialed());
        assertFalse(dialog.isShowing());
        Map<String, Object> visit = map("visitType", "4");
        visit.put("functionType", "4");
        // The argument map sent to Dart must equal exactly these two entries, both "4".
        assertEquals(visit, app.toDart("visitCountBuried").get(0).arguments);

        choose().findViewById(R.id.rl_direct_dial).performClick();
        assertEquals("tel:13900001001", dialed());
    }

    /** A user without a mobile binds one first; a call without a broker gets no answer. */
    @Test
    public void noMobileOrNoBroker() {
        app.logIn("10001", "uu_10001", "");
        choose().findViewById(R.id.rl_axb).performClick();
        AppSession.idle();
        // The masked row needs the user's mobile, so with an empty one the page asks Dart to bind
        // a phone once and dials nothing.
        assertEquals(1, app.toDart("bindPhone").size());
        assertNull(shadowOf(app.flutterPage).getNextStartedActivity());

        // Without an "id", no reply is ever sent to Dart.
        AppSession.Reply noId = app.call("showChoosePhoneDialog", new HashMap<>());
        assertFalse(noId.replied);
    }

    private Dialog choose() {
        // Remembers the current latest dialog so the wait below ends only when a new one appears,
        // not on one left by an earlier call.
        Dialog before = ShadowDialog.getLatestDialog();
        app.call("showChoosePhoneDialog", map("id", "xd_1001"));
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private String dialed() {
        // Takes the next activity started from the Flutter page, checks that it is a dial, and
        // returns its "tel:" data string.
        Intent dial = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }
}
