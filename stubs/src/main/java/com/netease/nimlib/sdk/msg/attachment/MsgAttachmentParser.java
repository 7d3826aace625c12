// Stand-in for the NetEase NIM SDK's MsgAttachmentParser: rebuilds a custom message's attachment
// from its JSON (registered with MsgService.registerCustomAttachmentParser).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
