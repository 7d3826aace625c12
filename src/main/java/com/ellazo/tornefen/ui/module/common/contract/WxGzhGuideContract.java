package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

public interface WxGzhGuideContract {

    /**
     * Declares no methods of its own, so it only carries IPresenter's contract bound to BaseView.
     */
    interface Presenter extends IPresenter<BaseView> {
    }

}
