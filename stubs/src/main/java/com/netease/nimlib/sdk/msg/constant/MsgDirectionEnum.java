// Stand-in for the NetEase NIM SDK's MsgDirectionEnum: whether this account sent (Out) or received
// (In) a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
