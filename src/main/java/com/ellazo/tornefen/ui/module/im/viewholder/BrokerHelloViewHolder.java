/*
 * Shows a broker greeting card with title, subtitle and hint text taken straight from a
 * BrokerHelloAttachment, with no bubble or read receipt. The register view opens the private
 * entrust push page for the current session.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.BrokerHelloAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 经纪人打招呼消息
 */

public class BrokerHelloViewHolder extends FrameMsgViewHolderBase {

    private View tvRegist;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvTips;

    @SuppressWarnings("unused")
    public BrokerHelloViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_broker_hello;
    }

    @Override
    protected void inflateContentView() {
        tvRegist = findViewById(R.id.tvRegist);
        // The listener is set once at inflate time but reads message at click time, so it uses
        // whichever message the holder is bound to then. It opens the page from the tracked
        // current activity and passes the session id as belongAcid.
        tvRegist.setOnClickListener(v -> {
            String belongAcid = message.getSessionId();
            PageRouter.navigateToPrivateEntrustPush(App.getInstance().getAppLifecycleTracker()
                            .getmCurrentActivity(),
                    null, belongAcid);
        });
        tvTitle = findViewById(R.id.tvTitle);
        tvSubTitle = findViewById(R.id.tvSubTitle);
        tvTips = findViewById(R.id.tvTips);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void bindContentView() {
        // Requires the attachment to be a BrokerHelloAttachment; the three fields are copied as
        // they are.
        BrokerHelloAttachment brokerHelloAttachment = (BrokerHelloAttachment) message.getAttachment();
        tvTitle.setText(brokerHelloAttachment.title);
        tvSubTitle.setText(brokerHelloAttachment.subTitle);
        tvTips.setText(brokerHelloAttachment.hintText);
    }

}
