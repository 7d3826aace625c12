/*
 * Stand-in for the Baidu Map SDK's PoiSearch: answers from the local place data (PoiData). As the
 * real service answers later, the result goes on the main looper to the listener that was set
 * when the search was asked; destroy drops answers not yet delivered.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    /** False (and no answer) without a centre or a keyword. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.mLocation == null || option.mKeyword == null || option.mKeyword.trim().isEmpty()) {
            return false;
        }
        deliver(PoiData.page(PoiData.nearby(option.mLocation, option.mRadius, option.mKeyword), option.mPageNum, option.mPageCapacity));
        return true;
    }

    /** False (and no answer) without a city or a keyword. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option.mCity == null || option.mKeyword == null || option.mKeyword.trim().isEmpty()) {
            return false;
        }
        deliver(PoiData.page(PoiData.inCity(option.mCity, option.mKeyword), option.mPageNum, option.mPageCapacity));
        return true;
    }

    public void destroy() {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }

    private void deliver(List<PoiInfo> page) {
        OnGetPoiSearchResultListener listener = mListener;
        PoiResult result = new PoiResult(page);
        mHandler.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
    }
}
