/*
 * Contract between the mall customer-service chat screen and its presenter. The view receives an
 * outgoing IMMessage with a push flag, boolean status flags for service, membership and unsolved
 * problems, and goods or order details to show. The presenter adds nothing to IPresenter.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.entity.GoodsDetail;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MallCustomerServiceP2PMessageContract {
  interface View extends BaseView {
    void sendMessage(IMMessage message, boolean isSupportPush);
    void onInitCustomerServiceStatus(boolean isOnLine);
    void onInitMemberConsultingService(boolean isMember);
    void onInitNoSolveProblem(boolean isNoSolveProblem);
    void onInitShowHideMallCustomerServiceLayout(boolean isEmpty);
    void onShowGoodsDetail(GoodsDetail goodsDetail);
    void onShowGoodsOrderDetail(GoodsOrder goodsOrder);
  }

  interface Presenter extends IPresenter<View> {

  }
}
