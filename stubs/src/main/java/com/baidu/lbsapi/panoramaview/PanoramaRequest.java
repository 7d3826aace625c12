/*
 * Stand-in for the Baidu panorama SDK's PanoramaRequest: street-view lookups answered from the
 * street-view points of the place data (PoiData). A point has street view when such a point lies
 * within 200 m; a panorama recommends the places within 300 m of it. Positions are Mercator metres
 * on the WGS-84 ellipsoid (CoordinateConverter.MCConverter2LL turns them back).
 */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers street-view lookups for the app. getInstance ignores its context and hands out one
 * lazily made shared instance. station picks the closest street-view point no farther than 200 m,
 * with a later point winning an exact tie; getPanoramaInfoByLatLon and PanoramaView both use it. A
 * recommendation lists each place within 300 m of a known station with its Mercator position, its
 * compass bearing and the pitch toward a point 10 m up.
 */
public class PanoramaRequest {
    private static final int STATION_RADIUS = 200;
    private static final int RECOMMEND_RADIUS = 300;
    private static final double MARKER_ELEVATION = 10;
    private static final double A = 6378137.0;
    private static final double E = 0.0818191908426215;
    private static PanoramaRequest sInstance;

    private PanoramaRequest() {
    }

    public static synchronized PanoramaRequest getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PanoramaRequest();
        }
        return sInstance;
    }

    public PanoramaData getPanoramaInfoByLatLon(double lon, double lat) {
        return new PanoramaData(station(lon, lat) != null);
    }

    /** {"result":{"error":0},"content":[{"UID","Info","std_tag","X","Y","Dir","Pitch"}...]}; error 1 for an unknown id. */
    public String getPanoramaRecommendInfo(String id) {
        try {
            for (PoiInfo station : PoiData.panoramas()) {
                if (station.uid.equals(id)) {
                    JSONArray content = new JSONArray();
                    for (PoiInfo poi : PoiData.nearby(station.location, RECOMMEND_RADIUS, null)) {
                        double[] mc = toMercator(poi.location);
                        double distance = DistanceUtil.getDistance(station.location, poi.location);
                        content.put(new JSONObject()
                                .put("UID", poi.uid)
                                .put("Info", poi.name)
                                .put("std_tag", poi.tag)
                                .put("X", mc[0])
                                .put("Y", mc[1])
                                .put("Dir", bearing(station.location, poi.location))
                                .put("Pitch", Math.toDegrees(Math.atan2(MARKER_ELEVATION, distance))));
                    }
                    return new JSONObject().put("result", new JSONObject().put("error", 0)).put("content", content).toString();
                }
            }
            return new JSONObject().put("result", new JSONObject().put("error", 1)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static PoiInfo station(double lon, double lat) {
        LatLng point = new LatLng(lat, lon);
        PoiInfo nearest = null;
        double best = STATION_RADIUS;
        for (PoiInfo station : PoiData.panoramas()) {
            double distance = DistanceUtil.getDistance(point, station.location);
            if (distance <= best) {
                best = distance;
                nearest = station;
            }
        }
        return nearest;
    }

    static String describe(PoiInfo station) {
        double[] mc = toMercator(station.location);
        try {
            return new JSONObject().put("ID", station.uid).put("X", mc[0]).put("Y", mc[1]).put("Rname", station.name).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double[] toMercator(LatLng point) {
        double phi = Math.toRadians(point.latitude);
        double es = E * Math.sin(phi);
        double y = A * Math.log(Math.tan(Math.PI / 4 + phi / 2) * Math.pow((1 - es) / (1 + es), E / 2));
        return new double[]{A * Math.toRadians(point.longitude), y};
    }

    private static double bearing(LatLng from, LatLng to) {
        double phi1 = Math.toRadians(from.latitude);
        double phi2 = Math.toRadians(to.latitude);
        double dLambda = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLambda) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLambda);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
