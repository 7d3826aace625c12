// Stand-in for the NIM UIKit's message list adapter: shows a chat's messages, each through the view
// holder the app registered for its attachment class (NimUIKit.registerMsgItemViewHolder, or
// registerChatRoomMsgItemViewHolder in a chat room), else as text (MsgViewHolderText; in a chat room
// ChatRoomMsgViewHolderText).
package com.netease.nim.uikit.business.session.module.list;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage> {
    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = NimUIKitImpl.getMsgItemViewHolder(message);
        if (holder == null) {
            holder = container != null && container.sessionType == SessionTypeEnum.ChatRoom
                    ? ChatRoomMsgViewHolderText.class : MsgViewHolderText.class;
        }
        int viewType = viewTypes.indexOf(holder);
        if (viewType < 0) {
            viewType = viewTypes.size();
            viewTypes.add(holder);
            addItemType(viewType, holder);
        }
        return viewType;
    }
}
