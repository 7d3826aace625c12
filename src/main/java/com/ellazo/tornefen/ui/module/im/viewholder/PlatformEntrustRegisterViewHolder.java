/*
 * Shows a centered card whose title, subtitle and operation text are copied from the public fields
 * of a PlatformEntrustRegisterAttachment. It returns false for read receipts and the bubble, true
 * for isMiddleItem, and overrides no click method.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.PlatformEntrustRegisterAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class PlatformEntrustRegisterViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle, mTvSubTitle, mTvOperation;

    public PlatformEntrustRegisterViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        mTvOperation = findViewById(R.id.tv_operation);
    }

    @Override
    protected void bindContentView() {
        // The attachment must be a non-null PlatformEntrustRegisterAttachment; otherwise the cast
        // or the field reads throw. Its fields are set as text without checks.
        PlatformEntrustRegisterAttachment attachment = (PlatformEntrustRegisterAttachment) message.getAttachment();
        mTvTitle.setText(attachment.title);
        mTvSubTitle.setText(attachment.subTitle);
        mTvOperation.setText(attachment.operationText);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_platform_entrust_register;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
