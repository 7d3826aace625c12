/*
 * Opens the VR viewing page through openContainer, using the route and the parameters a Flutter
 * page would pass. It then checks the WebView's loaded URL and the shown name. Logged out, the
 * call button starts an activity routed to register_page. Logged in with camera and audio granted,
 * the tap shows a waiting dialog that hides the user-info bar. Dismissing the dialog brings the
 * bar back and leaves the page open.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Flutter opens ajnative://onlineTakeLookWeb; the VR page loads the panorama with the app's
 * source marks; calling the consultant needs a login, then waits for the consultant until hung up.
 */
@RunWith(RobolectricTestRunner.class)
public class AVVrKFChatActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /**
     * Builds the parameters in one place so both tests open the page identically. isVirtualHouse
     * is an Integer; every other value is a String.
     */
    private AVVrKFChatActivity openFromFlutter() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", "http://hft.example/vr/70001.html?id=1");
        params.put("callee", "xd_1001");
        params.put("archiveId", "1001");
        params.put("caseType", "1");
        params.put("caseId", "70001");
        params.put("phoneNum", "13900001001");
        params.put("name", "王晓");
        params.put("plateformType", "2");
        params.put("platformId", "1");
        params.put("isVirtualHouse", 0);
        return (AVVrKFChatActivity) app.openContainer("ajnative://onlineTakeLookWeb", params);
    }

    @Test
    public void thePanoramaLoadsAndCallingNeedsALogin() throws Exception {
        app.agreePrivacy();
        AVVrKFChatActivity vr = openFromFlutter();
        // The loaded URL keeps the path and puts takeOnlineFromSource=clientC and SOURCE=APP
        // first. It keeps the original id=1 and appends plateformType=2 and platformId=1 from the
        // params.
        assertEquals("http://hft.example/vr/70001.html?takeOnlineFromSource=clientC&SOURCE=APP&id=1&plateformType=2&platformId=1",
                shadowOf((WebView) vr.findViewById(R.id.vr_web)).getLastLoadedUrl());
        assertEquals("王晓", ((TextView) vr.findViewById(R.id.tv_user_name)).getText().toString());

        vr.findViewById(R.id.tv_online_netcall).performClick();
        AppSession.idle();
        // The started activity is read from the application's shadow, not the VR activity's.
        assertEquals("register_page", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aCallWaitsForTheConsultantUntilHungUp() throws Exception {
        // Both permissions are granted before opening, so the call tap is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        AVVrKFChatActivity vr = openFromFlutter();

        vr.findViewById(R.id.tv_online_netcall).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("对方正在赶来...", ((TextView) waiting.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, vr.findViewById(R.id.rele_user_info).getVisibility());

        waiting.findViewById(R.id.tv_know).performClick();
        assertFalse(waiting.isShowing());
        assertEquals(View.VISIBLE, vr.findViewById(R.id.rele_user_info).getVisibility());
        assertFalse(vr.isFinishing());
    }
}
