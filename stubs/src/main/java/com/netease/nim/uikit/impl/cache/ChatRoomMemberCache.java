// Stand-in for the NIM UIKit's ChatRoomMemberCache: the chat room members handed to it, by room and
// account.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds members by room id, then by account, only as saveSelfMember stores them. A room or account
 * that was not stored gives null.
 */
public class ChatRoomMemberCache {
    private static final ChatRoomMemberCache instance = new ChatRoomMemberCache();

    private final Map<String, Map<String, ChatRoomMember>> rooms = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return instance;
    }

    public synchronized void saveSelfMember(ChatRoomMember member) {
        if (member == null) {
            return;
        }
        Map<String, ChatRoomMember> members = rooms.get(member.getRoomId());
        if (members == null) {
            members = new HashMap<>();
            rooms.put(member.getRoomId(), members);
        }
        members.put(member.getAccount(), member);
    }

    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        return members == null ? null : members.get(account);
    }

    public synchronized void clearRoomCache(String roomId) {
        rooms.remove(roomId);
    }

    public synchronized void clear() {
        rooms.clear();
    }
}
