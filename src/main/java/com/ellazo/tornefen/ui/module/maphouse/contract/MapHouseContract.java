/*
 * Defines the screen operations that MapHousePresenter drives. The presenter switches the
 * used-house/rental tab and asks for a reload of the visible area, passes back area statistics,
 * adds community markers one at a time, moves the camera and opens the details for a clicked
 * community.
 */
package com.ellazo.tornefen.ui.module.maphouse.contract;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.ui.module.maphouse.model.HouseStatisticByMapModel;
import com.ellazo.tornefen.ui.module.maphouse.model.MapHouseModel;

public interface MapHouseContract {
    interface View extends BaseView {

        /**
         * 按当前地图范围重新请求
         */
        void refreshMap();

        /**
         * true highlights the used-house tab and false the rental tab, matching caseType 1 and 2
         * in the presenter.
         */
        void setTabSelect(boolean isUseHouse);

        void showLocationMap(BDLocation location);

        void setHouseStatisticByMapModel(HouseStatisticByMapModel model);

        void addBuildMarker(MapHouseModel mapHouseModel, boolean isClick);

        void moveToLL(LatLng latLng);

        void navigationToBuildInfo(MapHouseModel model);
    }
}
