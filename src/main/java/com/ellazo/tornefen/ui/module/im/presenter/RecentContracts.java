/*
 * Contract between the recent-conversations screen and its presenter. The view shows lists of
 * RecentContact, opens chats and web pages, and exposes the list it currently holds. The presenter
 * handles registration, unread, remind and stick events, item clicks, removal and notification
 * changes.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.event.IMRemindEvent;
import com.ellazo.tornefen.model.event.IMStickEvent;
import com.ellazo.tornefen.model.event.IMUnreadEven;
import com.ellazo.tornefen.model.event.RefreshUnreadEvent;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface RecentContracts {
    interface View extends BaseView {
        /**
         * 刷新
         */
        void showRecentContacts(List<RecentContact> recentContacts);


        void startChat(String account);


        void showEmptyView(boolean isShow);

        /**
         * Lets the presenter read the list as the view currently holds it.
         */
        List<RecentContact> getRecentContactsOfViewLevel();

        boolean getIsAdd();

        /**
         * Redraws a single row by its position instead of the whole list.
         */
        void refreshRecentContactsByIndex(int position);

        void navigateToWebFullTransparentActivity(String messageUrl);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 注册
         */
        void register();


        void onClearUnread(IMUnreadEven message);

        void onRemindEven(IMRemindEvent event);

        void onStickEven(IMStickEvent event);

        void clickItem(RecentContact recentContact);

        void remove(RecentContact recentContact);

        void refreshUnreadMsg(RefreshUnreadEvent event);

        void changeNotifacation(boolean isResume);
    }
}
