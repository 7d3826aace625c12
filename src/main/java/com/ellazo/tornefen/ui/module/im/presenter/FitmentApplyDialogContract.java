/*
 * Pairs the fitment-apply dialog with its presenter: the presenter loads and holds a
 * FitmentInfoModel that the view fills in and submits, then replies through showFitmentInfo,
 * setLocationCity, sendMessage with two built chat messages, and finishActivty.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.entity.FitmentInfoModel;
import com.ellazo.tornefen.ui.module.im.model.CityItemModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface FitmentApplyDialogContract {

    interface Presenter extends IPresenter<View> {
        FitmentInfoModel getFitmentModel();

        void submitFitment();

    }

    interface View extends BaseView {

        void showFitmentInfo(FitmentInfoModel fitmentInfoModel);

        void setLocationCity(CityItemModel cityItemModel);

        void finishActivty();

        void sendMessage(IMMessage customMessage,IMMessage imMessage);
    }
}
