/*
 * Declares the view and presenter contract for a one-to-one chat screen built on the nimlib
 * IMMessage type. The Presenter side takes user actions and events, such as a notification click,
 * dialing choices and an exchange-mobile event. The View side shows the results: titles, tags and
 * phone options, starting calls, and reporting sent or deleted messages.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.entity.IconMenuModel;
import com.ellazo.tornefen.model.event.ActivityNotificationClickEvent;
import com.ellazo.tornefen.model.event.ExchangeMobileEvent;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public interface P2PMessageContract {
    interface View extends BaseView {
        void setTitleNmae(String dealConsultantName);

        void addChatFragment(boolean immessageFromMy, String account);

        void onMsgSend(IMMessage message);

        void onMsgDelete(IMMessage message);

        void needHindHead(boolean isMsgSend);

        void showAwardGetFailDialog(String tradeId, String message, String subTitle);

        /**
         * place is a boxed Integer, so callers may pass null and an implementation has to handle
         * that.
         */
        void showPhone(boolean isShowTree, Integer place);

        void showSubTitle(String string);

        void showTag(String string);

        void showSelectPhone(ArrayList<IconMenuModel> iconList);

        void navigateToIpCall(String ipCallNum);

        void starAvChat(String account);

        void startNormalCall(String mobile);

        void showCallPhoneDialog(String calledNumber);

        void showIpPositionDialog(String province, String price);

        void showIpCallPriceDialog(String minPrice);

        void hasPermmsion(boolean isShow, String permmsion);

        /**
         * This is the only view method that returns a value, which lets the presenter read a
         * result back from the view.
         */
        boolean changeState(String beizhu, boolean changeState);
    }

    /**
     * IPresenter<View> ties the presenter to this contract's View type.
     */
    interface Presenter extends IPresenter<View> {
        void shielded();

        void onActivityNotificationClickEvent (ActivityNotificationClickEvent event);

        void clickDirectDial();

        void clickAXB();

        void queryYouYouUser();

        void exchangeMobile(ExchangeMobileEvent event);
    }
}
