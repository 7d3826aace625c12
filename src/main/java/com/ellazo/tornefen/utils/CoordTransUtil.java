/*
 * Converts points between two map coordinate systems with a closed formula in polar form. Each
 * direction shifts the point, adjusts its radius and angle by small sine and cosine terms, and
 * rebuilds coordinates. The two methods take their arguments in different orders and return
 * different types.
 */
package com.ellazo.tornefen.utils;

import com.baidu.mapapi.model.LatLng;

/**
 * 腾讯（GCJ-02）与百度（BD-09）坐标互转
 */
public class CoordTransUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 腾讯坐标转百度坐标，参数经度在前
     */
    public static LatLng map_tx2bd(double lon, double lat) {
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        // LatLng takes latitude first, so the sine part becomes latitude; lon=0, lat=0 gives z=0
        // and returns (0.006, 0.0065).
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    /**
     * 百度坐标转腾讯坐标，返回 "纬度,经度"
     */
    public static String map_bd2tx(double lat, double lon) {
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return z * Math.sin(theta) + "," + z * Math.cos(theta);
    }
}
