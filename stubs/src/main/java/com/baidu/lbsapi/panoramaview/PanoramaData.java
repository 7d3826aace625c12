/* Stand-in for the answer of the Baidu panorama SDK's PanoramaRequest.getPanoramaInfoByLatLon. */
package com.baidu.lbsapi.panoramaview;

public class PanoramaData {
    private final boolean mHasStreetPano;

    PanoramaData(boolean hasStreetPano) {
        mHasStreetPano = hasStreetPano;
    }

    public boolean hasStreetPano() {
        return mHasStreetPano;
    }
}
