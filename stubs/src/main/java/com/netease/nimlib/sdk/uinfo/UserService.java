// Stand-in for the NetEase NIM SDK's UserService: profiles fetched from the in-process IM server
// (NimServer) and cached on the device.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> cache = new HashMap<>();

    /** The cached profile, null until fetched. */
    public synchronized NimUserInfo getUserInfo(String account) {
        return cache.get(account);
    }

    /** The profiles the server holds for the accounts (unknown accounts are left out). */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo info = NimServer.user(account);
            if (info != null) {
                found.add(info);
                synchronized (this) {
                    cache.put(account, info);
                }
            }
        }
        return InvocationFuture.of(found);
    }

    /** Changes the logged-in account's profile on the server. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        String me = NIMClient.getService(AuthService.class).getAccount();
        if (me == null) {
            return InvocationFuture.failed(1000);
        }
        NimUserInfo old = NimServer.user(me);
        String name = fields.containsKey(UserInfoFieldEnum.Name) ? (String) fields.get(UserInfoFieldEnum.Name) : old == null ? null : old.getName();
        String avatar = fields.containsKey(UserInfoFieldEnum.AVATAR) ? (String) fields.get(UserInfoFieldEnum.AVATAR) : old == null ? null : old.getAvatar();
        NimServer.putUser(me, name, avatar, old == null ? null : old.getExtension());
        synchronized (this) {
            cache.put(me, NimServer.user(me));
        }
        return InvocationFuture.of(null);
    }
}
