/*
 * Declares the city list screen's contract. The view receives the city list and the outcome of a
 * location attempt; the presenter reports a failed attempt as a null location with false.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.baidu.location.BDLocation;
import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;

import java.util.List;

public interface CityListContract {

    interface View extends BaseView {

        void showCltyList(List<CityItemModel> cityItemModelList);

        void locationResult(BDLocation location, boolean success);
    }

    interface Presenter extends IPresenter<View> {
    }
}
