/*
 * Pairs the home screen's view and presenter interfaces. The presenter adds two operations, one of
 * them taking an account id and a chatting account.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;

/**
 * 描述: 首页
 */
public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {
        //添加广告
        void addAdvView(String accountId, String chattingAccount);

        void setChattingAccountAll();
    }
}
