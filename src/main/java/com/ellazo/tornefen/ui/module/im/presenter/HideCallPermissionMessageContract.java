/*
 * Pairs the hidden-number permission presenter with its view; the view's only added duty is
 * sending a prepared IM message.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface HideCallPermissionMessageContract {

  interface Presenter extends IPresenter<View> {

  }

  interface View extends BaseView {
    //额外操作
    void sendMessage(IMMessage imMessage);

  }
}
