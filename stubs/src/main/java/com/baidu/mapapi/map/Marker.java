/* Stand-in for the Baidu Map SDK's Marker: a point overlay with an icon. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon) {
        super(map);
        mPosition = position;
        mIcon = icon;
    }
}
