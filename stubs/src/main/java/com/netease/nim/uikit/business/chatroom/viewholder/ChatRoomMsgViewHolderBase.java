// Stand-in for the NIM UIKit's ChatRoomMsgViewHolderBase: a message view holder for chat room
// messages, which also knows the sender's name in the room.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.text.TextUtils;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

public abstract class ChatRoomMsgViewHolderBase extends MsgViewHolderBase {

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** The sender's nick in the room (as cached, else as sent), else the account. */
    protected String getNameText() {
        ChatRoomMember member = ChatRoomMemberCache.getInstance().getChatRoomMember(message.getSessionId(), message.getFromAccount());
        if (member != null && !TextUtils.isEmpty(member.getNick())) {
            return member.getNick();
        }
        return TextUtils.isEmpty(message.getFromNick()) ? message.getFromAccount() : message.getFromNick();
    }
}
