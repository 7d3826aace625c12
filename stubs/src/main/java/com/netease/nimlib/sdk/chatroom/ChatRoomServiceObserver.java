// Stand-in for the NetEase NIM SDK's ChatRoomServiceObserver: registers observers of chat room
// messages from other members and of the room connection state.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public class ChatRoomServiceObserver {
    final ObserverList<List<ChatRoomMessage>> receiveMessage = new ObserverList<>();
    final ObserverList<ChatRoomStatusChangeData> onlineStatus = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receiveMessage.register(observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        onlineStatus.register(observer, register);
    }
}
