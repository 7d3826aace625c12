/*
 * Shows an auto-greeting message as bare title text, with no bubble, taken from the
 * AutoGreetAttachment's content.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.AutoGreetAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class AutoGreetViewHolder extends MsgViewHolderBase {

    private TextView mTitle;

    public AutoGreetViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_auto_greet_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTitle = findViewById(R.id.tv_title);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        AutoGreetAttachment autoGreetAttachment = (AutoGreetAttachment) message.getAttachment();
        // With no attachment the bind returns early and the title keeps whatever text it already
        // had.
        if (autoGreetAttachment == null) {
            return;
        }
        message.getRemoteExtension();
        mTitle.setText(autoGreetAttachment.getmContent());
    }


    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }
}
