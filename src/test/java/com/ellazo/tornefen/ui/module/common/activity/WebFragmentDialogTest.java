/*
 * Hosts WebFragmentDialog on a WebFullTransparentActivity and checks that it loads its URL with
 * the app parameters. It then calls the JS interface object registered as "tornefen" the way page
 * script would, through JavaBridge.run. The main looper is idled before each check so main-thread
 * work from show and from the bridge call has run. The dismiss listener must fire exactly once,
 * and only the sheet closes, not its host.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.JavaBridge;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.utils.JSNativeMethods;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An H5 page in a bottom sheet, closed by the page's OnJsCloseDialog. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentDialogTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void showsPageUntilPageClosesIt() {
        WebFullTransparentActivity host = app.start(WebFullTransparentActivity.class,
                WebFullTransparentActivity.navigateToWebFullTransparentActivity(app.flutterPage, app.server.baseUrl() + "live.html", false));
        String url = app.server.baseUrl() + "lottery.html";
        WebFragmentDialog sheet = WebFragmentDialog.newInstance(url);
        AtomicInteger dismissed = new AtomicInteger();
        // Counts dismiss callbacks, so a second dismissal would show up as 2.
        sheet.setDismissListener(dismissed::incrementAndGet);
        sheet.show(host.getSupportFragmentManager(), "livingLotteryEntry");
        // DialogFragment.show commits its transaction asynchronously; idling runs it so getDialog
        // returns the shown dialog.
        AppSession.idle();

        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());
        WebView web = dialog.findViewById(R.id.web_webview);
        assertEquals(url + "?source=tornefen&themeSource=ajw&openFromApp=1&versionName=1.9.72", shadowOf(web).getLastLoadedUrl());

        // The object the sheet's WebView exposes to JavaScript under the name "tornefen".
        JSNativeMethods tornefen = (JSNativeMethods) shadowOf(web).getJavascriptInterface("tornefen");
        JavaBridge.run(() -> tornefen.OnJsCloseDialog());
        AppSession.idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed.get());
        // Closing the sheet leaves the host activity open.
        assertFalse(host.isFinishing());
    }
}
