/*
 * Routes a tapped push notification to a page and then finishes the host activity. onIntent first
 * hands the intent to NotificationClickUtils, then reads a GetuiPushModel extra and checks its
 * fields in a fixed order. The first rule that matches picks the destination and returns. If no
 * model is present, the user lands on the message tab of the main page.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.model.entity.GetuiPushModel;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;
import com.ellazo.tornefen.ui.module.im.helper.EntrustHelper;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ImNotificationClickPresenter extends
    BasePresenter<ImNotificationClickContract.View> implements
    ImNotificationClickContract.Presenter {

  @Inject CommonRepository mCommonRepository;
  @Inject NotificationClickUtils mNotificationClickUtils;

  @Inject
  public ImNotificationClickPresenter() {
  }

  @Override
  public void onIntent(Intent intent) {
    mNotificationClickUtils.preDealWithRemotePushMessage(intent);
    // The extra is read from the presenter's getIntent(). Any non-null extra is cast below, so
    // another Serializable type would throw ClassCastException.
    Serializable data =
        getIntent().getSerializableExtra(ImNotificationClickActivity.INTENT_PARAMS_ENTRUST_MODEL);
    if (data != null) {
        GetuiPushModel getuiPushModel = (GetuiPushModel) data;
      // This check comes before the push log id check, so a find-house-card push opens its page
      // even when that id is empty.
      if ("FIND_HOUSE_CARD_MSG_PUSH".equals(getuiPushModel.getMsgType())) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", "3");
        PageRouter.openPageByUrl(getActivity(), "myFindBuildCardPage", params);
        getActivity().finish();
        return;
      }

      if (TextUtils.isEmpty(getuiPushModel.getPushLogId())) {
        PageRouter.jump(getActivity(), "torneFen://com.dynamic?router=main&tabBarName=message");
        getActivity().finish();
        return;
      }
      // This rule is only reached with a non-empty push log id; a broker-receive push then goes to
      // the entrust list whatever its other fields hold.
      if ("BROKER_RECEIVE".equals(getuiPushModel.getMsgType())) {
        PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
        getActivity().finish();
        return;
      }
      // A log id of "0" or a showDetail of "0" also sends the user to the entrust list instead of
      // a detail page.
      if ("0".equals(getuiPushModel.getPushLogId()) || "0".equals(getuiPushModel.getShowDetail())) {
        PageRouter.openPageByUrl(getActivity(), "entrust_list", new HashMap<>());
        getActivity().finish();
        return;
      }

      // Buy entrusts open their detail URL through the dynamic router. Every other case type opens
      // the sale/lease entrust detail page, keyed by push log id and case type.
      if (EntrustHelper.isBuyEntrust(getuiPushModel.getCaseType())) {
        PageRouter.dynamicJump(getActivity(),
            PageRouter.contactWebUrlSimple(getuiPushModel.getEntrustDetailUrl(), new HashMap<>()));
      } else {
        PageRouter.jumpToSaleLeaseEntrustDetailPage(getActivity(), getuiPushModel.getPushLogId(),
            getuiPushModel.getCaseType(), null, null);
      }
      getActivity().finish();
      return;
    }
    PageRouter.jump(getActivity(), "torneFen://com.dynamic?router=main&tabBarName=message");
    getActivity().finish();
  }
}
