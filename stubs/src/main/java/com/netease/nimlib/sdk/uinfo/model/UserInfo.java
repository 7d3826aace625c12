// Stand-in for the NetEase NIM SDK's UserInfo: the profile of an account as the UI shows it.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
