/* Stand-in for the Baidu panorama SDK's PanoramaViewListener: told when a PanoramaView has loaded a panorama or found none. */
package com.baidu.lbsapi.panoramaview;

public interface PanoramaViewListener {
    /** json: {"ID", "X", "Y" (Mercator, see CoordinateConverter), "Rname" (road name)}. */
    void onLoadPanoramaEnd(String json);

    void onLoadPanoramaError(String error);
}
