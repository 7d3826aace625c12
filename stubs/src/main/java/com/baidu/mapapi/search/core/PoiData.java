/*
 * Stand-in for the place data behind Baidu's search, geocoding and street-view services: the
 * places and street-view points of stubs/src/main/resources/baidu/places.json (made-up places
 * around three city centres, BD-09 coordinates), searched here on the device.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the services it imitates, searching runs at once on the caller's thread over a bundled
 * list, read once on first use. A keyword matches as a plain substring of name, tag or address.
 * Nearness is a straight great-circle distance. A file that cannot be read or parsed throws
 * IllegalStateException rather than giving an error result.
 */
public final class PoiData {
    private static List<PoiInfo> sPois;
    private static List<PoiInfo> sPanoramas;

    private PoiData() {
    }

    /** Places within radius metres of centre whose name, tag or address holds the keyword (null: any), nearest first. */
    public static List<PoiInfo> nearby(LatLng centre, int radius, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : pois()) {
            if (matches(poi, keyword) && DistanceUtil.getDistance(centre, poi.location) <= radius) {
                found.add(copy(poi));
            }
        }
        Collections.sort(found, Comparator.comparingDouble(poi -> DistanceUtil.getDistance(centre, poi.location)));
        return found;
    }

    /** Places of the city ("上海" or "上海市") whose name, tag or address holds the keyword, in data order. */
    public static List<PoiInfo> inCity(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : pois()) {
            if (city != null && (poi.city.startsWith(city) || city.startsWith(poi.city)) && matches(poi, keyword)) {
                found.add(copy(poi));
            }
        }
        return found;
    }

    /** Street-view points: uid is the panorama id, name the road. */
    public static List<PoiInfo> panoramas() {
        load();
        return sPanoramas;
    }

    public static <T> List<T> page(List<T> list, int pageNum, int pageCapacity) {
        int from = Math.min(list.size(), Math.max(0, pageNum) * pageCapacity);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageCapacity)));
    }

    private static boolean matches(PoiInfo poi, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase();
        return poi.name.toLowerCase().contains(k) || poi.tag.contains(k) || poi.address.toLowerCase().contains(k);
    }

    private static PoiInfo copy(PoiInfo poi) {
        PoiInfo copy = new PoiInfo();
        copy.uid = poi.uid;
        copy.name = poi.name;
        copy.address = poi.address;
        copy.city = poi.city;
        copy.tag = poi.tag;
        copy.location = poi.location;
        return copy;
    }

    private static List<PoiInfo> pois() {
        load();
        return sPois;
    }

    private static synchronized void load() {
        if (sPois != null) {
            return;
        }
        try (InputStream in = PoiData.class.getResourceAsStream("/baidu/places.json")) {
            JSONObject data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            List<PoiInfo> pois = new ArrayList<>();
            JSONArray array = data.getJSONArray("pois");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo poi = new PoiInfo();
                poi.uid = "POI-" + i;
                poi.name = o.getString("name");
                poi.address = o.getString("address");
                poi.city = o.getString("city");
                poi.tag = o.getString("tag");
                poi.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                pois.add(poi);
            }
            List<PoiInfo> panoramas = new ArrayList<>();
            array = data.getJSONArray("panoramas");
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo station = new PoiInfo();
                station.uid = o.getString("id");
                station.name = o.getString("road");
                station.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                panoramas.add(station);
            }
            sPanoramas = panoramas;
            sPois = pois;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("baidu/places.json", e);
        }
    }
}
