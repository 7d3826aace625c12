/*
 * Stand-in for NetEase's IM server, in process: the one entry point through which traffic from other
 * accounts reaches this device, and the server state the SDK stand-in (NIMClient's services) talks
 * to. Whatever enters here flows through the SDK's own stores and observers, as a real delivery
 * would. The device's client is the account logged in with AuthService; traffic for an account that
 * is not logged in waits on the server and is delivered when it logs in.
 *
 * API (static; call on the main thread, which is the test thread under Robolectric). SDK callbacks
 * and observers run on the main looper: under Robolectric's paused looper they fire on
 * shadowOf(getMainLooper()).idle().
 *   reset()                                 drops all server and device state (services, observers,
 *                                           histories); call it in @After of every test using IM
 *   putUser(account, name, avatar, ext)     a profile that UserService.fetchUserInfo finds
 *   IMMessage text(from, to, text)          another account sends a one-to-one text
 *   IMMessage custom(from, to, attachJson, remoteExtension)
 *                                           ... a custom message; attachJson is its attachment as the
 *                                           sender's client writes it (e.g. CustomAttachParser.packData),
 *                                           parsed on this device by the registered parser
 *   IMMessage send(message)                 ... any message: from getFromAccount() to getSessionId()
 *                                           (team: to the team); each returns the message as the server
 *                                           keeps it for the sender, or null when refused (the receiver
 *                                           blacklisted the sender)
 *   customNotification(from, to, content)   a custom notification (delivered only to a logged-in client)
 *   readReceipt(reader, sessionId, time)    reader read its one-to-one session with sessionId up to
 *                                           time (observeMessageReceipt; isRemoteRead on sent messages)
 *   long readTime(reader, sessionId)        the latest such time, 0 if none (sendMessageReceipt lands here)
 *   blacklist(owner, account, add), isInBlacklist(owner, account)
 *                                           an account's blacklist (FriendService works on the client's)
 *   kickOut()                               the client's account logs in elsewhere (StatusCode.KICKOUT)
 *   List<IMMessage> history(owner, sessionId, sessionType)
 *                                           an account's server history of a session, oldest first
 *                                           (what the client sent arrives here)
 *   openChatRoom(roomId, creator), joinChatRoom(roomId, account)
 *                                           a chat room, and a member other than the client
 *   chatRoomMessage(roomId, from, attachJson, remoteExtension)
 *                                           a member's custom message to the room (delivered when the
 *                                           client has entered it)
 *   chatRoomText(roomId, from, text)        ... a member's text to the room
 *   List<ChatRoomMessage> chatRoomHistory(roomId)
 *                                           what members sent to the room, oldest first
 *   incomingCall(from, type, extra)         a call to the client (AVChatManager.observeIncomingCall)
 */
package com.netease.nimlib.sdk;

