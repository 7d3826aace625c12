/* Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of centre and/or zoom to apply to a map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng mTarget;
    private final float mZoom;

    MapStatusUpdate(LatLng target, float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(mTarget != null ? mTarget : current.target, Float.isNaN(mZoom) ? current.zoom : mZoom, null);
    }
}
