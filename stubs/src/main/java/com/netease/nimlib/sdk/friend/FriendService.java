// Stand-in for the NetEase NIM SDK's FriendService: the logged-in account's blacklist and
// per-account message notification switch, kept by the in-process IM server (NimServer). The server
// refuses messages from a blacklisted account.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;

public class FriendService {

    public InvocationFuture<Void> addToBlackList(String account) {
        NimServer.blacklist(me(), account, true);
        return InvocationFuture.of(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        NimServer.blacklist(me(), account, false);
        return InvocationFuture.of(null);
    }

    public boolean isInBlackList(String account) {
        return NimServer.isInBlacklist(me(), account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        NimServer.setMessageNotify(me(), account, notify);
        return InvocationFuture.of(null);
    }

    public boolean isNeedMessageNotify(String account) {
        return NimServer.isNeedMessageNotify(me(), account);
    }

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }
}
