/*
 * Checks how Flutter's calls reach native navigation. parseAppLink starts a
 * WebFullTransparentActivity from the Flutter page for an https link. closeNativePage finishes an
 * open native page only when its class name matches, answering 1 when it closes one and 0
 * otherwise. nativeDynamicJump, with a user logged in, sends the link back to Dart as
 * dynamicNavigate instead of opening a native page.
 */
package com.ellazo.tornefen.flutter;

import static com.ellazo.tornefen.AppSession.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flutter hands links to the native router and closes native pages it opened. */
@RunWith(RobolectricTestRunner.class)
public class BoostLifecycleListenerNavigationTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void linkOpensAWebPageThatFlutterCloses() throws Exception {
        String link = "https://m.example.com/activity/spring.html";
        app.call("parseAppLink", link);
        // peek leaves the intent queued, so startNext can then launch that same page.
        Intent web = shadowOf(app.flutterPage).peekNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(link, web.getStringExtra("url"));
        // Starting the web page makes it an open native page that closeNativePage can find.
        Activity page = app.startNext(app.flutterPage);

        String other = "{\"pageName\":\"com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity\"}";
        // This class name matches no open page, so the reply is 0 and the web page keeps running.
        assertEquals(0, app.call("closeNativePage", other).value);
        assertFalse(page.isFinishing());
        String open = "{\"pageName\":\"" + WebFullTransparentActivity.class.getName() + "\"}";
        // The matching class name gets reply 1 and the page finishes.
        assertEquals(1, app.call("closeNativePage", open).value);
        assertTrue(page.isFinishing());
    }

    /** On a Flutter page a dynamic link goes back to Flutter's navigator; no link, no jump. */
    @Test
    public void dynamicLinksFromFlutter() {
        app.logIn("10001", "uu_10001", "13800001234");
        String link = "torneFen://com.dynamic?router=houseDetail&caseId=70001";
        app.call("nativeDynamicJump", map("router", link));
        // The link reaches Dart unchanged, under the key url.
        assertEquals(map("url", link), app.toDart("dynamicNavigate").get(0).arguments);

        // An empty map carries no router, so nothing more goes to Dart and no activity is started.
        app.call("nativeDynamicJump", new HashMap<>());
        assertEquals(1, app.toDart("dynamicNavigate").size());
        assertNull(shadowOf(app.flutterPage).getNextStartedActivity());
    }
}
