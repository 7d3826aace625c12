/*
 * Location helpers over the Baidu map SDK: a static cache of the last location, reverse geocoding
 * that goes through LocationUtil, and a keyword POI search within a city. Both lookups turn SDK
 * results into BDLocation objects, so callers work with one type. Results arrive asynchronously
 * through the two listener interfaces declared here.
 */
package com.ellazo.tornefen.utils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置工具：缓存最近一次定位结果，经纬度反查周边地址，城市内关键字检索
 */
public class CarLocationUtil {

    /**
     * 最近一次成功定位的位置，由 LocationUtil 定位成功时写入
     */
    private static BDLocation sCachedCoordinate;

    /**
     * Returns null until a location has been cached.
     */
    public static BDLocation getCachedCoordinate() {
        return sCachedCoordinate;
    }

    /**
     * Package-private, so only classes in this package can update the cache.
     */
    static void setCachedCoordinate(BDLocation location) {
        sCachedCoordinate = location;
    }

    /**
     * 根据经纬度获取周边地址列表，结果交给 LocationUtil 保存的监听
     */
    public static void getPoisByGeoCode(double lat, double lng, GeoCodePoiListener listener) {
        // The reverse geocode result comes back through MyGeoCodeListener, which delivers to
        // whatever listener LocationUtil.mGeoCodePoiListener holds at that moment.
        LocationUtil.getPoisByGeoCode(lat, lng, listener);
    }

    /**
     * 在 city 内按关键字检索，pageNum 从 0 开始
     */
    public static void getPoiByPoiSearch(String city, String keyword, int pageNum, PoiSearchListener listener) {
        // Each call makes its own PoiSearch, so overlapping searches each get their own result
        // listener.
        PoiSearch poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // The search object is destroyed inside its own callback, before results are
                // handed on, so it serves exactly one request. listener must be non-null, since it
                // is called without a check.
                poiSearch.destroy();
                // A null result and a result with no POIs are both reported as failure.
                if (poiResult == null || Lists.isEmpty(poiResult.getAllPoi())) {
                    listener.onGetFailed();
                    return;
                }
                List<BDLocation> locations = new ArrayList<>();
                for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                    locations.add(toLocation(poiInfo));
                }
                // The converted list keeps the POI order and is passed along with the raw result,
                // so callers can still read fields such as page counts from poiResult.
                listener.onGetSucceed(locations, poiResult);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }
        });
        poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword).pageNum(pageNum));
    }

    /**
     * Copies the POI's coordinates, uses its name as the location description and puts its address
     * into the street field.
     */
    private static BDLocation toLocation(PoiInfo poiInfo) {
        BDLocation location = new BDLocation();
        location.setLatitude(poiInfo.getLocation().latitude);
        location.setLongitude(poiInfo.getLocation().longitude);
        location.setLocationDescribe(poiInfo.getName());
        location.setAddr(new Address.Builder().street(poiInfo.getAddress()).build());
        return location;
    }

    /**
     * Receives one centre location plus the nearby POI list from reverse geocoding.
     */
    public interface GeoCodePoiListener {
        void onGetSucceed(BDLocation location, List<PoiInfo> list);

        void onGetFailed();
    }

    /**
     * Receives one BDLocation per found POI, in result order, along with the raw search result.
     */
    public interface PoiSearchListener {
        void onGetSucceed(List<BDLocation> bdLocations, PoiResult poiResult);

        void onGetFailed();
    }

    /**
     * 反地理编码结果：转成 BDLocation 和周边 POI 交给 LocationUtil.mGeoCodePoiListener
     */
    public static class MyGeoCodeListener implements OnGetGeoCoderResultListener {

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // The listener is read at callback time; with none set, the result is dropped and
            // onGetFailed is not called.
            GeoCodePoiListener listener = LocationUtil.mGeoCodePoiListener;
            if (listener == null) {
                return;
            }
            // A missing result or a result without a location is reported as failure.
            if (result == null || result.getLocation() == null) {
                listener.onGetFailed();
                return;
            }
            BDLocation location = new BDLocation();
            location.setLatitude(result.getLocation().latitude);
            location.setLongitude(result.getLocation().longitude);
            // The whole formatted address goes into the street field, the same as in toLocation.
            location.setAddr(new Address.Builder().street(result.getAddress()).build());
            // The SDK's semantic description of the spot becomes the location description.
            location.setLocationDescribe(result.getSematicDescription());
            listener.onGetSucceed(location, result.getPoiList());
        }
    }
}
