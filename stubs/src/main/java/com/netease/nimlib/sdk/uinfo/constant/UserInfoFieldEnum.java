// Stand-in for the NetEase NIM SDK's UserInfoFieldEnum: the profile fields UserService.updateUserInfo
// changes.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR
}
