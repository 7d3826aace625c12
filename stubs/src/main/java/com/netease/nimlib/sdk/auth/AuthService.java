// Stand-in for the NetEase NIM SDK's AuthService: logs this device in and out of the in-process IM
// server (NimServer). Login goes LOGINING, then (on the main looper) LOGINED, and delivers the
// messages the server kept for the account; an empty account or token fails with 302. Each state
// reaches AuthServiceObserver.observeOnlineStatus.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        AbortableFuture<LoginInfo> future = new AbortableFuture<>();
        if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            setStatus(StatusCode.UNLOGIN);
            future.complete(302, null, null);
            return future;
        }
        setStatus(StatusCode.LOGINING);
        NIMClient.post(() -> {
            synchronized (this) {
                account = info.getAccount();
            }
            setStatus(StatusCode.LOGINED);
            NimServer.connect(info.getAccount());
            future.complete(200, info, null);
        });
        return future;
    }

    public void logout() {
        synchronized (this) {
            account = null;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    /** The account was logged in on another device (NimServer.kickOut). */
    public void onKickOut() {
        synchronized (this) {
            account = null;
        }
        setStatus(StatusCode.KICKOUT);
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, null when logged out. */
    public synchronized String getAccount() {
        return account;
    }

    private void setStatus(StatusCode status) {
        synchronized (this) {
            this.status = status;
        }
        NIMClient.getService(AuthServiceObserver.class).onlineStatus.notify(status);
    }
}
