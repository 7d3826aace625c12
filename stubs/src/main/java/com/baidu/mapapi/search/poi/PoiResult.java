/* Stand-in for the Baidu Map SDK's PoiResult: one page of places found by a PoiSearch. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> mAllPoi;

    PoiResult(List<PoiInfo> page) {
        if (page.isEmpty()) {
            error = ERRORNO.RESULT_NOT_FOUND;
            mAllPoi = null;
        } else {
            mAllPoi = page;
        }
    }

    /** Null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }
}
