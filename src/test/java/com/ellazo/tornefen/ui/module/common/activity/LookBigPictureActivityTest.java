/*
 * Starts LookBigPictureActivity through its getIntent factory with a flag, a URL list and a
 * starting index, then finds the PhotoView on screen and drives it with long presses and a
 * synthetic tap. The flag decides whether a long press offers the save dialog, and a title extra,
 * when set, is followed by the page number out of the count. The helpers read the toolbar title
 * and find the page currently shown.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.co.senab.photoview.PhotoView;

/** The full-screen image viewer pages through pictures, saves one on a long press and closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class LookBigPictureActivityTest {
    @Rule
    public AppSession app = new AppSession();

    /** Saving itself decodes through Fresco's native pipeline, which does not load on the JVM: the test stops at the offer. */
    @Test
    public void aLongPressOffersToSaveAndATapCloses() throws Exception {
        String url = "http://img.example/kf/ship.png";
        LookBigPictureActivity viewer = app.start(LookBigPictureActivity.class,
                LookBigPictureActivity.getIntent(app.flutterPage, true, new ArrayList<>(Arrays.asList(url)), 0));
        // With no title extra and a single picture, the toolbar stays empty.
        assertEquals("", title(viewer));
        PhotoView photo = photo(viewer);

        photo.performLongClick();
        AppSession.idle();
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions.isShowing());
        assertNotNull(ChatScreen.text(actions.getWindow(), "保存图片"));
        // Cancel closes the action dialog without saving anything.
        actions.findViewById(R.id.tv_cancel).performClick();
        assertFalse(actions.isShowing());

        tap(photo);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void pagesCountUnderTheTitleAndWithoutSavingALongPressDoesNothing() throws Exception {
        Intent intent = LookBigPictureActivity.getIntent(app.flutterPage, false,
                new ArrayList<>(Arrays.asList("http://img.example/house/70001.png", "http://img.example/house/70004.png")), 1);
        intent.putExtra("intent_params_title", "房源图片");
        LookBigPictureActivity viewer = app.start(LookBigPictureActivity.class, intent);
        assertEquals("房源图片(2/2)", title(viewer));
        ((ViewPager) viewer.findViewById(R.id.pager_house_photo)).setCurrentItem(0);
        AppSession.idle();
        assertEquals("房源图片(1/2)", title(viewer));

        Dialog before = ShadowDialog.getLatestDialog();
        photo(viewer).performLongClick();
        AppSession.idle();
        // The same dialog as before the press means that, with the flag false, no save offer was
        // made.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(viewer.isFinishing());
    }

    private static String title(LookBigPictureActivity viewer) {
        return ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString();
    }

    private static PhotoView photo(LookBigPictureActivity viewer) {
        ViewPager pager = viewer.findViewById(R.id.pager_house_photo);
        ChatScreen.text(viewer, "");
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page shown is the child whose left edge equals the pager's scroll offset; other
            // loaded pages sit beside it.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (PhotoView) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static void tap(PhotoView photo) {
        long now = SystemClock.uptimeMillis();
        float x = photo.getWidth() / 2f;
        float y = photo.getHeight() / 2f;
        // A down and an up 50 ms apart at the centre make a short tap rather than a press.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles 500 ms so that tap handling the view posts with a delay can run before the finish
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
