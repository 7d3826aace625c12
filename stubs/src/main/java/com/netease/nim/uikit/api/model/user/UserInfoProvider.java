// Stand-in for the NIM UIKit's user info provider: the profile of an account as the UIKit shows it.
// Profiles come from the SDK's UserService; one not yet on the device is fetched, and the
// UserInfoObservers are told when it arrives.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInfoProvider {

    /** The cached profile, or null while it is being fetched (or the server knows no such account). */
    public UserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        UserService service = NIMClient.getService(UserService.class);
        NimUserInfo info = service.getUserInfo(account);
        if (info == null) {
            service.fetchUserInfo(Collections.singletonList(account)).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    List<String> accounts = new ArrayList<>();
                    for (NimUserInfo user : result) {
                        accounts.add(user.getAccount());
                    }
                    NimUIKit.getUserInfoObservable().notifyUserInfoChanged(accounts);
                }
            });
        }
        return info;
    }
}
