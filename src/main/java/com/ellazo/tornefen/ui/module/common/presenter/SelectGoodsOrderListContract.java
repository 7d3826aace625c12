/*
 * Pairs the screen for choosing a goods order with its presenter; the view receives tab titles and
 * their fragments together in one onInitView call.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

import java.util.List;

public interface SelectGoodsOrderListContract {


    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

        void onInitView(List<String> titleList, List<Fragment> fragments);
    }
}
