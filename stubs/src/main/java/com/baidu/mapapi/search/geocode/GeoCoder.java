/*
 * Stand-in for the Baidu Map SDK's GeoCoder (reverse geocoding): answers from the local place data
 * (PoiData) with the places within 1000 m of the point, at most 10, nearest first. The answer goes
 * on the main looper to the listener set when it was asked; destroy drops answers not yet delivered.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class GeoCoder {
    private static final int RADIUS = 1000;
    private static final int POI_COUNT = 10;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.mLocation == null) {
            return false;
        }
        List<PoiInfo> around = PoiData.page(PoiData.nearby(option.mLocation, RADIUS, null), 0, POI_COUNT);
        ReverseGeoCodeResult result;
        if (around.isEmpty()) {
            result = new ReverseGeoCodeResult(option.mLocation, null, null, null);
        } else {
            PoiInfo nearest = around.get(0);
            long metres = Math.round(DistanceUtil.getDistance(option.mLocation, nearest.location));
            result = new ReverseGeoCodeResult(option.mLocation, nearest.city + nearest.address, nearest.name + "附近" + metres + "米", around);
        }
        OnGetGeoCoderResultListener listener = mListener;
        mHandler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
