/*
 * Shows a fixed renovation application entry card, and a tap on it posts a FitmentApplyEvent on
 * the default EventBus. bindContentView only checks that the attachment exists and fills in no
 * data, so everything shown comes from the layout.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.model.event.FitmentApplyEvent;
import com.ellazo.tornefen.ui.module.im.extension.FitmentApplyAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

public class FitmentApplyViewHolder extends MsgViewHolderBase {
    private TextView mTitle;

    public FitmentApplyViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTitle = findViewById(R.id.tv_title);
    }

    @Override
    protected void bindContentView() {
        FitmentApplyAttachment attachment = (FitmentApplyAttachment) message.getAttachment();
        if (attachment == null) return;
    }

    /**
     * The base class's click handling runs first, and then the event is posted so that its
     * subscriber can react to the tap.
     */
    @Override
    protected void onItemClick() {
        super.onItemClick();
        EventBus.getDefault().post(new FitmentApplyEvent());
    }

    @Override
    protected int getContentResId() {
        // The card's content is entirely defined by this layout.
        return R.layout.im_fitment_apply_viewholder;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * No bubble is drawn around the card in either bubble mode.
     */
    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }
}
