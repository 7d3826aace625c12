/*
 * Calls actionEffectiveVerify on the Dart channel with a type and url, starts the captcha activity
 * that the Flutter page launched, and reads the JSON string sent back to Dart under
 * actionEffectiveVerifyResult. The page's JavaScript interface, registered as tornefen, is invoked
 * through JavaBridge to report a verdict or to close. Each outcome finishes the page, and the
 * verdict and cancel results carry the request's type back.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.JavaBridge;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.common.contract.ActionEffectiveVerifyPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dart opens the captcha page; the page's verdict, a back press or no URL go back to Dart. */
@RunWith(RobolectricTestRunner.class)
public class ActionEffectiveVerifyActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private Activity open(String url) throws Exception {
        // The map returned here must accept put, since url is added next, including the empty one.
        Map<String, Object> args = map("type", "login");
        args.put("url", url);
        app.call("actionEffectiveVerify", args);
        // startNext runs the activity that the Flutter page just started, which brings up the
        // captcha page.
        return app.startNext(app.flutterPage);
    }

    private JSONObject lastResult() throws Exception {
        List<MethodCall> calls = app.toDart("actionEffectiveVerifyResult");
        // Takes the last call so that an earlier result cannot mask the newest one; its result
        // argument is a JSON string.
        return new JSONObject(calls.get(calls.size() - 1).<String>argument("result"));
    }

    @Test
    public void pageVerdictGoesToDart() throws Exception {
        String url = app.server.baseUrl() + "captcha.html";
        Activity page = open(url);
        WebView web = page.findViewById(R.id.web_view);
        // The page appends fixed query parameters to the given URL before loading it.
        assertEquals(url + "?source=tornefen&themeSource=ajw&openFromApp=1&versionName=1.9.72", shadowOf(web).getLastLoadedUrl());

        // the page's missing favicon (a sub-resource 404) does not close the page
        Uri favicon = Uri.parse(app.server.baseUrl() + "favicon.ico");
        // Calls the WebView client directly with a request whose isForMainFrame is false, as a
        // WebView would for a failed sub-resource.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, new WebResourceRequest() {
            public Uri getUrl() { return favicon; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        }, new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        AppSession.idle();
        assertFalse(page.isFinishing());

        ActionEffectiveVerifyPresenter tornefen = (ActionEffectiveVerifyPresenter) shadowOf(web).getJavascriptInterface("tornefen");
        // JavaBridge.run invokes the interface as page script would; the verdict reaches Dart with
        // ret and ticket kept and type added, and the page then finishes.
        JavaBridge.run(() -> tornefen.onJsVerifyResult("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r\"}"));
        AppSession.idle();
        JSONObject result = lastResult();
        assertEquals(0, result.getInt("ret"));
        assertEquals("t-1", result.getString("ticket"));
        assertEquals("login", result.getString("type"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageClosesWithoutVerdict() throws Exception {
        Activity page = open(app.server.baseUrl() + "captcha.html");
        WebView web = page.findViewById(R.id.web_view);
        ActionEffectiveVerifyPresenter tornefen = (ActionEffectiveVerifyPresenter) shadowOf(web).getJavascriptInterface("tornefen");
        // A close from the page finishes it without sending any result to Dart, unlike a back
        // press.
        JavaBridge.run(() -> tornefen.OnJsCloseWeb());
        AppSession.idle();
        assertTrue(page.isFinishing());
        assertTrue(app.toDart("actionEffectiveVerifyResult").isEmpty());
    }

    @Test
    public void backPressCancels() throws Exception {
        Activity page = open(app.server.baseUrl() + "captcha.html");
        // A back press sends exactly one result, with ret 2 and errorMessage cancel, and finishes
        // the page.
        page.onBackPressed();
        JSONObject result = lastResult();
        assertEquals(2, result.getInt("ret"));
        assertEquals("cancel", result.getString("errorMessage"));
        assertEquals("login", result.getString("type"));
        assertTrue(page.isFinishing());
        assertEquals(1, app.toDart("actionEffectiveVerifyResult").size());
    }

    @Test
    public void emptyUrlEndsAtOnce() throws Exception {
        // An empty url needs no page interaction: the activity reports ret -3, errorCode 4000 and
        // message empty, and finishes during start.
        Activity page = open("");
        JSONObject result = lastResult();
        assertEquals(-3, result.getInt("ret"));
        assertEquals(4000, result.getInt("errorCode"));
        assertEquals("empty", result.getString("errorMessage"));
        assertTrue(page.isFinishing());
    }
}
