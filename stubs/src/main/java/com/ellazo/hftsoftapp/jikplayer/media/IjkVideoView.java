// Stand-in for the publisher's ijkplayer wrapper (com.ellazo.hftsoftapp.jikplayer.media), which no
// registry serves: the video view inside IMIjkVideoView. It keeps its playing state and plays no
// video (ijkplayer's native decoder is not here), so it stays blank and reports no error.
package com.ellazo.hftsoftapp.jikplayer.media;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;

public class IjkVideoView extends FrameLayout {

    private Uri mUri;
    private boolean mPlaying;

    public IjkVideoView(Context context) {
        super(context);
    }

    /** Nothing is decoded, so no decoding error is ever reported. */
    public void setOnErrorListenerNormal(OnErrorListenerNormal listener) {
    }

    public void setVideoURI(Uri uri) {
        mUri = uri;
    }

    public void start() {
        mPlaying = mUri != null;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        mPlaying = false;
    }

    public void stopPlayback() {
        mPlaying = false;
        mUri = null;
    }

    /** Nothing plays in the background. */
    public void stopBackgroundPlay() {
    }

    public interface OnErrorListenerNormal {
        /** Returns true when the error was handled. */
        boolean onError();
    }
}
