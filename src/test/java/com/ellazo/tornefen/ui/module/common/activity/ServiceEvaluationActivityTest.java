/*
 * Builds an outgoing VR viewing call with IMAVChatData.getVRSeeHouseOutCall, opens the evaluation
 * page for it, and drives the star bar with a raw touch event before submitting. The first test
 * fills a ChatInfo, so the page shows the user name from it and a company name loaded later. It
 * also checks that submitting with no stars only shows a toast and keeps the page open. The second
 * test passes null chat info and checks that the page still opens and submits. Both wait for the
 * page to finish after a successful submit, because that happens asynchronously.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.ellazo.tornefen.ui.widget.RatingBarView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** After a VR viewing call the consultant's card shows; the rating is required, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class ServiceEvaluationActivityTest {
    @Rule
    public AppSession app = new AppSession();

    @Test
    public void aRatingIsRequiredThenTheEvaluationIsSubmitted() {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setUserInfo("王晓");
        chatInfo.setHouseId("70001");
        chatInfo.setCaseType("1");
        IMAVChatData call = IMAVChatData.getVRSeeHouseOutCall("xd_1001", AVChatType.AUDIO, "http://hft.example/vr/70001.html", "", chatInfo);
        ServiceEvaluationActivity evaluation = app.start(ServiceEvaluationActivity.class, ServiceEvaluationActivity.getIntent(app.flutterPage, call));
        TextView company = evaluation.findViewById(R.id.tv_company_name);
        // The company name arrives asynchronously, so the test waits for any text before
        // comparing; the user name comes straight from ChatInfo.setUserInfo.
        AppSession.waitFor(() -> company.getText().length() > 0);
        assertEquals("蓉城置业", company.getText().toString());
        assertEquals("王晓", ((TextView) evaluation.findViewById(R.id.tv_user_name)).getText().toString());

        evaluation.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先评分后再次提交", ShadowToast.getTextOfLatestToast());
        // A rejected submit leaves the page open.
        assertFalse(evaluation.isFinishing());

        RatingBarView stars = evaluation.findViewById(R.id.custom_ratingbar);
        // X position of the fifth star: four 32 dp star widths converted to pixels, plus one pixel
        // into the fifth. At density 1.0 this is 4*32*1+1 = 129 px; at 2.0 it is 257 px. The
        // assertion of 5 stars confirms each star spans 32 dp.
        float fifthStar = 4 * 32 * evaluation.getResources().getDisplayMetrics().density + 1;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough for the bar to set its count; no move or up event
        // follows.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fifthStar, 1, 0));
        assertEquals(5, stars.getStarCount());
        evaluation.findViewById(R.id.tv_submit).performClick();
        AppSession.waitFor(evaluation::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEvaluationWithoutChatInfoOpensAndIsSubmitted() {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        IMAVChatData call = IMAVChatData.getVRSeeHouseOutCall("xd_1001", AVChatType.AUDIO, "http://hft.example/vr/70001.html", "", null);
        ServiceEvaluationActivity evaluation = app.start(ServiceEvaluationActivity.class, ServiceEvaluationActivity.getIntent(app.flutterPage, call));
        assertFalse(evaluation.isFinishing());

        RatingBarView stars = evaluation.findViewById(R.id.custom_ratingbar);
        long now = SystemClock.uptimeMillis();
        // A touch at x=1 lands on the first star, giving a non-zero rating so submit passes its
        // check.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        evaluation.findViewById(R.id.tv_submit).performClick();
        AppSession.waitFor(evaluation::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
