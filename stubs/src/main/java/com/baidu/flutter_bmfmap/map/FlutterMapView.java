/*
 * Stand-in for flutter_bmfmap's FlutterMapView (com.baidu.flutter_bmfmap.map): the platform view
 * holding a Baidu map for a Flutter page. No map SDK runs here: the view is an empty map surface.
 */
package com.baidu.flutter_bmfmap.map;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformView;

public class FlutterMapView implements PlatformView {
    private final FrameLayout mMapSurface;

    public FlutterMapView(Context context, BinaryMessenger messenger, int viewId, Object args, String viewType) {
        mMapSurface = new FrameLayout(context);
    }

    @Override
    public View getView() {
        return mMapSurface;
    }

    @Override
    public void dispose() {
    }
}
