/*
 * Declares the view and presenter interfaces for ApplyHouseExplorationPresenter; neither adds any
 * method to its base interface.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface ApplyHouseExplorationContract {
    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

    }
}
