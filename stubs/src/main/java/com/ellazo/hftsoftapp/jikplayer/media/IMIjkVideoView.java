// Stand-in for the publisher's ijkplayer wrapper (com.ellazo.hftsoftapp.jikplayer.media), which no
// registry serves: a full-screen player view holding the video view (see IjkVideoView: it keeps its
// state and plays no video) and a close button.
package com.ellazo.hftsoftapp.jikplayer.media;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IMIjkVideoView extends FrameLayout {

    private final IjkVideoView mVideoView;
    private final TextView mCloseButton;

    public IMIjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new IjkVideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCloseButton = new TextView(context);
        mCloseButton.setText("关闭");
        mCloseButton.setTextColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mCloseButton.setPadding(padding, padding, padding, padding);
        addView(mCloseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    public void setOnCloseButtonClickListener(OnClickListener listener) {
        mCloseButton.setOnClickListener(listener);
    }

    public void play(Uri uri) {
        mVideoView.setVideoURI(uri);
        mVideoView.start();
    }
}
