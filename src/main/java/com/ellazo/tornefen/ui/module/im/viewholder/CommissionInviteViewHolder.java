/*
 * Shows a commission-invite message as a centred item without a bubble. inflateContentView finds
 * the tip text view, and bindContentView only stores the message's attachment.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.CommissionInviteAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Dection: 任务邀请座上宾
 */
public class CommissionInviteViewHolder extends FrameMsgViewHolderBase {

    private CommissionInviteAttachment mAttachment;
    private TextView tvMsgTip;

    public CommissionInviteViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_commission_invite;
    }

    @Override
    protected void inflateContentView() {
        tvMsgTip = findViewById(R.id.tvMsgTip);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        // The cast needs the attachment to be a CommissionInviteAttachment, or binding throws
        // ClassCastException. tvMsgTip is not written here.
        mAttachment = (CommissionInviteAttachment) message.getAttachment();
    }
}
