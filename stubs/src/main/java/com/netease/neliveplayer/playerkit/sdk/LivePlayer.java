// Stand-in for the NetEase live player kit (com.netease.neliveplayer.playerkit), which no registry
// serves: a player that keeps its state (preparing, prepared, playing, paused, stopped) and tells
// its observers, on the main thread, but decodes and shows no video: no frame is rendered, the
// stream has no duration and the position stays 0.
package com.netease.neliveplayer.playerkit.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.neliveplayer.playerkit.sdk.constant.PlayerState;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.util.ArrayList;
import java.util.List;

public class LivePlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<LivePlayerObserver> mObservers = new ArrayList<>();
    private String mPath;
    private PlayerState mState = PlayerState.IDLE;
    private boolean mPausedByActivity;

    LivePlayer(String path) {
        mPath = path;
    }

    public void registerPlayerObserver(LivePlayerObserver observer, boolean register) {
        mObservers.remove(observer);
        if (register) {
            mObservers.add(observer);
        }
    }

    /** No video is decoded, so there are no real-time timestamps to report. */
    public void registerPlayerCurrentRealTimestampListener(long interval, NELivePlayer.OnCurrentRealTimeListener listener, boolean register) {
    }

    /** No video is decoded, so nothing is drawn into the view. */
    public void setupRenderView(AdvanceTextureView renderView, VideoScaleMode scaleMode) {
    }

    public boolean isNewPath(String path) {
        return !TextUtils.equals(path, mPath);
    }

    public void switchContentPath(String path) {
        mHandler.removeCallbacksAndMessages(null);
        mPath = path;
        setState(PlayerState.IDLE);
        start();
    }

    public void start() {
        if (mState == PlayerState.PREPARED || mState == PlayerState.PAUSED) {
            setState(PlayerState.PLAYING);
        } else if ((mState == PlayerState.IDLE || mState == PlayerState.STOPPED) && !TextUtils.isEmpty(mPath)) {
            setState(PlayerState.PREPARING);
            for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
                observer.onPreparing();
            }
            mHandler.post(() -> {
                setState(PlayerState.PREPARED);
                for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
                    observer.onPrepared(new MediaInfo());
                }
                setState(PlayerState.PLAYING);
            });
        }
    }

    public void pause() {
        if (mState == PlayerState.PLAYING) {
            setState(PlayerState.PAUSED);
        }
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        setState(PlayerState.STOPPED);
    }

    public void reset() {
        mHandler.removeCallbacksAndMessages(null);
        setState(PlayerState.IDLE);
    }

    public void onActivityStop(boolean pause) {
        if (pause && mState == PlayerState.PLAYING) {
            pause();
            mPausedByActivity = true;
        }
    }

    public void onActivityResume(boolean resume) {
        if (resume && mPausedByActivity) {
            mPausedByActivity = false;
            start();
        }
    }

    public boolean isPlaying() {
        return mState == PlayerState.PLAYING;
    }

    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    /** With no duration there is nowhere else to seek to. */
    public void seekTo(long position) {
    }

    private void setState(PlayerState state) {
        if (mState == state) {
            return;
        }
        mState = state;
        for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
            observer.onStateChanged(new StateInfo(state, 0));
        }
    }
}
