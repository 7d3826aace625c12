/*
 * View holder for a placeholder message row. It inflates empty_message, binds nothing, and turns
 * off the avatar, bubble and read receipt, so the row shows no content.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 占位消息（EmptyAttachment）：不显示内容、头像和气泡
 */
public class EmptyMessage extends MsgViewHolderBase {

    public EmptyMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.empty_message;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
    }

    @Override
    protected boolean isMiddleItem() {
        // True makes the base class treat the row as a middle item rather than a left or right
        // one.
        return true;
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
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
