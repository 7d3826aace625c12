// Stand-in for the NetEase NIM AVChat SDK's AVChatData: an incoming call (id, caller, type, time,
// extra data), handed to the call screen in an Intent.
package com.netease.nimlib.sdk.avchat.model;

import android.os.Parcelable;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

public interface AVChatData extends Parcelable {
    long getChatId();

    String getAccount();

    AVChatType getChatType();

    long getTimeTag();

    String getExtra();

    String getPushSound();
}
