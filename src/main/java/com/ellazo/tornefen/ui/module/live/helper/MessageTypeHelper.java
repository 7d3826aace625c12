/*
 * Classifies chat-room messages by their custom attachment type and direction.
 */
package com.ellazo.tornefen.ui.module.live.helper;

import com.ellazo.tornefen.ui.module.im.extension.ChatRoomSomeoneBuyAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

/**
 * 类名：消息类型助工
 * <p>
 */
public class MessageTypeHelper {
    /**
     * 别人购买的消息（收到的）
     */
    public static boolean isSomeoneBuyMessage(ChatRoomMessage message) {
        // Needs both a someone-buy attachment (null gives false) and inbound direction, so
        // outgoing copies never match.
        return message.getAttachment() instanceof ChatRoomSomeoneBuyAttachment
                && MsgDirectionEnum.In == message.getDirect();
    }
}
