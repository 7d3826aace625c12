/*
 * Pairs the view and presenter of an instant-messaging house-cooperation screen. The presenter
 * receives scan results with their type through onScanScu. The view opens the list panel, the QR
 * dialog, the notification check dialog and the house or customer signing dialogs, starts scanning
 * and supplies the top title.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface P2PHouseCooperationContract {

    interface View extends BaseView {
        void creatNewListPanel();

        void showQrDialog(String houseOwnerId);

        String getTopTitle();

        void navigateToScanActivity();

        void showImNotificationCheckDialog();
        /**
         * 展示房源面签弹窗
         * @param scanHouseId 扫码获取原始房源ID
         * @param houseId 房源ID
         */
        void showHouseDialog(Integer scanHouseId,Integer houseId);
        /**
         * 展示客源面签弹窗
         * @param scanCustId 扫码获取原始客源ID
         * @param custId 客源ID
         */
        void showCustDialog(Integer scanCustId,Integer custId);
    }

    interface Presenter extends IPresenter<View> {
        void onScanScu(String scanData, String scanType);
    }
}
