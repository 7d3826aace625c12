/*
 * Stand-in for the Baidu Map SDK's ReverseGeoCodeResult: the address of a point and the places
 * around it (nearest first). RESULT_NOT_FOUND when no known place lies near the point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng mLocation;
    private final String mAddress;
    private final String mSematicDescription;
    private final List<PoiInfo> mPoiList;

    ReverseGeoCodeResult(LatLng location, String address, String sematicDescription, List<PoiInfo> poiList) {
        mLocation = location;
        mAddress = address;
        mSematicDescription = sematicDescription;
        mPoiList = poiList;
        if (poiList == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public LatLng getLocation() {
        return mLocation;
    }

    /** City and street address of the nearest place, e.g. "上海市黄浦区云台路8号". */
    public String getAddress() {
        return mAddress;
    }

    /** Where the point lies, e.g. "百汇超市附近42米". */
    public String getSematicDescription() {
        return mSematicDescription;
    }

    public List<PoiInfo> getPoiList() {
        return mPoiList;
    }
}
