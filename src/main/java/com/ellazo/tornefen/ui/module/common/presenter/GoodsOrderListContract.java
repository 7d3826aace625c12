/*
 * Declares the goods order list contract: the presenter needs nothing beyond IPresenter, and the
 * view receives each loaded page along with whether it was a refresh and whether loading failed.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.entity.GoodsOrder;

import java.util.List;

public interface GoodsOrderListContract {

    interface Presenter extends IPresenter<View> {
    }

    interface View extends BaseView {
        /**
         * 刷新或加载
         *
         * @param orders
         * @param isRefresh
         * @param isError
         */
        void onRefreshData(List<GoodsOrder> orders, boolean isRefresh, boolean isError);
    }
}
