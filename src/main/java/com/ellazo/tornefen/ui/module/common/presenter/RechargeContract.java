/*
 * Pairs the payment screen's presenter, which starts an Alipay or WeChat payment from a string
 * argument, with a view that gets a separate success callback for each channel.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface RechargeContract {

    interface Presenter extends IPresenter<View> {
        /**
         * 发起支付宝支付
         * @param paySign
         */
        void aliPay(String paySign);
        /**
         * 启动微信支付
         *
         * @param prepayid
         */
        void wxPay(String prepayid);
    }

    interface View extends BaseView {
        /**
         * 支付成功
         *
         */
        void onAliPaySuccess();
        /**
         * 支付成功
         */
        void onWXPaySuccess();
    }
}
