/*
 * Splits the main message screen between a presenter and a view. The presenter owns the input
 * panel, the message list panel and the AitManager. It handles sending, list refresh and paging,
 * clicks, shielding and activity results. The view does the screen-side work such as animations,
 * navigation, dialogs and the unread text.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.content.Intent;
import android.text.TextWatcher;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.entity.AgentInfo;
import com.ellazo.tornefen.ui.module.im.extension.AitManager;
import com.ellazo.tornefen.ui.module.im.extension.InputPanel;
import com.ellazo.tornefen.ui.module.im.extension.MessageListPanelEx;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息主页面接口
 */
public interface MessageContracts {

    interface Presenter extends IPresenter<View> {
        void initAitManager(TextWatcher textWatcher, String tid);

        void clearShield();

        void queryReallName();

        void disposeScroll();

        void updataFromHistory(Intent intent);

        /**
         * android.view.View is written out in full because the nested View interface below shadows
         * that simple name inside this contract.
         */
        void parseIntent(Container container, android.view.View view);

        void creatNewListPanel(Container container, android.view.View view);

        void refreshActionAfterSheildAction(boolean isSheild);

        void refreshList();

        void loadMoreList();

        void imMessageClick(IMMessage message);

        void disposeClick();

        /**
         * Takes the request code, result code and data of an activity result, in the same order as
         * Android's onActivityResult.
         */
        void setResult(final int requestCode, final int resultCode, Intent data);

        void onMsgSend(IMMessage message);

        void refreshListPanel(Container container);

        void avatarclicked(IMMessage message);

        void onItemFooterClick(IMMessage message);

        InputPanel getInputPanel();

        MessageListPanelEx getMessageListPanel();

        AitManager getAitManager();

        boolean isAllowSendMessage(IMMessage message);

        boolean sendMessage(IMMessage message, boolean isSupportPush);
    }

    interface View extends BaseView {

        void registerClick();

        void addAiListener();

        void sendCustomMessage(IMMessage message);

        void excuteAnimation(int startPlace, int endPlace);

        void closeAnimator();

        void navigateToAttendance(String accountId, String employeeUid, String caseType, boolean isgroup);

        /**
         * The parameters are boxed Integers, so callers can pass null values.
         */
        void navigateToHouseDetail(Integer BCaseType, Integer BInId);

        void setIsOver();

        void showAgentInfoWindow(AgentInfo agentInfo);

        void dismissDialog();

        void setUnreadText(String text);
    }
}
