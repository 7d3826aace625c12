// Stand-in for the NetEase NIM SDK's RecentSession: a conversation as the server lists it
// (MsgService.queryMySessionList).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class RecentSession implements Serializable {
    private final RecentContact contact;

    public RecentSession(RecentContact contact) {
        this.contact = contact;
    }

    public RecentContact toRecentContact() {
        return contact.copy();
    }
}
