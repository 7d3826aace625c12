/* Stand-in for the Baidu Map SDK's LatLng: a point given as latitude and longitude (BD-09). */
package com.baidu.mapapi.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
