package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

import androidx.core.util.Consumer;

public interface WxGzhGuideContract {

    /**
     * Bound to a plain BaseView: the follow guide works on any screen.
     */
    interface Presenter extends IPresenter<BaseView> {
        void getWxMiniShareInfo(String gzhWatchScene);

        void getWxSubsStatus(String wxGzhWatchScene, Consumer<Boolean> consumer);
    }

}
