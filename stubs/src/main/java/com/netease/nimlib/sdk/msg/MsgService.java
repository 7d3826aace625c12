// Stand-in for the NetEase NIM SDK's MsgService: the local message history and recent-contact list
// of the logged-in account, kept in memory, plus sending through the in-process IM server
// (NimServer). Stored messages are detached copies: a query returns fresh objects whose custom
// attachment is rebuilt from its JSON by the registered parser, and a change to a message object
// stays local to it until updateIMMessage / updateIMMessageStatus.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    /** Chatting with nobody: every session counts its unread messages. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    /** Local data of one account. */
    private static class Db {
        final List<IMMessage> messages = new ArrayList<>();
        final Map<String, RecentContact> recents = new LinkedHashMap<>();
    }

    private final Map<String, Db> dbs = new HashMap<>();
    private MsgAttachmentParser parser;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private SessionTypeEnum chattingType = SessionTypeEnum.None;

    // ---- sending and saving ----

    /**
     * Sends as the logged-in account: the message is stored with status sending at once; the server
     * answers on the main looper, then the status (success, or fail with the server's code: 7101 when
     * the receiver blacklisted this account, 1000 when not logged in) reaches the message, the store,
     * observeMsgStatus and the callback. A resent message replaces its stored copy.
     */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(me());
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        save(message, false, false);
        InvocationFuture<Void> future = new InvocationFuture<>();
        NIMClient.post(() -> {
            int code = me() == null ? 1000 : NimServer.accept(message.copy(true));
            message.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
            message.setInBlackList(code == 7101);
            updateIMMessageStatus(message);
            observe().msgStatus.notify(message);
            future.complete(code, null, null);
        });
        return future;
    }

    /**
     * Stores the message locally only; notify hands it to observeReceiveMessage as well. Like a
     * received message it adds to its session's unread count unless its config disables that.
     */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        save(message, notify, true);
        return InvocationFuture.of(null);
    }

    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage message, boolean notify, long time) {
        message.setTime(time);
        return saveMessageToLocal(message, notify);
    }

    /** Stores the message locally as sent by fromAccount (incoming unless that is this account). */
    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        message.setFromAccount(fromAccount);
        message.setDirect(TextUtils.equals(fromAccount, me()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        if (message.getStatus() == MsgStatusEnum.sending) {
            message.setStatus(MsgStatusEnum.success);
        }
        save(message, false, true);
        return InvocationFuture.of(null);
    }

    public synchronized void updateIMMessageStatus(IMMessage message) {
        IMMessage stored = find(message.getUuid());
        if (stored == null) {
            return;
        }
        stored.setStatus(message.getStatus());
        stored.setAttachStatus(message.getAttachStatus());
        stored.setInBlackList(message.isInBlackList());
        RecentContact recent = recentEndingWith(message);
        if (recent != null) {
            recent.setMsgStatus(message.getStatus());
        }
    }

    /** Replaces the stored copy (extensions, status, content...) with the given message. */
    public synchronized void updateIMMessage(IMMessage message) {
        List<IMMessage> messages = db().messages;
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getUuid().equals(message.getUuid())) {
                messages.set(i, message.copy(false));
                RecentContact recent = recentEndingWith(message);
                if (recent != null) {
                    recent.setLastMessage(message);
                }
                return;
            }
        }
    }

    // ---- deleting ----

    public void deleteChattingHistory(IMMessage message) {
        remove(message);
    }

    /** Local deletions never touch the server history here, so the flag changes nothing. */
    public void deleteChattingHistory(IMMessage message, boolean ignore) {
        remove(message);
    }

    /** Deletes the message locally and from this account's history on the server. */
    public InvocationFuture<Void> deleteMsgSelf(IMMessage message, String extension) {
        remove(message);
        NimServer.deleteForSelf(me(), message.getUuid());
        return InvocationFuture.of(null);
    }

    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        List<IMMessage> messages = db().messages;
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (inSession(messages.get(i), account, sessionType)) {
                messages.remove(i);
            }
        }
    }

    public void deleteRecentContact(RecentContact recent) {
        if (recent == null) {
            return;
        }
        RecentContact removed;
        synchronized (this) {
            removed = db().recents.remove(key(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            observe().recentContactDeleted.notify(removed.copy());
        }
    }

    /** Removes conversations from the server's list; keys are "p2p|account" or "team|teamId". */
    public InvocationFuture<Void> deleteMySession(String[] keys) {
        for (String key : keys) {
            NimServer.deleteSession(me(), key);
        }
        return InvocationFuture.of(null);
    }

    // ---- recent contacts and unread counts ----

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return InvocationFuture.of(queryRecentContactsBlock());
    }

    /** Newest conversation first. */
    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>();
        for (RecentContact recent : db().recents.values()) {
            list.add(recent.copy());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public synchronized RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        RecentContact recent = db().recents.get(key(account, sessionType));
        return recent == null ? null : recent.copy();
    }

    /** Stores the contact as given (tag, extension...), adding it when new. */
    public void updateRecent(RecentContact recent) {
        synchronized (this) {
            db().recents.put(key(recent.getContactId(), recent.getSessionType()), recent.copy());
        }
        notifyRecent(recent.copy());
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact changed = null;
        synchronized (this) {
            RecentContact recent = db().recents.get(key(account, sessionType));
            if (recent != null && recent.getUnreadCount() != 0) {
                recent.setUnreadCount(0);
                changed = recent.copy();
            }
        }
        if (changed != null) {
            notifyRecent(changed);
        }
    }

    public synchronized int getTotalUnreadCount() {
        int count = 0;
        for (RecentContact recent : db().recents.values()) {
            count += recent.getUnreadCount();
        }
        return count;
    }

    /**
     * The session on screen: its incoming messages add no unread count, and its count is cleared
     * now. MSG_CHATTING_ACCOUNT_NONE (or any account without a session) leaves every count running.
     */
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        synchronized (this) {
            chattingAccount = account;
            chattingType = sessionType;
        }
        clearUnreadCount(account, sessionType);
    }

    /** Tells the peer that this account has read the session up to the message. */
    public InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message) {
        NimServer.readReceipt(me(), sessionId, message.getTime());
        return InvocationFuture.of(null);
    }

    /** Parses custom attachments of stored, received and chat room messages. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    // ---- local queries ----

    /** The newest limit messages after skipping offset newer ones, oldest first. */
    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        List<IMMessage> session = session(account, sessionType, null);
        int end = (int) Math.max(0, session.size() - offset);
        int start = (int) Math.max(0, (long) end - limit);
        return InvocationFuture.of(restore(session.subList(start, end)));
    }

    /**
     * Up to limit messages of the anchor's session next to the anchor: earlier ones for QUERY_OLD
     * (an anchor with time 0 reads from the newest), later ones for QUERY_NEW; asc orders the result
     * oldest first.
     */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return queryMessageListByTypes(null, anchor, 0, direction, limit, asc);
    }

    /** Messages of the type before the anchor, oldest first. */
    public InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit) {
        return queryMessageListByTypes(Collections.singletonList(type), anchor, 0, QueryDirectionEnum.QUERY_OLD, limit, true);
    }

    /** As queryMessageListEx for the given types (null: all), not beyond toTime (0: no bound). */
    public InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit, boolean asc) {
        return InvocationFuture.of(restore(around(session(anchor.getSessionId(), anchor.getSessionType(), types), anchor, toTime, direction, limit, asc)));
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return InvocationFuture.of(queryMessageListByUuidBlock(uuids));
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage stored = find(uuid);
            if (stored != null) {
                found.add(stored);
            }
        }
        return restore(found);
    }

    // ---- server history ----

    /**
     * Up to limit messages of the anchor's session from this account's history on the server,
     * just before the anchor (time 0: the newest), oldest first; persist stores the ones missing
     * locally (without touching the recent list or unread counts).
     */
    public InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        return pullMessageHistoryEx(anchor, 0, limit, QueryDirectionEnum.QUERY_OLD, persist);
    }

    /** As pullMessageHistory, in the given direction and not beyond toTime (0: no bound). */
    public InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit, QueryDirectionEnum direction, boolean persist) {
        List<IMMessage> history = NimServer.history(me(), anchor.getSessionId(), anchor.getSessionType());
        List<IMMessage> pulled = restore(around(history, anchor, toTime, direction, limit, true));
        if (persist) {
            synchronized (this) {
                for (IMMessage message : pulled) {
                    if (find(message.getUuid()) == null) {
                        db().messages.add(message.copy(false));
                    }
                }
            }
        }
        return InvocationFuture.of(pulled);
    }

    /**
     * One page of this account's conversations on the server, newest first, whose last message
     * (always filled in, whatever needLastMsg) is later than minTimestamp and earlier than
     * maxTimestamp; needUnread 1 adds the count of incoming messages after this account's last read
     * receipt.
     */
    public InvocationFuture<RecentSessionList> queryMySessionList(long minTimestamp, long maxTimestamp, int needLastMsg, int limit, int needUnread) {
        return InvocationFuture.of(NimServer.sessions(me(), minTimestamp, maxTimestamp, limit, needUnread == 1));
    }

    // ---- traffic from the server (NimServer) ----

    /** Messages the server delivers to this account: stored, counted and handed to the observers. */
    public void onReceive(List<IMMessage> messages) {
        List<IMMessage> received = new ArrayList<>();
        for (IMMessage message : messages) {
            boolean known;
            synchronized (this) {
                known = find(message.getUuid()) != null;
            }
            if (!known) {
                IMMessage copy = message.copy(false);
                parseAttachment(copy);
                save(copy, false, true);
                received.add(copy);
            }
        }
        if (!received.isEmpty()) {
            observe().receiveMessage.notify(received);
        }
    }

    public void onCustomNotification(CustomNotification notification) {
        observe().customNotification.notify(notification);
    }

    /** The peer read this account's messages of the session up to time. */
    public void onReceipt(String sessionId, long time) {
        synchronized (this) {
            for (IMMessage message : db().messages) {
                if (inSession(message, sessionId, SessionTypeEnum.P2P) && message.getDirect() == MsgDirectionEnum.Out && message.getTime() <= time) {
                    message.setRemoteRead(true);
                }
            }
        }
        observe().messageReceipt.notify(Collections.singletonList(new MessageReceipt(sessionId, time)));
    }

    /** Rebuilds a custom attachment from its JSON through the registered parser. */
    public void parseAttachment(IMMessage message) {
        if (message.getMsgType() != MsgTypeEnum.custom || message.getAttachment() != null
                || message.getAttachStr() == null || parser == null) {
            return;
        }
        try {
            message.setAttachment(parser.parse(message.getAttachStr()));
        } catch (RuntimeException e) {
            // an attachment the parser cannot read stays unparsed, as with an unknown type
        }
    }

    // ---- store ----

    private void save(IMMessage message, boolean notify, boolean countable) {
        RecentContact changed;
        synchronized (this) {
            Db db = db();
            IMMessage stored = find(message.getUuid());
            if (stored != null) {
                db.messages.set(db.messages.indexOf(stored), message.copy(false));
            } else {
                db.messages.add(message.copy(false));
            }
            String key = key(message.getSessionId(), message.getSessionType());
            RecentContact recent = db.recents.get(key);
            if (recent == null) {
                recent = new RecentContact(message.getSessionId(), message.getSessionType());
                db.recents.put(key, recent);
            }
            if (recent.getRecentMessageId() == null || message.getTime() >= recent.getTime()
                    || message.getUuid().equals(recent.getRecentMessageId())) {
                recent.setLastMessage(message);
            }
            if (stored == null && countable && countsUnread(message)) {
                recent.setUnreadCount(recent.getUnreadCount() + 1);
            }
            changed = recent.copy();
        }
        notifyRecent(changed);
        if (notify) {
            observe().receiveMessage.notify(new ArrayList<>(Collections.singletonList(message)));
        }
    }

    private boolean countsUnread(IMMessage message) {
        return (message.getConfig() == null || message.getConfig().enableUnreadCount)
                && !(message.getSessionType() == chattingType && TextUtils.equals(message.getSessionId(), chattingAccount));
    }

    private void remove(IMMessage message) {
        synchronized (this) {
            IMMessage stored = find(message.getUuid());
            if (stored != null) {
                db().messages.remove(stored);
            }
        }
        message.setDeleted(true);
    }

    /** The message's recent contact when the message is its last one, else null. */
    private RecentContact recentEndingWith(IMMessage message) {
        RecentContact recent = db().recents.get(key(message.getSessionId(), message.getSessionType()));
        return recent != null && message.getUuid().equals(recent.getRecentMessageId()) ? recent : null;
    }

    private IMMessage find(String uuid) {
        for (IMMessage message : db().messages) {
            if (message.getUuid().equals(uuid)) {
                return message;
            }
        }
        return null;
    }

    /** The session's messages (of the given types, null: all), oldest first. */
    private synchronized List<IMMessage> session(String account, SessionTypeEnum sessionType, List<MsgTypeEnum> types) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : db().messages) {
            if (inSession(message, account, sessionType) && (types == null || types.contains(message.getMsgType()))) {
                list.add(message);
            }
        }
        Collections.sort(list, Comparator.comparingLong(IMMessage::getTime));
        return list;
    }

    /** Up to limit messages of a list sorted oldest first, next to the anchor (see queryMessageListEx). */
    private static List<IMMessage> around(List<IMMessage> sorted, IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit, boolean asc) {
        int index = -1;
        for (int i = 0; i < sorted.size(); i++) {
            if (sorted.get(i).getUuid().equals(anchor.getUuid())) {
                index = i;
            }
        }
        long at = anchor.getTime();
        List<IMMessage> result = new ArrayList<>();
        if (direction == QueryDirectionEnum.QUERY_OLD) {
            for (int i = sorted.size() - 1; i >= 0 && result.size() < limit; i--) {
                long time = sorted.get(i).getTime();
                boolean before = index >= 0 ? i < index : at == 0 || time <= at;
                if (before && (toTime <= 0 || time >= toTime)) {
                    result.add(sorted.get(i));
                }
            }
            if (asc) {
                Collections.reverse(result);
            }
        } else {
            for (int i = 0; i < sorted.size() && result.size() < limit; i++) {
                long time = sorted.get(i).getTime();
                boolean after = index >= 0 ? i > index : time >= at;
                if (after && (toTime <= 0 || time <= toTime)) {
                    result.add(sorted.get(i));
                }
            }
            if (!asc) {
                Collections.reverse(result);
            }
        }
        return result;
    }

    private List<IMMessage> restore(List<IMMessage> stored) {
        List<IMMessage> list = new ArrayList<>();
        for (IMMessage message : stored) {
            IMMessage copy = message.copy(false);
            parseAttachment(copy);
            list.add(copy);
        }
        return list;
    }

    private void notifyRecent(RecentContact recent) {
        List<RecentContact> list = new ArrayList<>();
        list.add(recent);
        observe().recentContact.notify(list);
    }

    private static boolean inSession(IMMessage message, String account, SessionTypeEnum sessionType) {
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), account);
    }

    private static String key(String account, SessionTypeEnum sessionType) {
        return sessionType + "|" + account;
    }

    private Db db() {
        String account = me();
        return dbs.computeIfAbsent(account == null ? "" : account, k -> new Db());
    }

    private static String me() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private static MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }
}
