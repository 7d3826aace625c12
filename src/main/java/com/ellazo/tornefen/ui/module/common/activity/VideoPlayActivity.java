/*
 * Plays one video, given as a URL string extra, in a full-screen player view laid over the window
 * content. onCreate closes the screen when the URL is empty and otherwise hands the parsed Uri to
 * playVideo, which inflates the player, adds it to android.R.id.content and starts it. onStop
 * pauses a playing video, and onDestroy stops playback and removes the view.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.EmptyMessageBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.utils.ToastUtils;
import com.ellazo.hftsoftapp.jikplayer.media.IMIjkVideoView;

public class VideoPlayActivity extends FrameActivity<EmptyMessageBinding> {
    public static final String INTENT_PARAM_VIDEO_URL = "videoUrl";

    /**
     * Window content root, looked up once and reused; the player view is added to it and removed
     * from it.
     */
    @Nullable
    private ViewGroup mSystemContentView;

    @Nullable
    private IMIjkVideoView viewVideoPlayer;

    private String videoUrl;

    public static Intent navigateToVideoPlayActivity(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(INTENT_PARAM_VIDEO_URL, videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoUrl = getIntent().getStringExtra(INTENT_PARAM_VIDEO_URL);
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            // Returns early so no player is built for an empty or missing URL.
            return;
        }
        playVideo(Uri.parse(videoUrl));
    }

    private void playVideo(Uri uri) {
        if (mSystemContentView == null) {
            mSystemContentView = findViewById(android.R.id.content);
        }
        // Inflated against the content root without attaching, so it gets layout params from that
        // parent; it is added explicitly below.
        viewVideoPlayer = (IMIjkVideoView) getLayoutInflater()
                .inflate(R.layout.layout_video_player, mSystemContentView, false);

        // Bottom padding equal to the navigation bar height keeps the lower part of the player
        // clear of the system bar.
        viewVideoPlayer.setPadding(0, 0, 0, getNavigationBarHeight());
        viewVideoPlayer.setOnCloseButtonClickListener(view -> finish());
        viewVideoPlayer.getVideoView().setOnErrorListenerNormal(() -> {
            ToastUtils.showToast(this, "视频解析失败");
            // Finishing is delayed 50 ms on the main looper after the toast; returning true
            // reports the error as handled.
            new Handler(Looper.getMainLooper()).postDelayed(() -> finish(), 50);
            return true;
        });
        mSystemContentView.addView(viewVideoPlayer);
        viewVideoPlayer.play(uri);
    }

    /**
     * Stops both foreground and background playback before detaching the view from the content
     * root.
     */
    private void cleanVideoView() {
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();
        }
        if (mSystemContentView != null) {
            mSystemContentView.removeView(viewVideoPlayer);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (viewVideoPlayer.getVideoView().isPlaying()) {
            viewVideoPlayer.getVideoView().pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanVideoView();
    }

    /**
     * Reads the platform's navigation_bar_height dimension in pixels; the lookup is by name, and
     * getIdentifier yields 0 where that resource does not exist.
     */
    public int getNavigationBarHeight() {
        Resources resources = getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(id);
    }

    /**
     * Returns the real display height in pixels, including the areas taken by system bars, through
     * Display.getRealSize.
     */
    public static int getScreenHeight3(Context contex) {
        WindowManager wm = (WindowManager) contex.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point outPoint = new Point();
        display.getRealSize(outPoint);
        return outPoint.y;
    }
}
