/*
 * Stand-in for the Baidu panorama SDK's PanoramaView: a plain Android view that draws no panorama
 * and has no child views. setPanorama looks the point up as PanoramaRequest does and tells the
 * listener on the main looper: onLoadPanoramaEnd with the panorama's description, or
 * onLoadPanoramaError where there is no street view. Markers are kept, not drawn.
 */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PanoramaView extends FrameLayout {
    public enum ImageDefinition {
        ImageDefinitionMiddle
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ImageMarker> mMarkers = new ArrayList<>();
    private PanoramaViewListener mListener;
    private ImageDefinition mImageDefinition = ImageDefinition.ImageDefinitionMiddle;
    private boolean mShowTopoLink;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        mListener = listener;
    }

    public void setPanoramaImageLevel(ImageDefinition definition) {
        mImageDefinition = definition;
    }

    public void setShowTopoLink(boolean show) {
        mShowTopoLink = show;
    }

    public void setPanorama(double lon, double lat) {
        PoiInfo station = PanoramaRequest.station(lon, lat);
        mHandler.post(() -> {
            if (mListener == null) {
                return;
            }
            if (station == null) {
                mListener.onLoadPanoramaError("no street view at " + lon + "," + lat);
            } else {
                mListener.onLoadPanoramaEnd(PanoramaRequest.describe(station));
            }
        });
    }

    public boolean addMarker(ImageMarker marker) {
        return mMarkers.add(marker);
    }

    public void removeAllMarker() {
        mMarkers.clear();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mMarkers.clear();
    }
}
