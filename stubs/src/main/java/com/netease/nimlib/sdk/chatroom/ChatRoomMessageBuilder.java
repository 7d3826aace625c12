// Stand-in for the NetEase NIM SDK's ChatRoomMessageBuilder: makes outgoing chat room messages of the
// logged-in account.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.File;

public class ChatRoomMessageBuilder {

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessage message = create(roomId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessage message = create(roomId, MsgTypeEnum.custom);
        message.setAttachment(attachment);
        return message;
    }

    public static ChatRoomMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        ChatRoomMessage message = create(roomId, MsgTypeEnum.image);
        // A plain FileAttachment with path, size and name; the SDK builds an ImageAttachment that
        // also records the picture's width and height.
        message.setAttachment(new FileAttachment(file.getPath(), file.length(), displayName));
        return message;
    }

    private static ChatRoomMessage create(String roomId, MsgTypeEnum msgType) {
        ChatRoomMessage message = new ChatRoomMessage(roomId, msgType);
        message.setFromAccount(NIMClient.getService(AuthService.class).getAccount());
        return message;
    }
}
