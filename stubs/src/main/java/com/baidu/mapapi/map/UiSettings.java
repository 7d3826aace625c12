/* Stand-in for the Baidu Map SDK's UiSettings: the map's gesture switches (the stand-in map takes no gestures). */
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean mZoomGesturesEnabled = true;
    private boolean mScrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        mZoomGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }
}
