// Stand-in for the NetEase NIM SDK's chat room MemberType: a member's role in the room.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    NORMAL(0), CREATOR(1);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
