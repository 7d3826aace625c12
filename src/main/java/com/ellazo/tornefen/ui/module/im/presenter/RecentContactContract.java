/*
 * Defines the view and presenter contract for the recent-contacts list. The presenter reacts to a
 * clicked RecentContact. The view can redraw the whole list or one row by index, show a new list,
 * or toggle an empty layout.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContactContract {

    interface View extends BaseView {

        /**
         * Redraws every row, whereas refreshRecentContactsByIndex redraws only one.
         */
        void notifyDataSetChanged();

        /**
         * 通知RecentContacts界面刷新某一项
         */
        void refreshRecentContactsByIndex(int index);

        /*
        显示消息列表
         */
        void showRecentContacts(List<RecentContact> recentContacts);

        /*
        没有消息显示空布局
         */
        void showEmptyView(boolean isShow);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 点击item
         */
        void clickItem(RecentContact recentContact);
    }
}
