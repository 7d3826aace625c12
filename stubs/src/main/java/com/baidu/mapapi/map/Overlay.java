/* Stand-in for the Baidu Map SDK's Overlay: something added to a map, with the caller's extra data. */
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    private final BaiduMap mMap;
    private Bundle mExtraInfo;

    Overlay(BaiduMap map) {
        mMap = map;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return mExtraInfo;
    }

    public void remove() {
        mMap.removeOverlay(this);
    }
}
