/*
 * When the web content under the finger is an image and a listener is set, a long press sends the
 * image address to the listener; otherwise the usual long-press handling runs.
 */
package com.ellazo.tornefen.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 长按网页中的图片时把图片地址交给 OnLongClickBitmapListener
 */
public class CustomWebView extends WebView {

    public interface OnLongClickBitmapListener {
        void onLongClickBitmap(String url);
    }

    private OnLongClickBitmapListener mOnLongClickBitmapListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLongClickBitmapListener(OnLongClickBitmapListener listener) {
        // Passing null turns image handling off and restores the normal long press for images too.
        mOnLongClickBitmapListener = listener;
    }

    /**
     * 在这里判断而不用 OnLongClickListener，调用方另设的 OnLongClickListener 不会把它替换掉
     */
    @Override
    public boolean performLongClick() {
        // getHitTestResult describes the element last touched, which is the one being long-pressed
        // here.
        HitTestResult result = getHitTestResult();
        // Covers plain images and images inside links; getExtra holds the image address for both
        // types.
        if (mOnLongClickBitmapListener != null && result != null
                && (result.getType() == HitTestResult.IMAGE_TYPE || result.getType() == HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
                && result.getExtra() != null) {
            mOnLongClickBitmapListener.onLongClickBitmap(result.getExtra());
            // Returning true consumes the press, so super.performLongClick and any
            // OnLongClickListener are not run for images.
            return true;
        }
        return super.performLongClick();
    }
}
