/*
 * Pairs a view that is handed a URL to load with a presenter typed to that view.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface ActionEffectiveVerifyContract {
    interface View extends BaseView {
        void onLoadUrl(String url);
    }

    interface Presenter extends IPresenter<View> {

    }
}
