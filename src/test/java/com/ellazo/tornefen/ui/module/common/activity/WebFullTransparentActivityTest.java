/*
 * Covers the full-screen web activity opened through navigateToWebFullTransparentActivity; the
 * open helper builds the variant with false as the third argument. Tests read the WebView's shadow
 * for the last loaded URL, the registered JS interface, the clients, and counts of reloads and
 * go-backs. Client callbacks such as onPageFinished, onReceivedTitle and shouldOverrideUrlLoading
 * are called by hand, because Robolectric's WebView does not load pages. Each page is started from
 * the rule's Flutter page.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.PermissionGuideDialog;
import com.ellazo.tornefen.utils.JSNativeMethods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** The full-screen H5 page: app params, the JS bridge, outside schemes, refresh and back. */
@RunWith(RobolectricTestRunner.class)
public class WebFullTransparentActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private WebFullTransparentActivity open(String url) {
        return app.start(WebFullTransparentActivity.class,
                WebFullTransparentActivity.navigateToWebFullTransparentActivity(app.flutterPage, url, false));
    }

    @Test
    public void loadsPageWithAppParams() {
        String url = app.server.baseUrl() + "p.html";
        // An existing source value is replaced with "tornefen" while themeSource=dark is kept.
        // openFromApp and versionName follow, so "?source=x&themeSource=dark" becomes
        // "?source=tornefen&themeSource=dark&openFromApp=1&versionName=…".
        WebFullTransparentActivity page = open(url + "?source=x&themeSource=dark");
        WebView web = page.findViewById(R.id.web_webview);
        assertEquals(url + "?source=tornefen&themeSource=dark&openFromApp=1&versionName=1.9.72", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getJavascriptInterface("tornefen") instanceof JSNativeMethods);

        // Values containing "=" and "?" pass through unchanged: "t=YWI=" keeps its trailing "="
        // and "back=/q?id=2" keeps its inner "?". The app parameters are then joined with "&", not
        // a second "?".
        page = open(url + "?t=YWI=&back=/q?id=2");
        assertEquals(url + "?t=YWI=&back=/q?id=2&source=tornefen&themeSource=ajw&openFromApp=1&versionName=1.9.72",
                shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl());

        // With a hash route, the parameters go after the fragment's own "?a=1", joined with "&",
        // rather than before the "#".
        page = open(url + "#/list?a=1");
        assertEquals(url + "#/list?a=1&source=tornefen&themeSource=ajw&openFromApp=1&versionName=1.9.72",
                shadowOf((WebView) page.findViewById(R.id.web_webview)).getLastLoadedUrl());
    }

    @Test
    public void hiddenToolbarInjectedCssTitleAndImageSave() {
        String url = app.server.baseUrl() + "p.html";
        // The four-argument variant passes true plus a list of stylesheet URLs to inject into the
        // page.
        WebFullTransparentActivity page = app.start(WebFullTransparentActivity.class, WebFullTransparentActivity
                .navigateToWebFullTransparentActivity(app.flutterPage, url, true, new ArrayList<>(Arrays.asList(app.server.baseUrl() + "app.css"))));
        // With true, both the toolbar and the back image are hidden.
        assertEquals(View.GONE, page.findViewById(R.id.layout_toolbar_actionbar).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.img_back).getVisibility());
        WebView web = page.findViewById(R.id.web_webview);

        // onPageFinished is called by hand, then 500 ms of looper time runs work it scheduled. The
        // injection shows up as a loaded javascript URL that sets style.href to the CSS address.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("style.href='" + app.server.baseUrl() + "app.css'"));

        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "房源详情-副本");
        // The received title is shown with its "-副本" part cut off.
        assertEquals("房源详情", page.getTitle().toString());

        // A long press on an image hit-test result offers the save dialog for that image.
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, app.server.baseUrl() + "a.png"));
        web.performLongClick();
        AlertDialog save = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("保存图片到本地", ((TextView) save.findViewById(android.R.id.message)).getText().toString());
        save.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppSession.idle();
        // Confirming the save goes on to PermissionGuideDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionGuideDialog);
    }

    @Test
    public void outsideSchemesOpenOtherApps() {
        WebFullTransparentActivity page = open(app.server.baseUrl() + "p.html");
        WebView web = page.findViewById(R.id.web_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A tel: URL is taken over (true) and becomes an ACTION_DIAL intent with the same data.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        // A weixin: URL is taken over and opened with ACTION_VIEW, its data unchanged.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx1"));
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=wx1", pay.getDataString());

        // A plain http page returns false, so the WebView loads it itself and no activity starts.
        assertFalse(client.shouldOverrideUrlLoading(web, app.server.baseUrl() + "next.html"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void refreshAndBack() {
        String url = app.server.baseUrl() + "p.html";
        WebFullTransparentActivity page = open(url);
        WebView web = page.findViewById(R.id.web_webview);
        ShadowWebView shadow = shadowOf(web);

        // The "refreshWebView" call from the Flutter side reloads the WebView exactly once.
        app.call("refreshWebView", null);
        assertEquals(1, shadow.getReloadInvocations());
        // refreshAppointmentWeb does not reload; it loads a javascript: URL that calls the page's
        // list refresh function.
        page.refreshAppointmentWeb();
        assertEquals("javascript:silentlyRefreshHouseManagementList()", shadow.getLastLoadedUrl());

        // Two history entries make canGoBack true.
        shadow.pushEntryToHistory(url);
        shadow.pushEntryToHistory(url + "?page=2");
        // The first back press steps back in web history and keeps the page.
        page.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        // With one entry left there is nothing to go back to, so the go-back count stays 1 and the
        // page finishes.
        page.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(page.isFinishing());
    }
}
