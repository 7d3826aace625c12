// Stand-in for the NIM UIKit's UserInfoObserver: told when user profiles arrive or change.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
