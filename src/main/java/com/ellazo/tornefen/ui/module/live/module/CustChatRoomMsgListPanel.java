/*
 * Shows chat-room messages in a RecyclerView backed by one list. Incoming messages are filtered by
 * room and appended; sent messages are appended and force a scroll to the end. Every change trims
 * the list to a cap, refreshes the whole adapter and may post a scroll to the last row. The
 * scrollBottom flag, updated whenever scrolling stops, decides whether incoming messages pull the
 * view down.
 */
package com.ellazo.tornefen.ui.module.live.module;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天室消息列表：显示收到和发出的消息，停在底部时新消息自动滚到底部
 */
public class CustChatRoomMsgListPanel {

    /**
     * 列表最多保留的消息数，超出时移除最早的
     */
    private static final int MESSAGE_CAPACITY = 500;

    private final RecyclerView messageListView;

    /**
     * Handed to MsgAdapter at construction and changed only in place, so the adapter always reads
     * this same list.
     */
    private final List<IMMessage> items = new ArrayList<>();

    private final MsgAdapter adapter;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private ChatRoomInfo chatRoomInfo;

    private ScrollCallBack scrollCallBack;

    /**
     * True while the list sits at its end. It starts true so the first messages scroll into view.
     */
    private boolean scrollBottom = true;

    public interface ScrollCallBack {
        void scrollBottom();

        void scrollTop();
    }

    @SuppressLint("ClickableViewAccessibility")
    public CustChatRoomMsgListPanel(Container container, View rootView) {
        messageListView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        // stackFromEnd anchors rows to the bottom, so a short list fills upward.
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // canScrollVertically(1) being false means there is nothing more below. A list too
                // short to scroll therefore counts as at the bottom.
                scrollBottom = !recyclerView.canScrollVertically(1);
                if (scrollCallBack == null) {
                    return;
                }
                if (scrollBottom) {
                    scrollCallBack.scrollBottom();
                } else if (!recyclerView.canScrollVertically(-1)) {
                    scrollCallBack.scrollTop();
                }
            }
        });
        messageListView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                container.proxy.shouldCollapseInputPanel();
            }
            // Returning false leaves the touch to the RecyclerView, so the list still scrolls
            // while the input panel is asked to collapse.
            return false;
        });
    }

    public void setChatRoomInfo(ChatRoomInfo chatRoomInfo) {
        this.chatRoomInfo = chatRoomInfo;
    }

    public void setScrollCallBack(ScrollCallBack scrollCallBack) {
        this.scrollCallBack = scrollCallBack;
    }

    public boolean isScrollBottom() {
        return scrollBottom;
    }

    public void setScrollBottom(boolean scrollBottom) {
        this.scrollBottom = scrollBottom;
    }

    /**
     * 收到的消息，只显示本聊天室的
     */
    public void onIncomingMessage(List<ChatRoomMessage> messages) {
        boolean added = false;
        for (ChatRoomMessage message : messages) {
            // Without a ChatRoomInfo, every message is accepted. With one, only messages whose
            // session id equals the room id are added.
            if (chatRoomInfo == null || chatRoomInfo.getRoomId().equals(message.getSessionId())) {
                items.add(message);
                added = true;
            }
        }
        if (added) {
            // If the user had scrolled up, the list refreshes but stays where it is.
            refresh(scrollBottom);
        }
    }

    /**
     * 自己发出的消息，显示后滚到底部
     */
    public void onMsgSend(ChatRoomMessage message) {
        items.add(message);
        scrollBottom = true;
        refresh(true);
    }

    public void scrollToBottom() {
        // Posted so the scroll runs after the preceding notifyDataSetChanged. The item count is
        // read when the scroll runs, not when it is posted.
        uiHandler.post(() -> {
            if (adapter.getItemCount() > 0) {
                messageListView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onBackPressed() {
        uiHandler.removeCallbacksAndMessages(null);
    }

    private void refresh(boolean toBottom) {
        // Trims from the front: 503 messages become 500 by dropping the three oldest.
        while (items.size() > MESSAGE_CAPACITY) {
            items.remove(0);
        }
        adapter.notifyDataSetChanged();
        if (toBottom) {
            scrollToBottom();
        }
    }
}
