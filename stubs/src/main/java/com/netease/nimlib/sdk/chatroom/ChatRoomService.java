// Stand-in for the NetEase NIM SDK's ChatRoomService: enters the chat rooms the in-process IM server
// (NimServer) holds, reads their info and sends to them. Entering goes LOGINING, then (on the main
// looper) LOGINED through ChatRoomServiceObserver.observeOnlineStatus; an unknown room fails with
// 404, and sending to a room not entered with 403.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

import java.util.ArrayList;
import java.util.Collections;

public class ChatRoomService {

    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        AbortableFuture<EnterChatRoomResultData> future = new AbortableFuture<>();
        String roomId = data.getRoomId();
        observe().onlineStatus.notify(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINING));
        NIMClient.post(() -> {
            EnterChatRoomResultData result = NimServer.enterChatRoom(roomId, me());
            if (result == null) {
                observe().onlineStatus.notify(new ChatRoomStatusChangeData(roomId, StatusCode.UNLOGIN));
                future.complete(404, null, null);
            } else {
                observe().onlineStatus.notify(new ChatRoomStatusChangeData(roomId, StatusCode.LOGINED));
                future.complete(200, result, null);
            }
        });
        return future;
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        ChatRoomInfo info = NimServer.chatRoomInfo(roomId);
        return info == null ? InvocationFuture.failed(404) : InvocationFuture.of(info);
    }

    /** Sends to the other members; the sender's own observers are not told. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        message.setFromAccount(me());
        message.setDirect(MsgDirectionEnum.Out);
        int code = NimServer.acceptChatRoomMessage(message);
        message.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
        return code == 200 ? InvocationFuture.of(null) : InvocationFuture.failed(code);
    }

    /** A message another member sent to a room this account is in (from NimServer). */
    public void onReceive(ChatRoomMessage message) {
        NIMClient.getService(MsgService.class).parseAttachment(message);
        observe().receiveMessage.notify(new ArrayList<>(Collections.singletonList(message)));
    }

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private static ChatRoomServiceObserver observe() {
        return NIMClient.getService(ChatRoomServiceObserver.class);
    }
}
