package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(url + "?source=tornefen&themeSource=ajw&openFromApp=1&versionName=1.9.72", shadowOf(web).getLastLoadedUrl());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void closesWithoutUrl() {
        WebActivity page = app.start(WebActivity.class, new Intent(app.flutterPage, WebActivity.class));
        assertTrue(page.isFinishing());
    }
}
