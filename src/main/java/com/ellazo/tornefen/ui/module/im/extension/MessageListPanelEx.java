/*
 * Shows one chat session's messages in a RecyclerView whose MsgAdapter reads the same items list.
 * The constructor wires the scroll listener and the SDK observers, then load() replaces the whole
 * list with a page read backwards from an anchor or from the newest message. Scrolling idle at the
 * top calls loadOld(), which prepends the next older page. Sends, incoming messages, deletions,
 * revokes, status changes and read receipts edit items in place by uuid and then notify the
 * adapter. Owners must call onDestroy to unregister the observers that the constructor registers.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.event.MessageEvent;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天消息列表：从本地消息库分页加载（滑到顶部加载更早的消息），显示发送和收到的消息，
 * 跟踪消息状态、撤回和已读回执
 */
public class MessageListPanelEx {

    /**
     * Page size for the first load and for each older page. A page shorter than this marks the
     * start of history.
     */
    private static final int LOAD_MESSAGE_COUNT = 20;

    /**
     * Not final because reload swaps in the container of a new session.
     */
    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final boolean remote;
    private final RecyclerView messageListView;
    /**
     * Kept oldest first. The adapter holds this same list, so every change here must be followed
     * by a matching adapter notify call.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private MsgAdapter adapter;
    private MsgSendCallBack msgSendCallBack;
    /**
     * 最早的消息已加载或正在加载更早的消息时不再加载
     */
    private boolean noMoreOld;
    /**
     * Set while an older-page query is in flight, so repeated top-of-list idle events start only
     * one query.
     */
    private boolean loadingOld;
    /**
     * 每次整表替换时递增，用于丢弃替换前发起的更早消息查询结果
     */
    private int loadGeneration;
    /**
     * 首次加载完成后通知聊天界面拉取各类横幅和卡片
     */
    private boolean loadFinished;

    /**
     * Called by onMsgSend after an outgoing message has been added or refreshed.
     */
    public interface MsgSendCallBack {
        void callBack(IMMessage message);
    }

    /**
     * @param anchor     从该消息开始往前加载，为null时从最新的消息开始
     * @param recordOnly 只看记录，不收发消息
     * @param remote     从服务器拉取历史消息（这里的消息都已由SynMessageUtils同步到本地）
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote, boolean isFromSearch) {
        this.container = container;
        this.rootView = rootView;
        this.recordOnly = recordOnly;
        this.remote = remote;
        messageListView = rootView.findViewById(R.id.messageListView);
        // A default vertical LinearLayoutManager puts index 0, the oldest message, at the top.
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(-1) is false only when the list is at its top, so becoming
                // idle there asks for older messages. loadOld itself returns early if history is
                // exhausted or a query is already running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOld();
                }
                // Any drag or fling collapses the input panel through the container's proxy.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    MessageListPanelEx.this.container.proxy.shouldCollapseInputPanel();
                }
            }
        });
        // Paired with registerObservers(false) in onDestroy.
        registerObservers(true);
        // isFromSearch becomes includeAnchor: the anchor is shown as the last row and the list is
        // scrolled to the top instead of the bottom.
        load(anchor, LOAD_MESSAGE_COUNT, isFromSearch);
    }

    public void setMsgSendCallBack(MsgSendCallBack msgSendCallBack) {
        this.msgSendCallBack = msgSendCallBack;
    }

    /**
     * 换成新的会话后重新加载
     */
    public void reload(Container container, IMMessage anchor) {
        // MsgAdapter takes the container when it is built, so it is rebuilt only when the
        // container differs by reference. The items list is reused, and load clears it.
        if (container != this.container) {
            this.container = container;
            adapter = new MsgAdapter(messageListView, items, container);
            messageListView.setAdapter(adapter);
        }
        // A non-null anchor is included in the list and the list is scrolled to the top. A null
        // anchor loads the newest page and scrolls to the bottom.
        load(anchor, LOAD_MESSAGE_COUNT, anchor != null);
    }

    /**
     * 从anchor开始加载count条更早的消息，列表停在第一条（用于定位到第一条未读消息）
     */
    public void init(IMMessage anchor, int count) {
        // A negative count is clamped to 0. With 0, only the anchor is shown, and noMoreOld stays
        // false because 0 < 0 is false, so scrolling up still pages back.
        load(anchor, Math.max(count, 0), true);
    }

