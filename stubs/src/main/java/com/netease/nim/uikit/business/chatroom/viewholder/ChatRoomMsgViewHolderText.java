// Stand-in for the NIM UIKit's ChatRoomMsgViewHolderText (the app's customised fork): a chat room
// text as one line, "nick：text", without head image or bubble. A tap on another member's line lets
// a member the live room allows to mute others (LiveModuleProxy.canBlockMember of the own account)
// mute its sender (LiveModuleProxy.blockMember).
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.text.SpannableString;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.module.LiveModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {
    private TextView bodyTextView;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = new TextView(context);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setText(line());
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void onItemClick() {
        LiveModuleProxy proxy = ((MsgAdapter) getAdapter()).getContainer().liveModuleProxy;
        if (proxy != null && isReceivedMessage() && proxy.canBlockMember(NimUIKitImpl.getAccount())) {
            proxy.blockMember(line(), message.getFromAccount());
        }
    }

    private SpannableString line() {
        return new SpannableString(getNameText() + "：" + message.getContent());
    }
}
