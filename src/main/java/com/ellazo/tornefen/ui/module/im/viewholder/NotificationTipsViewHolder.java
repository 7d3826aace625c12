/*
 * Shows a centered tip from a NotificationTipsAttachment, with its last four characters tinted in
 * the primary color. A tap calls JumpPermissionManageUtil.GoToSetting with the holder's context
 * and does not call super.onItemClick.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.NotificationTipsAttachment;
import com.ellazo.tornefen.utils.JumpPermissionManageUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class NotificationTipsViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvContent;

    public NotificationTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        NotificationTipsAttachment attachment = (NotificationTipsAttachment) message.getAttachment();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(attachment.getContent());
        // The span runs from length minus four to length. For a 10-character text it tints indexes
        // 6 to 9. The content must be at least four characters long, or the start index goes
        // negative and setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(mTvContent.getContext().getResources().getColor(R.color.colorPrimary)), attachment.getContent().length() - 4,
                attachment.getContent().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(spannableString);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_notification_tips;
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
    protected void onItemClick() {
        JumpPermissionManageUtil.GoToSetting(context);
    }
}