    /**
     * @param includeAnchor 列表包含anchor本身并停在列表顶部；否则滚到底部
     */
    private void load(IMMessage anchor, int count, boolean includeAnchor) {
        // A null anchor is replaced by an empty message for this session with time 0, which the
        // query uses as its starting point.
        IMMessage from = anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        // Reset so that a new session or a reload can page back again.
        noMoreOld = false;
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, count, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The list is replaced whatever the result code is. A null result leaves
                        // only the anchor, if it is included, or an empty list.
                        items.clear();
                        // Incrementing the generation makes any loadOld callback started before
                        // this replacement drop its result. loadingOld is cleared so paging can
                        // restart.
                        loadGeneration++;
                        loadingOld = false;
                        if (result != null) {
                            items.addAll(result);
                        }
                        // The anchor is appended after the queried page, so it becomes the last
                        // row.
                        if (anchor != null && includeAnchor) {
                            items.add(anchor);
                        }
                        // Example: count 20 with 13 messages returned sets noMoreOld, so scrolling
                        // to the top sends no further query.
                        noMoreOld = result == null || result.size() < count;
                        adapter.notifyDataSetChanged();
                        if (anchor != null && includeAnchor) {
                            messageListView.scrollToPosition(0);
                        } else {
                            scrollToBottom();
                        }
                        // Each full load sends a read receipt for the latest incoming message.
                        sendReceipt();
                        // MessageLoadFinish is posted only after the first completed load of this
                        // panel. Later reload calls do not post it again.
                        if (!loadFinished) {
                            loadFinished = true;
                            EventBus.getDefault().post(new MessageEvent.MessageLoadFinish(container.account));
                        }
                    }
                });
    }

    private void loadOld() {
        // An empty list has no oldest message to query from.
        if (noMoreOld || loadingOld || items.isEmpty()) {
            return;
        }
        loadingOld = true;
        // The generation is captured so the callback can tell whether load replaced the list in
        // the meantime.
        final int generation = loadGeneration;
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(items.get(0), QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // The result belongs to a list that no longer exists. loadingOld was
                        // already reset by load, so it is left alone.
                        if (generation != loadGeneration) {
                            return;
                        }
                        loadingOld = false;
                        // Same short-page rule as load. A null or empty result also ends paging.
                        if (result == null || result.size() < LOAD_MESSAGE_COUNT) {
                            noMoreOld = true;
                        }
                        if (result != null && !result.isEmpty()) {
                            // Prepending keeps the list oldest first. Only the inserted range is
                            // notified, not the whole list.
                            items.addAll(0, result);
                            adapter.notifyItemRangeInserted(0, result.size());
                        }
                    }
                });
    }

    public int getCount() {
        return items.size();
    }

    /**
     * 聊天背景：图片地址优先，其次颜色
     */
    public void setChattingBackground(String uriString, int color) {
        // A non-empty URI wins. With an empty URI and color 0, the background is left as it was.
        MsgBkImageView background = rootView.findViewById(R.id.message_activity_background);
        if (!TextUtils.isEmpty(uriString)) {
            background.setImageURI(Uri.parse(uriString));
        } else if (color != 0) {
            // The drawable is cleared so that the color shows instead of an earlier image.
            background.setImageDrawable(null);
            background.setBackgroundColor(color);
        }
    }

    /**
     * 本方发出的消息加到列表底部
     */
    public void onMsgSend(IMMessage message) {
        // Messages from other sessions are ignored.
        if (message == null || !isMyMessage(message)) {
            return;
        }
        // A uuid already in the list, as with a resend, refreshes the rows instead of adding the
        // message twice.
        if (indexOf(message.getUuid()) < 0) {
            items.add(message);
            adapter.notifyItemInserted(items.size() - 1);
        } else {
            refreshMessageList();
        }
        // Scrolling and the callback happen in both branches.
        scrollToBottom();
        if (msgSendCallBack != null) {
            msgSendCallBack.callBack(message);
        }
    }

    /**
     * 删除一条消息；message为null时重新加载整个列表
     */
    public void onMsgDelect(IMMessage message) {
        if (message == null) {
            // A null message reloads from the newest page and keeps at least as many rows as now:
            // 35 rows reload 35, and 5 rows reload 20.
            load(null, Math.max(items.size(), LOAD_MESSAGE_COUNT), false);
            return;
        }
        // A uuid that is not in the list is ignored.
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
    }

    /**
     * 收到新消息：只加入本会话、列表里还没有的消息，列表原本在底部时滚到底部
     */
    public void onIncomingMessage(List<IMMessage> messages) {
        // Measured before adding, so a user reading older messages is not pulled down to the
        // bottom.
        boolean atBottom = !messageListView.canScrollVertically(1);
        boolean added = false;
        for (IMMessage message : messages) {
            if (isMyMessage(message) && indexOf(message.getUuid()) < 0) {
                items.add(message);
                added = true;
            }
        }
        if (!added) {
            return;
        }
        // New messages are appended and then the whole list is re-sorted by time, so one older
        // than the last row lands in place. Positions may move, which is why the whole list is
        // refreshed.
        sortByTime();
        adapter.notifyDataSetChanged();
        if (atBottom) {
            scrollToBottom();
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 单聊中告诉对方已读到最后一条收到的消息
     */
    public void sendReceipt() {
        // Receipts are sent only in live P2P sessions.
        if (recordOnly || container.sessionType != SessionTypeEnum.P2P) {
            return;
        }
        // Walks from the newest end. The first incoming message found is the latest one received,
        // and one receipt is sent for it.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage message = items.get(i);
            if (message.getDirect() == MsgDirectionEnum.In) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, message);
                return;
            }
        }
    }

    /**
     * 对方已读：从消息库取回已读标记
     */
    public void receiveReceipt() {
        // Collects outgoing messages that are not yet marked as read by the peer.
        List<String> uuids = new ArrayList<>();
        for (IMMessage message : items) {
            if (message.getDirect() == MsgDirectionEnum.Out && !message.isRemoteRead()) {
                uuids.add(message.getUuid());
            }
        }
        if (uuids.isEmpty()) {
            return;
        }
        // Re-reads those messages from the SDK store and copies only the read flag onto the
        // objects already in items, rather than replacing them.
        for (IMMessage stored : NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids)) {
            int index = indexOf(stored.getUuid());
            if (index >= 0 && stored.isRemoteRead()) {
                items.get(index).setRemoteRead(true);
            }
        }
        refreshMessageList();
    }

    /**
     * True only for a live chat, which is neither a record-only view nor remote history.
     */
    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    /**
     * Does nothing on an empty list.
     */
    public void scrollToBottom() {
        if (!items.isEmpty()) {
            messageListView.scrollToPosition(items.size() - 1);
        }
    }

    public void onResume() {
        refreshMessageList();
    }

    public void onPause() {
    }

    public void onDestroy() {
        registerObservers(false);
    }

    /**
     * 列表本身没有要收起的界面，返回键交给界面处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * 列表不启动其他页面，没有要处理的返回结果
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Registers or unregisters both observers, depending on the flag.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeMsgStatus(messageStatusObserver, register);
        service.observeRevokeMessage(revokeMessageObserver, register);
    }

    /**
     * 消息状态变化（发送成功、失败）：更新列表中的那条消息
     */
    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Status and attachment status are copied into the list's own object, matched by uuid.
            // Messages not in the list are ignored.
            int index = indexOf(message.getUuid());
            if (index >= 0) {
                IMMessage item = items.get(index);
                item.setStatus(message.getStatus());
                item.setAttachStatus(message.getAttachStatus());
                adapter.notifyItemChanged(index);
            }
        }
    };

    private final Observer<RevokeMsgNotification> revokeMessageObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification notification) {
            // A revoked message is removed like a deletion. A null message is skipped, because
            // onMsgDelect(null) would reload the whole list.
            if (notification.getMessage() != null) {
                onMsgDelect(notification.getMessage());
            }
        }
    };

    private boolean isMyMessage(IMMessage message) {
        // A message belongs to this panel when both its session type and its session id match the
        // container.
        return message.getSessionType() == container.sessionType && TextUtils.equals(message.getSessionId(), container.account);
    }

    /**
     * Linear scan by uuid. The first match wins, and -1 is returned when there is none.
     */
    private int indexOf(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    private void sortByTime() {
        // Collections.sort is stable, so messages with equal times keep their relative order.
        Collections.sort(items, (a, b) -> Long.compare(a.getTime(), b.getTime()));
    }
}
