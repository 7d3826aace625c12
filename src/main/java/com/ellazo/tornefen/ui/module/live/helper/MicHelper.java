/*
 * Sends custom chat-room messages through the NetEase IM chat-room service from one shared
 * instance. Each send method wraps a fresh attachment in a custom message for the given room and
 * sends it with the resend flag false. Some methods attach the caller's callback; the others send
 * without one, so their outcome is not reported. The gift method instead sends a message the
 * caller has already built.
 */
package com.ellazo.tornefen.ui.module.live.helper;

import com.ellazo.tornefen.ui.module.im.extension.ChatRoomLikeAttacahment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomSomeoneBuyAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomUserJoinAttachment;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomUserLeaveAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * 类名：助手
 * <p>
 */
public class MicHelper {
    /**
     * Returns the holder's instance, which the JVM creates lazily and thread-safely on first
     * access to the holder, without explicit locking.
     */
    public static MicHelper getInstance() {
        return MicHelper.InstanceHolder.instance;
    }

    static class InstanceHolder {
        static final MicHelper instance = new MicHelper();
    }

    /**
     * 云信用户离开信息
     */
    public void sendUserLeaveMsg(String roomId, RequestCallback requestCallback) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                roomId, new ChatRoomUserLeaveAttachment());
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(requestCallback);
    }

    /**
     * 云信用户加入信息
     */
    public void sendUserJoinMsg(String roomId) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                roomId, new ChatRoomUserJoinAttachment());
        // No callback is set, so a failed join notice is never reported to the caller.
        NIMClient.getService(ChatRoomService.class).sendMessage(msg, false);
    }

    /**
     * 发送「点赞」
     */
    public void sendThumbsUpMsg(String roomId, RequestCallback<Void> callback) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                roomId, new ChatRoomLikeAttacahment());
        NIMClient.getService(ChatRoomService.class).sendMessage(msg, false)
                .setCallback(callback);
    }

    /**
     * 发送「XX前往购买」
     */
    public void sendGoToBuyMsg(String roomId) {
        ChatRoomMessage msg = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                roomId, new ChatRoomSomeoneBuyAttachment());
        // Also sent without a callback; a failure here is silent.
        NIMClient.getService(ChatRoomService.class).sendMessage(msg, false);
    }

    /**
     * Unlike the other methods, this builds nothing: the caller's prepared message is sent as
     * given.
     */
    public void sendChatRoomGiftAttachment(ChatRoomMessage message, RequestCallback callback) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(callback);
    }



}