import android.os.Parcel;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimServer {
    private static final Map<String, NimUserInfo> users = new HashMap<>();
    /** Each account's history, as that account sees it (a one-to-one session is named by the peer). */
    private static final Map<String, List<IMMessage>> histories = new HashMap<>();
    /** Messages waiting for their receiver to log in. */
    private static final Map<String, List<IMMessage>> pending = new HashMap<>();
    private static final Map<String, Set<String>> blacklists = new HashMap<>();
    private static final Map<String, Set<String>> silenced = new HashMap<>();
    private static final Map<String, Long> readTimes = new HashMap<>();
    private static final Map<String, Long> deletedSessions = new HashMap<>();
    private static final Map<String, String> roomCreators = new HashMap<>();
    private static final Map<String, Set<String>> roomMembers = new HashMap<>();
    private static final Map<String, List<ChatRoomMessage>> roomHistories = new HashMap<>();
    private static long lastChatId;

    private NimServer() {
    }

    public static synchronized void reset() {
        users.clear();
        histories.clear();
        pending.clear();
        blacklists.clear();
        silenced.clear();
        readTimes.clear();
        deletedSessions.clear();
        roomCreators.clear();
        roomMembers.clear();
        roomHistories.clear();
        NIMClient.reset();
    }

    // ---- accounts ----

    public static synchronized void putUser(String account, String name, String avatar, String extension) {
        users.put(account, new NimUserInfo(account, name, avatar, extension));
    }

    public static synchronized NimUserInfo user(String account) {
        return users.get(account);
    }

    public static void kickOut() {
        NIMClient.getService(AuthService.class).onKickOut();
    }

    /** The client logged in as account: it receives what waited for it. */
    public static void connect(String account) {
        List<IMMessage> waiting;
        synchronized (NimServer.class) {
            waiting = pending.remove(account);
        }
        if (waiting != null) {
            NIMClient.getService(MsgService.class).onReceive(waiting);
        }
    }

    // ---- messages ----

    public static IMMessage text(String from, String to, String text) {
        IMMessage message = new IMMessage(to, SessionTypeEnum.P2P, MsgTypeEnum.text);
        message.setFromAccount(from);
        message.setContent(text);
        return send(message);
    }

    public static IMMessage custom(String from, String to, String attachJson, Map<String, Object> remoteExtension) {
        IMMessage message = new IMMessage(to, SessionTypeEnum.P2P, MsgTypeEnum.custom);
        message.setFromAccount(from);
        message.setAttachStr(attachJson);
        message.setRemoteExtension(remoteExtension);
        return send(message);
    }

    public static IMMessage send(IMMessage message) {
        IMMessage wire = message.copy(true);
        return accept(wire) == 200 ? wire : null;
    }

    /**
     * Files a message from its sender: 200, or 7101 when the receiver blacklisted the sender. Called
     * with the wire copy of what the client sends.
     */
    public static int accept(IMMessage message) {
        String from = message.getFromAccount();
        String to = message.getSessionId();
        boolean p2p = message.getSessionType() == SessionTypeEnum.P2P;
        IMMessage received = null;
        synchronized (NimServer.class) {
            if (p2p && isInBlacklist(to, from)) {
                return 7101;
            }
            NimUserInfo sender = users.get(from);
            message.setFromNick(sender == null ? null : sender.getName());
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.success);
            // the cloud history keeps every message; roaming only concerns syncing other devices
            file(from, message.copy(true));
            if (p2p && !TextUtils.equals(from, to)) {
                received = message.copy(true, from);
                received.setDirect(MsgDirectionEnum.In);
                received.setStatus(MsgStatusEnum.unread);
                file(to, received.copy(true));
                if (!TextUtils.equals(to, client())) {
                    list(pending, to).add(received);
                    received = null;
                }
            }
        }
        if (received != null) {
            NIMClient.getService(MsgService.class).onReceive(Collections.singletonList(received));
        }
        return 200;
    }

    public static synchronized List<IMMessage> history(String owner, String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : list(histories, owner)) {
            if (message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId)) {
                list.add(message.copy(false));
            }
        }
        Collections.sort(list, Comparator.comparingLong(IMMessage::getTime));
        return list;
    }

    public static synchronized void deleteForSelf(String owner, String uuid) {
        removeMessage(list(histories, owner), uuid);
    }

    public static void customNotification(String from, String to, String content) {
        if (TextUtils.equals(to, client())) {
            NIMClient.getService(MsgService.class).onCustomNotification(new CustomNotification(from, content));
        }
    }

    public static void readReceipt(String reader, String sessionId, long time) {
        synchronized (NimServer.class) {
            String key = reader + "|" + sessionId;
            Long old = readTimes.get(key);
            readTimes.put(key, old == null ? time : Math.max(old, time));
        }
        if (TextUtils.equals(sessionId, client())) {
            NIMClient.getService(MsgService.class).onReceipt(reader, time);
        }
    }

    public static synchronized long readTime(String reader, String sessionId) {
        Long time = readTimes.get(reader + "|" + sessionId);
        return time == null ? 0 : time;
    }

    // ---- the conversation list on the server ----

    /** key: "p2p|account" or "team|teamId". */
    public static synchronized void deleteSession(String owner, String key) {
        deletedSessions.put(owner + "|" + key, System.currentTimeMillis());
    }

    /** See MsgService.queryMySessionList. */
    public static synchronized RecentSessionList sessions(String owner, long minTimestamp, long maxTimestamp, int limit, boolean needUnread) {
        Map<String, IMMessage> last = new LinkedHashMap<>();
        for (IMMessage message : list(histories, owner)) {
            String key = (message.getSessionType() == SessionTypeEnum.Team ? "team|" : "p2p|") + message.getSessionId();
            IMMessage known = last.get(key);
            if (known == null || message.getTime() >= known.getTime()) {
                last.put(key, message);
            }
        }
        List<RecentContact> contacts = new ArrayList<>();
        for (Map.Entry<String, IMMessage> entry : last.entrySet()) {
            IMMessage message = entry.getValue().copy(false);
            Long deleted = deletedSessions.get(owner + "|" + entry.getKey());
            if ((deleted != null && message.getTime() <= deleted)
                    || message.getTime() <= minTimestamp || message.getTime() >= maxTimestamp) {
                continue;
            }
            RecentContact contact = new RecentContact(message.getSessionId(), message.getSessionType());
            NIMClient.getService(MsgService.class).parseAttachment(message);
            contact.setLastMessage(message);
            if (needUnread) {
                contact.setUnreadCount(unread(owner, message.getSessionId(), message.getSessionType()));
            }
            contacts.add(contact);
        }
        Collections.sort(contacts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        List<RecentSession> page = new ArrayList<>();
        for (RecentContact contact : contacts.subList(0, Math.min(limit, contacts.size()))) {
            page.add(new RecentSession(contact));
        }
        return new RecentSessionList(page, contacts.size() > limit);
    }

    private static int unread(String owner, String sessionId, SessionTypeEnum sessionType) {
        long read = readTime(owner, sessionId);
        int count = 0;
        for (IMMessage message : history(owner, sessionId, sessionType)) {
            if (message.getDirect() == MsgDirectionEnum.In && message.getTime() > read) {
                count++;
            }
        }
        return count;
    }

    // ---- relations ----

    public static synchronized void blacklist(String owner, String account, boolean add) {
        if (add) {
            set(blacklists, owner).add(account);
        } else {
            set(blacklists, owner).remove(account);
        }
    }

    public static synchronized boolean isInBlacklist(String owner, String account) {
        return set(blacklists, owner).contains(account);
    }

    public static synchronized void setMessageNotify(String owner, String account, boolean notify) {
        if (notify) {
            set(silenced, owner).remove(account);
        } else {
            set(silenced, owner).add(account);
        }
    }

    public static synchronized boolean isNeedMessageNotify(String owner, String account) {
        return !set(silenced, owner).contains(account);
    }

    // ---- chat rooms ----

    public static synchronized void openChatRoom(String roomId, String creator) {
        roomCreators.put(roomId, creator);
        roomMembers.put(roomId, new LinkedHashSet<>());
        roomHistories.put(roomId, new ArrayList<>());
    }

    public static synchronized void joinChatRoom(String roomId, String account) {
        Set<String> members = roomMembers.get(roomId);
        if (members != null) {
            members.add(account);
        }
    }

    /** The account enters the room; null when there is no such room (or no account). */
    public static synchronized EnterChatRoomResultData enterChatRoom(String roomId, String account) {
        Set<String> members = roomMembers.get(roomId);
        if (members == null || account == null) {
            return null;
        }
        members.add(account);
        NimUserInfo info = users.get(account);
        MemberType type = account.equals(roomCreators.get(roomId)) ? MemberType.CREATOR : MemberType.NORMAL;
        return new EnterChatRoomResultData(chatRoomInfo(roomId),
                new ChatRoomMember(roomId, account, info == null ? null : info.getName(), type));
    }

    public static synchronized ChatRoomInfo chatRoomInfo(String roomId) {
        Set<String> members = roomMembers.get(roomId);
        return members == null ? null : new ChatRoomInfo(roomId, roomCreators.get(roomId), members.size());
    }

    /** A message the client sends to a room: 200, 404 for no such room, 403 when not in it. */
    public static synchronized int acceptChatRoomMessage(ChatRoomMessage message) {
        Set<String> members = roomMembers.get(message.getSessionId());
        if (members == null) {
            return 404;
        }
        if (!members.contains(message.getFromAccount())) {
            return 403;
        }
        roomHistories.get(message.getSessionId()).add(message);
        return 200;
    }

    public static synchronized List<ChatRoomMessage> chatRoomHistory(String roomId) {
        List<ChatRoomMessage> history = roomHistories.get(roomId);
        return history == null ? new ArrayList<>() : new ArrayList<>(history);
    }

    public static void chatRoomMessage(String roomId, String from, String attachJson, Map<String, Object> remoteExtension) {
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.custom);
        message.setAttachStr(attachJson);
        message.setRemoteExtension(remoteExtension);
        deliverToRoom(message, from);
    }

    public static void chatRoomText(String roomId, String from, String text) {
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.text);
        message.setContent(text);
        deliverToRoom(message, from);
    }

    private static void deliverToRoom(ChatRoomMessage message, String from) {
        String roomId = message.getSessionId();
        message.setFromAccount(from);
        message.setDirect(MsgDirectionEnum.In);
        message.setStatus(MsgStatusEnum.success);
        boolean inRoom;
        synchronized (NimServer.class) {
            if (roomHistories.containsKey(roomId)) {
                roomHistories.get(roomId).add(message);
            }
            Set<String> members = roomMembers.get(roomId);
            inRoom = members != null && members.contains(client());
        }
        if (inRoom) {
            NIMClient.getService(ChatRoomService.class).onReceive(message);
        }
    }

    // ---- calls ----

    public static void incomingCall(String from, AVChatType type, String extra) {
        long chatId;
        synchronized (NimServer.class) {
            chatId = ++lastChatId;
        }
        NIMClient.getService(AVChatManager.class).onIncomingCall(new Call(chatId, from, type, System.currentTimeMillis(), extra));
    }

    private static class Call implements AVChatData {
        private final long chatId;
        private final String account;
        private final AVChatType chatType;
        private final long timeTag;
        private final String extra;

        Call(long chatId, String account, AVChatType chatType, long timeTag, String extra) {
            this.chatId = chatId;
            this.account = account;
            this.chatType = chatType;
            this.timeTag = timeTag;
            this.extra = extra;
        }

        @Override
        public long getChatId() {
            return chatId;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public AVChatType getChatType() {
            return chatType;
        }

        @Override
        public long getTimeTag() {
            return timeTag;
        }

        @Override
        public String getExtra() {
            return extra;
        }

        @Override
        public String getPushSound() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(chatId);
            dest.writeString(account);
            dest.writeInt(chatType.ordinal());
            dest.writeLong(timeTag);
            dest.writeString(extra);
        }
    }

    // ---- helpers ----

    /** The account logged in on this device, null if none. */
    private static String client() {
        AuthService auth = NIMClient.getService(AuthService.class);
        return auth.getStatus() == StatusCode.LOGINED ? auth.getAccount() : null;
    }

    private static void file(String owner, IMMessage message) {
        list(histories, owner).add(message);
    }

    private static void removeMessage(List<IMMessage> messages, String uuid) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getUuid().equals(uuid)) {
                messages.remove(i);
            }
        }
    }

    private static List<IMMessage> list(Map<String, List<IMMessage>> map, String account) {
        return map.computeIfAbsent(account, k -> new ArrayList<>());
    }

    private static Set<String> set(Map<String, Set<String>> map, String account) {
        return map.computeIfAbsent(account, k -> new HashSet<>());
    }
}
