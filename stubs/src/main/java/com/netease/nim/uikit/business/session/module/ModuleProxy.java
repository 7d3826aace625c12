// Stand-in for the NIM UIKit's ModuleProxy (the app's customised fork): what a chat screen (the app's
// MessageFragment, or a live room) does for the UIKit's list, input panel and actions.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {

    /** Sends the message; true when it goes into the local history at once. */
    boolean sendMessage(IMMessage message);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    default void onItemFooterClick(IMMessage message) {
    }

    default void onReplyMessage(IMMessage message) {
    }

    /** The blacklist state changed: the input actions are built again for it. */
    default void refreshActionLayout(boolean sheild) {
    }
}
