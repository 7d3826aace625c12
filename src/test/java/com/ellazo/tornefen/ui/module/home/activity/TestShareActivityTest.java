/*
 * Starts the share test activity, taps its share button and expects a SocialShareDialog listing
 * two platforms. Picking the first closes the dialog and ends in the toast checked last.
 */
package com.ellazo.tornefen.ui.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.SocialShareDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share button offers WeChat and QQ and shares the test page to the one picked. */
@RunWith(RobolectricTestRunner.class)
public class TestShareActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void sharesTheTestPageToThePickedPlatform() {
        TestShareActivity activity = app.start(TestShareActivity.class, new Intent());
        activity.findViewById(R.id.btn_share).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SocialShareDialog);
        RecyclerView platforms = dialog.findViewById(R.id.recycler_social_platform);
        // The dialog's RecyclerView has no child rows until it is laid out, so it is measured and
        // laid out by hand. Without this, getChildAt(0) would have nothing to return.
        platforms.measure(0, 0);
        platforms.layout(0, 0, 1000, 1000);
        assertEquals(2, platforms.getAdapter().getItemCount());
        platforms.getChildAt(0).performClick();
        AppSession.idle();
        assertFalse(dialog.isShowing());
        // WeChat is not installed here: the share ends in Umeng's error 2008
        assertEquals("未安装相关应用或该应用当前版本过低", ShadowToast.getTextOfLatestToast());
    }
}
