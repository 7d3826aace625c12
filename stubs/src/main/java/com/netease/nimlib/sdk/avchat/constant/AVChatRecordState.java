// Stand-in for the NetEase NIM AVChat SDK's AVChatRecordState: how a call ended, as its record
// message shows.
package com.netease.nimlib.sdk.avchat.constant;

public enum AVChatRecordState {
    Success, Missed, Rejected, Canceled
}
