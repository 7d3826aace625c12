/*
 * Input-panel action that moves the session account onto or off the friend service's blacklist.
 * The constructor flag picks the icon, the label and the direction: true removes the account and
 * false adds it. Both requests report to one shared callback.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;

public class SheildAction extends BaseAction {

    private boolean isSheild;

    public SheildAction(boolean isSheild) {
        super(isSheild ? R.drawable.icon_shielding_open : R.drawable.icon_shielding_close,
                isSheild ? R.string.input_panel_clear_sheild : R.string.input_panel_sheild);
        this.isSheild = isSheild;
    }

    @Override
    public void onClick() {
        if (isSheild) {
            //去掉屏蔽
            NIMClient.getService(FriendService.class).removeFromBlackList(getAccount())
                    .setCallback(callback);
        } else {
            //屏蔽
            NIMClient.getService(FriendService.class).addToBlackList(getAccount())
                    .setCallback(callback);
        }
    }


    /**
     * On success this callback reads isSheild and passes its negation to refreshActionLayout. For
     * example, an action built with false adds the account and then refreshes with true.
     */
    private RequestCallback callback = new RequestCallback<Void>() {

        @Override
        public void onSuccess(Void param) {
            getContainer().proxy.refreshActionLayout(!isSheild);
        }

        @Override
        public void onFailed(int code) {

        }

        @Override
        public void onException(Throwable exception) {

        }
    };
}
