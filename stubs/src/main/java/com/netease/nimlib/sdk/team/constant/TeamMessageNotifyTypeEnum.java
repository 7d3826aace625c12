// Stand-in for the NetEase NIM SDK's TeamMessageNotifyTypeEnum: whether a team's messages notify.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Mute
}
