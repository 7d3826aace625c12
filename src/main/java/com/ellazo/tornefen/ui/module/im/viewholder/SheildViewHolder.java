/*
 * Shows a centered notice with a button that lifts the block on the chat partner and deletes the
 * notice. The click listener is attached once in inflateContentView. It reads the holder's message
 * field only when clicked, so it acts on whichever message is bound at that moment.
 * bindContentView has nothing to fill.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;

public class SheildViewHolder extends MsgViewHolderBase {

    private TextView mTvSheild;

    public SheildViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvSheild = findViewById(R.id.tv_sheild);
        mTvSheild.setOnClickListener(view -> {
            /**
             * 解除屏蔽，将被屏蔽方从拉黑列表中删除
             */
            NIMClient.getService(FriendService.class).removeFromBlackList(message.getSessionId());
            /**
             * 将屏蔽消息从本地数据库删除
             */
            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
            // The preference key is "sheild_message" followed by the session id, so only this
            // partner's entry is removed and other sessions keep theirs.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().remove("sheild_message" + message.getSessionId()).apply();
            // The broadcast uses the same refresh action as other holders. It also carries the
            // removed message with both the "delete" and "shield" extras set to true.
            Intent intent = new Intent();
            intent.setAction("com.ellazo.tornefen.MessageRefreshAction");
            intent.putExtra("message", message);
            intent.putExtra("delete", true);
            intent.putExtra("shield", true);
            App.getInstance().sendBroadcast(intent);
        });
    }

    @Override
    protected void bindContentView() {

    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.sheild_viewholder;
    }
}
