/*
 * Sends a custom IM message of type 305 carrying a video URL and cover into a chat with a broker,
 * taps the rendered row, and follows the resulting intent into VideoPlayActivity. The player must
 * be playing, and clicking its close child must finish it. The second test shows that an empty
 * address finishes the player during create alone.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ellazo.hftsoftapp.jikplayer.media.IMIjkVideoView;
import com.ellazo.tornefen.AppSession;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.ChatScreen;
import com.netease.nimlib.sdk.NimServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A broker's video invitation tapped in the chat plays full screen until closed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    private static final String BROKER = "xd_1001";
    private static final String VIDEO = "http://img.example/video/invite.mp4";

    @Rule
    public AppSession app = new AppSession();

    @Test
    public void videoInvitationPlaysUntilClosed() throws Exception {
        app.agreePrivacy();
        app.logIn("10001", "uu_10001", "13800001234");
        // Registers the broker's display name so the chat opens under it.
        NimServer.putUser(BROKER, "王晓", null, null);
        Activity chat = ChatScreen.open(app, BROKER, "王晓");
        // The payload's data.videoUrl is what the player intent must carry; data.videoCover feeds
        // the row's cover image.
        NimServer.custom(BROKER, "uu_10001",
                "{\"type\":305,\"data\":{\"videoUrl\":\"" + VIDEO + "\",\"videoCover\":\"http://img.example/video/invite.png\"}}", null);
        View root = chat.getWindow().getDecorView();
        // Each check lays out the decor view at 1080x4000 so the list binds the new row; without a
        // layout pass no row, and no imgCover, would exist.
        AppSession.waitFor(() -> {
            AppSession.layOut(root, 1080, 4000);
            return chat.findViewById(R.id.imgCover) != null;
        });
        // the row's content container takes the tap
        ((View) chat.findViewById(R.id.imgCover).getParent().getParent()).performClick();

        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(VIDEO, intent.getStringExtra(VideoPlayActivity.INTENT_PARAM_VIDEO_URL));
        // The intent is started by hand, because Robolectric only records it and creates no
        // activity.
        Activity player = app.start(VideoPlayActivity.class, intent);
        IMIjkVideoView view = player.findViewById(android.R.id.content).findViewById(R.id.view_extend_video);
        assertTrue(view.getVideoView().isPlaying());
        // Child index 1 of the video view is the control whose click finishes the player.
        view.getChildAt(1).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutAnAddressTheScreenCloses() {
        // Only create() runs, which shows the empty-address check happens in onCreate; destroy
        // releases the controller.
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class,
                VideoPlayActivity.navigateToVideoPlayActivity(app.flutterPage, "")).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }
}
