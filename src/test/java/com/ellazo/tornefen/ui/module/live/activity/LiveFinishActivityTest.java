/*
 * Drives LiveFinishActivity under Robolectric through the AppSession rule. Each test starts the
 * page with the intent that navigateLiveFinishActivity builds, waits for the figures to reach the
 * views, then clicks and checks the outcome. One test is a logged-in viewer of room 802; the other
 * starts the page with null room and anchor arguments, where only the back-to-list button acts.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;

import io.flutter.plugin.common.MethodCall;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The page shown when a live has ended: its figures, following the anchor, back to the list. */
@RunWith(RobolectricTestRunner.class)
public class LiveFinishActivityTest {
    /**
     * As a JUnit rule the session is rebuilt for every test, so a login or started page never
     * carries over.
     */
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void anEndedCityLiveShowsItsFiguresAndTheAnchorToFollow() {
        // The login comes before the page starts, so the page loads as this user; the second test
        // never logs in.
        app.logIn("10001", "uu_10001", "13800001234");
        LiveFinishActivity page = app.start(LiveFinishActivity.class,
                LiveFinishActivity.navigateLiveFinishActivity(app.flutterPage, "802", 1, "2", 4));
        TextView follow = page.findViewById(R.id.tv_focus_on);
        TextView anchor = page.findViewById(R.id.tv_name);
        TextView views = page.findViewById(R.id.tv_views_number);
        // The figures arrive after start, so the test polls until all three views hold their
        // loaded text rather than reading them at once.
        AppSession.waitFor(() -> "关注".contentEquals(follow.getText()) && "陈刚".contentEquals(anchor.getText())
                && "75".contentEquals(views.getText()));

        assertEquals("02:00:00", text(page, R.id.tv_live_time));
        assertEquals("累计收看人数", text(page, R.id.tv_see_num_text));
        // The follow label changes only after the request answers, so the check after the click
        // waits instead of asserting.
        follow.performClick();
        AppSession.waitFor(() -> "已关注".contentEquals(follow.getText()));
    }

    @Test
    public void withoutARoomOnlyTheWayBackToTheListWorks() {
        LiveFinishActivity page = app.start(LiveFinishActivity.class,
                LiveFinishActivity.navigateLiveFinishActivity(app.flutterPage, null, 0, null, 3));
        String time = text(page, R.id.tv_live_time);

        page.findViewById(R.id.tv_focus_on).performClick();
        page.findViewById(R.id.csbBackToHome).performClick();
        AppSession.idle();

        assertEquals(time, text(page, R.id.tv_live_time));
        // Going back starts the page whose "url" extra is "liveList" and finishes this one.
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals("liveList", list.getStringExtra("url"));
        assertTrue(page.isFinishing());
        // Several showOrHideVideo calls may reach Dart; only the last must carry show = 1.
        List<MethodCall> shows = app.toDart("showOrHideVideo");
        assertEquals(1, (int) shows.get(shows.size() - 1).<Integer>argument("show"));
    }

    /**
     * Casts the view to TextView, so an id that is missing or is not a TextView fails the test
     * here.
     */
    private static String text(LiveFinishActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
