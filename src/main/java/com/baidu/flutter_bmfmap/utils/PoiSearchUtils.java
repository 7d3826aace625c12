/*
 * Runs keyword searches for points of interest around a coordinate through one shared PoiSearch
 * client held by a lazily created singleton. Each getPoiSearchNearData call builds the client on
 * first use, swaps in the caller's listener, then starts the search, so results reach the most
 * recently set listener.
 */
package com.baidu.flutter_bmfmap.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

public class PoiSearchUtils {
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile PoiSearchUtils sPoiSearchUtils;

    private PoiSearch mPoiSearch;

    public static PoiSearchUtils getInstance() {
        if (sPoiSearchUtils == null) {
            synchronized (PoiSearchUtils.class) {
                if (sPoiSearchUtils == null) {
                    sPoiSearchUtils = new PoiSearchUtils();
                }
            }
        }
        return sPoiSearchUtils;
    }

    public void getPoiSearchNearData(double latitude, double longitude, int number, String keyword, OnGetPoiSearchResultListener onGetPoiSearchResultListener) {
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
        }

        LatLng searchCenterGeoPoint = new LatLng(latitude, longitude);
        //搜索监听
        mPoiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
        // The number argument is used as the page index of the nearby search.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().location(searchCenterGeoPoint).keyword(keyword).pageNum(number));
    }
}
