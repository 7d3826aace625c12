/*
 * Stand-in for the Baidu Map SDK's BaiduMap: the controller of a MapView. It keeps what the app
 * sets (overlays, status, my-location data, listeners) and draws nothing. A status change is
 * reported to the status listener on the main looper as the real map does after a move: start
 * and change at once, finish when the move is over (at once for setMapStatus, after the duration
 * for animateMapStatus). The visible area of a status (bound) follows from the view's size and the
 * zoom: 1 m per dp at zoom 18, twice as much for each level below.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private static final int DEFAULT_ANIMATION_MS = 300;
    private static final double EARTH_RADIUS = 6371008.8;

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Overlay> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f, null);
    private float mMaxZoom = 21f;
    private float mMinZoom = 4f;
    private boolean mMyLocationEnabled;
    private MyLocationData mMyLocationData;
    private MyLocationConfiguration mMyLocationConfiguration;
    private OnMapStatusChangeListener mOnMapStatusChangeListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChangeStart(MapStatus mapStatus, int reason);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        mOverlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        mOverlays.remove(overlay);
    }

    public void clear() {
        mOverlays.clear();
    }

    public MapStatus getMapStatus() {
        return withBound(mMapStatus);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update, 0);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        move(update, DEFAULT_ANIMATION_MS);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        move(update, durationMs);
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        mMaxZoom = max;
        mMinZoom = min;
        mMapStatus = clamp(mMapStatus);
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mOnMapStatusChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    /** The snapshot is a blank image of the view's size: the stand-in draws no map. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, mMapView.getWidth()), Math.max(1, mMapView.getHeight()), Bitmap.Config.ARGB_8888);
        mHandler.post(() -> callback.onSnapshotReady(bitmap));
    }

    void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mOverlays.clear();
    }

    private void move(MapStatusUpdate update, int durationMs) {
        MapStatus status = clamp(update.applyTo(mMapStatus));
        mMapStatus = status;
        mHandler.post(() -> {
            if (mOnMapStatusChangeListener != null) {
                mOnMapStatusChangeListener.onMapStatusChangeStart(withBound(status));
                mOnMapStatusChangeListener.onMapStatusChange(withBound(status));
            }
        });
        mHandler.postDelayed(() -> {
            if (mOnMapStatusChangeListener != null) {
                mOnMapStatusChangeListener.onMapStatusChangeFinish(withBound(status));
            }
        }, durationMs);
    }

    private MapStatus clamp(MapStatus status) {
        return new MapStatus(status.target, Math.max(mMinZoom, Math.min(mMaxZoom, status.zoom)), null);
    }

    private MapStatus withBound(MapStatus status) {
        double metresPerPixel = Math.pow(2, 18 - status.zoom) / mMapView.getResources().getDisplayMetrics().density;
        LatLng c = status.target;
        double dLat = Math.toDegrees(mMapView.getHeight() / 2.0 * metresPerPixel / EARTH_RADIUS);
        double dLng = Math.toDegrees(mMapView.getWidth() / 2.0 * metresPerPixel / (EARTH_RADIUS * Math.cos(Math.toRadians(c.latitude))));
        return new MapStatus(c, status.zoom, new LatLngBounds(new LatLng(c.latitude - dLat, c.longitude - dLng), new LatLng(c.latitude + dLat, c.longitude + dLng)));
    }
}
