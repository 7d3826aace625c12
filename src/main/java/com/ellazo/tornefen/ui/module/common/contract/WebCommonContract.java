/*
 * Declares the web page view, which can close itself, run a JavaScript callback URL and share a
 * mini-program card. It also declares a presenter typed to that view.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface WebCommonContract {

    interface View extends BaseView {
        void finish();

        void loadCallBackJsUrl(String url);

        void shareMini(String webUrl, String title, String description, String imageUrl, String path, String userName);
    }

    interface Presenter extends IPresenter<View> {

    }
}
