/*
 * Shows a bubble-less card with a title and HTML-rendered content taken from a
 * CompatWarnStepAttachment. For incoming messages it also shows an action row whose label depends
 * on the attachment's msg_type. For any other direction the row is hidden, and onItemClick ignores
 * clicks, so only incoming cards react to taps.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.CompatWarnStepAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class CompatWarnStepViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;//标题
    private TextView mTvContent;//内容
    private LinearLayout mLineaMoreInfo;//查看更多
    private TextView mTvMoreInfo;//查看更多

    public CompatWarnStepViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_warrm_step_info;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mLineaMoreInfo = findViewById(R.id.linea_more_info);
        mTvMoreInfo = findViewById(R.id.tv_more_info);

    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        // The cast requires a CompatWarnStepAttachment, or binding throws.
        CompatWarnStepAttachment mAttachment = (CompatWarnStepAttachment) message.getAttachment();
        mTvTitle.setText(mAttachment.getTitle());
        // Html.fromHtml turns markup in the content into styled text, so tags are rendered rather
        // than shown literally.
        mTvContent.setText(Html.fromHtml(mAttachment.getContent()));

        // Every direction other than In hides the action row.
        if (message.getDirect() != MsgDirectionEnum.In) {
            mLineaMoreInfo.setVisibility(View.GONE);
        } else {
            // Only the exact string "1" gives "立即上传". Any other value, including null, gives
            // "立即查看".
            if ("1".equals(mAttachment.getMsg_type())) {
                mTvMoreInfo.setText("立即上传");
            } else {
                mTvMoreInfo.setText("立即查看");
            }
            mLineaMoreInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClick() {
        // Outgoing messages return before super.onItemClick, matching the hidden action row, so no
        // click handling runs for them.
        if (message.getDirect() != MsgDirectionEnum.In) {
            return;
        }
        super.onItemClick();
    }
}
