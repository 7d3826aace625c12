// Stand-in for the NetEase NIM AVChat SDK's AVChatCommonEvent: an event of a call (hang-up).
package com.netease.nimlib.sdk.avchat.model;

public class AVChatCommonEvent {
    private final long chatId;

    public AVChatCommonEvent(long chatId) {
        this.chatId = chatId;
    }

    public long getChatId() {
        return chatId;
    }
}
