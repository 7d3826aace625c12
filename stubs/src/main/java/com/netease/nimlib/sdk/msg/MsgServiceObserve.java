// Stand-in for the NetEase NIM SDK's MsgServiceObserve: registers observers of message events
// (register true adds, false removes); MsgService raises the events.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

public class MsgServiceObserve {
    final ObserverList<List<IMMessage>> receiveMessage = new ObserverList<>();
    final ObserverList<List<RecentContact>> recentContact = new ObserverList<>();
    final ObserverList<RecentContact> recentContactDeleted = new ObserverList<>();
    final ObserverList<IMMessage> msgStatus = new ObserverList<>();
    final ObserverList<List<MessageReceipt>> messageReceipt = new ObserverList<>();
    final ObserverList<CustomNotification> customNotification = new ObserverList<>();
    final ObserverList<RevokeMsgNotification> revokeMessage = new ObserverList<>();

    /** New messages from other accounts, and those saved locally with notify. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveMessage.register(observer, register);
    }

    /** Conversations whose last message, unread count, tag or extension changed. */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recentContact.register(observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentContactDeleted.register(observer, register);
    }

    /** A sent message's status changed (sent or failed). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        msgStatus.register(observer, register);
    }

    public void observeMessageReceipt(Observer<List<MessageReceipt>> observer, boolean register) {
        messageReceipt.register(observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        customNotification.register(observer, register);
    }

    /** Nothing revokes a message in the stand-in, so these observers are kept but never called. */
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        revokeMessage.register(observer, register);
    }
}
