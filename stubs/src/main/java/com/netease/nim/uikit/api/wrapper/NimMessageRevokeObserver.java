// Stand-in for the NIM UIKit's NimMessageRevokeObserver: when a message is revoked, a local tip
// takes its place in the session ("对方撤回了一条消息", or "你撤回了一条消息" for one's own).
package com.netease.nim.uikit.api.wrapper;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage revoked = notification == null ? null : notification.getMessage();
        if (revoked == null) {
            return;
        }
        boolean mine = revoked.getFromAccount() != null && revoked.getFromAccount().equals(NimUIKitImpl.getAccount());
        IMMessage tip = MessageBuilder.createTipMessage(revoked.getSessionId(), revoked.getSessionType());
        tip.setContent(mine ? "你撤回了一条消息" : "对方撤回了一条消息");
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tip, true, revoked.getTime());
    }
}
