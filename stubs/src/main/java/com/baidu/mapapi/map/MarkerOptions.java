/* Stand-in for the Baidu Map SDK's MarkerOptions: position, icon, anchor and animation of a marker to add. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Anchor and animate type are stored but never reach the Marker, while in the SDK they set where
 * and how the marker appears.
 */
public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType {
        grow
    }

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mAnchorX = 0.5f;
    private float mAnchorY = 1f;
    private MarkerAnimateType mAnimateType;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions anchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        mAnimateType = animateType;
        return this;
    }

    @Override
    Overlay createOverlay(BaiduMap map) {
        return new Marker(map, mPosition, mIcon);
    }
}
