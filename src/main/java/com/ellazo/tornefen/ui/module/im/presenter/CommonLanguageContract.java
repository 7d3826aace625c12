/*
 * Pairs the chat-words list screen with its presenter: the view calls refreshList, loadMoreList or
 * deleteImChatWords, and the presenter answers through showData and stopRefreshOrLoadMore, then
 * shows one of the empty, error or content states.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.entity.ImChatModel;

import java.util.List;

public interface CommonLanguageContract {
    interface Presenter extends IPresenter<View> {
        List<ImChatModel> getList();

        void loadMoreList();

        void refreshList();

        void deleteImChatWords(ImChatModel imChatModel);
    }


    interface View extends BaseView {
        void showData(List<ImChatModel> models,String userName);

        void showEmptyView();

        void showErrorView();

        void stopRefreshOrLoadMore();

        void showContentView();

        void autoRefresh();
    }

}
