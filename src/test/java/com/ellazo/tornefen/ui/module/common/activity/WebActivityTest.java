/*
 * Opens WebActivity through navigateToWebActivity with a page on the rule's local server and reads
 * the WebView inside its web fragment through the shadow. The geolocation test calls the chrome
 * client's prompt directly and answers through the AlertDialog it shows. The callback records each
 * origin's answer separately, so both origins can be checked. Starting with an intent that carries
 * no URL finishes the page.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The titled web page hosts the web fragment for its URL; without one it closes. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void loadsUrlInWebFragment() {
        String url = app.server.baseUrl() + "notice.html";
        WebActivity page = app.start(WebActivity.class, WebActivity.navigateToWebActivity(app.flutterPage, url));
        WebView web = page.findViewById(R.id.web_webview);
        // The URL has no query, so the app parameters source, themeSource, openFromApp and
        // versionName are appended after a "?".
        assertEquals(url + "?source=tornefen&themeSource=ajw&openFromApp=1&versionName=1.9.72", shadowOf(web).getLastLoadedUrl());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        WebActivity page = app.start(WebActivity.class, WebActivity.navigateToWebActivity(app.flutterPage, app.server.baseUrl() + "notice.html"));
        WebView web = page.findViewById(R.id.web_webview);
        Map<String, Boolean> answers = new HashMap<>();
        // Records origin and allow; the retain flag is ignored.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.put(origin, allow);

        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://a.example", callback);
        // No answer is given before a button is pressed; the prompt waits on the dialog.
        assertTrue(answers.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs queued main-thread work so the callback has fired before answers is read.
        AppSession.idle();
        // The negative button denies. Comparing with Boolean false also fails if the callback
        // never ran, since that would leave null.
        assertEquals(false, answers.get("http://a.example"));

        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://b.example", callback);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.idle();
        assertEquals(true, answers.get("http://b.example"));
    }

    @Test
    public void closesWithoutUrl() {
        WebActivity page = app.start(WebActivity.class, new Intent(app.flutterPage, WebActivity.class));
        assertTrue(page.isFinishing());
    }
}
