/*
 * Feeds route strings to DynamicNavigationUtil.getNavigationIntent and checks the result. The
 * routes are a dynamic route naming an activity, one whose urlString sends it to the full-screen
 * web page, an action route, an unknown class, an empty string and a plain web link. Returned
 * intents are checked for their target and extras, and a null result marks a route that yields no
 * intent. For the web link, the activity started from the Flutter page shows where it went.
 */
package com.ellazo.tornefen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** zshft:// routes from pushes and message extensions become intents; other links go to PageRouter. */
@RunWith(RobolectricTestRunner.class)
public class DynamicNavigationUtilTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void routesBecomeIntentsWithTypedExtras() {
        // Each query parameter becomes an extra. A value ending in Integer, such as 3Integer,
        // arrives as int 3, true as a boolean, and the rest as strings.
        Intent screen = DynamicNavigationUtil.getNavigationIntent(app.flutterPage,
                "zshft://com.dynamic?targetActivity=" + SystemMessageActivity.class.getName() + "&n=3Integer&top=true&name=王&area=Longhua");
        assertEquals(SystemMessageActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(3, screen.getIntExtra("n", 0));
        assertEquals(true, screen.getBooleanExtra("top", false));
        assertEquals("王", screen.getStringExtra("name"));
        assertEquals("Longhua", screen.getStringExtra("area"));

        Intent web = DynamicNavigationUtil.getNavigationIntent(app.flutterPage, "zshft://com.dynamic?targetActivity="
                + SystemMessageActivity.class.getName() + "&urlString=" + Uri.encode("http://127.0.0.1/h?needfullscreen=1"));
        // A urlString parameter overrides the named target: the intent goes to
        // WebFullTransparentActivity with the decoded url. Passing the default true to
        // getBooleanExtra shows INTENT_PARAM_NEED_HIDE is actually set to false.
        assertEquals(WebFullTransparentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h?needfullscreen=1", web.getStringExtra("url"));
        assertFalse(web.getBooleanExtra("INTENT_PARAM_NEED_HIDE", true));

        assertEquals("a.b.C", DynamicNavigationUtil.getNavigationIntent(app.flutterPage, "zshft://com.action?targetAction=a.b.C").getAction());
        // A class that cannot be found and an empty route both give null rather than an intent.
        assertNull(DynamicNavigationUtil.getNavigationIntent(app.flutterPage, "zshft://com.dynamic?targetActivity=no.Such"));
        assertNull(DynamicNavigationUtil.getNavigationIntent(app.flutterPage, ""));

        // A non-zshft link also returns null, but only after it is handed on: the next activity
        // started from the Flutter page carries it as url.
        assertNull(DynamicNavigationUtil.getNavigationIntent(app.flutterPage, "https://127.0.0.1/x"));
        assertEquals("https://127.0.0.1/x", shadowOf(app.flutterPage).getNextStartedActivity().getStringExtra("url"));
    }
}
