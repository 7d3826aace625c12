package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.PageRouter;

import io.flutter.plugin.common.MethodCall;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tornefen:// link from outside hands its "link" to PageRouter, at once in a running app, or after the splash page on a cold start. */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {
    @Rule
    public AppSession app = new AppSession();

    private static Intent link(String link) {
        // Uri.encode keeps the link's own "?", "&" and "://" inside the single link query
        // parameter instead of letting them split the outer URI.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("tornefen://open?link=" + Uri.encode(link)));
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(RouterActivity.class.getName(), target);
        return view;
    }

    @Test
    public void aLinkOpensFromThePageBelow() {
        Activity router = app.start(RouterActivity.class, link("https://127.0.0.1/a"));
        assertTrue(router.isFinishing());
        // The web page is launched from app.flutterPage, not from the finishing router, so the
        // started intent is read from that activity's shadow.
        Intent web = shadowOf(app.flutterPage).getNextStartedActivity();
        assertEquals(WebFullTransparentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://127.0.0.1/a", web.getStringExtra("url"));
    }

    @Test
    public void onAColdStartTheSplashOpensAndFlutterKeepsTheLink() {
        // Finishing the only running page makes the router see a cold start.
        app.flutterPage.finish();
        String link = "torneFen://com.dynamic?router=entrust_list";
        Activity router = app.start(RouterActivity.class, link(link));
        // Advances main-looper time by 80 ms so work the router posted has run before its state is
        // checked.
        shadowOf(router.getMainLooper()).idleFor(Duration.ofMillis(80));
        assertTrue(router.isFinishing());
        assertEquals(PageRouter.SPLASH, shadowOf(router).getNextStartedActivity().getStringExtra("url"));

        // Two more seconds let the link reach Dart. The first recorded saveOpenLink call must
        // carry the raw link with its mixed-case scheme intact, and needLogin as the string "1".
        shadowOf(router.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MethodCall saved = app.toDart("saveOpenLink").get(0);
        assertEquals(link, saved.argument("url"));
        assertEquals("1", saved.argument("needLogin"));
    }
}
