/*
 * Defines the contract between the panorama map screen and its presenter. The view shows a
 * panorama at a coordinate, clears markers, draws markers from the library's POIs and from the
 * building API, and sets a title. The presenter is told when a panorama has loaded and receives
 * that panorama's JSON.
 */
package com.ellazo.tornefen.ui.module.panoramamap.presenter;

import com.baidu.lbsapi.tools.Point;
import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.ui.module.panoramamap.model.NearBuildingsModel;
import com.ellazo.tornefen.ui.module.panoramamap.model.PanoramaPoiListModel;

import java.util.List;

public interface PanoramaMapContract {
    interface View extends BaseView {

        void setPanorama(double longitude, double latitude);

        void clearMarker();

        void refreshMarkersByBdSdk(PanoramaPoiListModel panoramaPoiListModel, Point curPoint);

        void refreshMarkersByApi(List<NearBuildingsModel.PanoMapBuildInfo> buildList, Point curPoint);

        void updatePanoramaTitle(String buildName);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Each call starts a new load chain in the presenter and disposes the previous one.
         */
        void onLoadPanoramaEnd(String json);
    }
}
