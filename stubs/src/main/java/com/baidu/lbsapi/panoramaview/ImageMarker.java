/* Stand-in for the Baidu panorama SDK's ImageMarker: an image placed in a panorama at a point and height. */
package com.baidu.lbsapi.panoramaview;

import android.graphics.drawable.Drawable;

import com.baidu.lbsapi.tools.Point;

public class ImageMarker {
    public interface OnTabMarkListener {
        void onTab();
    }

    private Drawable mMarker;
    private Point mPosition;
    private float mHeight;
    private OnTabMarkListener mOnTabMarkListener;

    public void setMarker(Drawable marker) {
        mMarker = marker;
    }

    public void setMarkerPosition(Point position) {
        mPosition = position;
    }

    public void setMarkerHeight(float height) {
        mHeight = height;
    }

    public void setOnTabMarkListener(OnTabMarkListener listener) {
        mOnTabMarkListener = listener;
    }
}
