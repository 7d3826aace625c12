/*
 * Renders a customer-service prompt that offers a switch to a human agent, and posts a
 * ManualCustomerServiceOpen event with the message when the operation view or the whole item is
 * tapped. Two extension maps are involved. The remote one only decides whether the prompt text
 * appears. The local one's KEY_OPERATION value of "1" keeps the operation view in its default
 * colour and blocks further requests. The highlight colour is resolved once in inflateContentView
 * and reused on each bind.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.model.event.MallCustomerServiceEvent;
import com.ellazo.tornefen.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 问题未解决
 */
public class MallCustomerServiceNoSolveProblemViewHolder extends FrameMsgViewHolderBase {

    /**
     * Resolved once in inflateContentView, this colour paints the tail of the prompt text on every
     * bind.
     */
    private int color;

    private LinearLayout mLlContent;
    private TextView mTvContent;
    private TextView mTvOperation;

    public MallCustomerServiceNoSolveProblemViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        color = ContextCompat.getColor(context, R.color.color_ec2000);
        mLlContent = findViewById(R.id.ll_content);
        mTvContent = findViewById(R.id.tv_content);
        mTvOperation = findViewById(R.id.tv_operation);
        // The click rechecks KEY_OPERATION when the tap happens, so once the local extension holds
        // "1", further taps on the button post nothing.
        mTvOperation.setOnClickListener(view -> {
            Map<String, Object> map = message.getLocalExtension();
            if (map != null && "1".equalsIgnoreCase(String.valueOf(map.get("KEY_OPERATION")))) {
                return;
            }
            MallCustomerServiceEvent.ManualCustomerServiceOpen event = new MallCustomerServiceEvent.ManualCustomerServiceOpen(message);
            EventBus.getDefault().post(event);
        });
    }

    @Override
    protected void bindContentView() {
        mTvContent.setVisibility(View.GONE);
        mTvContent.setText(null);

        // The operation colour goes back to the default on every bind and switches to color_f36449
        // below only when the operation has not been marked done.
        mTvOperation.setTextColor(ContextCompat.getColor(context, R.color.color_black_ff666666));

        Map<String, Object> map = message.getRemoteExtension();
        // Without remote data the prompt stays hidden, and the method returns before the colour
        // check, so the operation view keeps the default colour.
        if (map == null || map.isEmpty()) {
            return;
        }
        mTvContent.setVisibility(View.VISIBLE);
        // The string has 13 characters, so formatForegroundColor gets the range 9 to 13 in
        // `color`.
        String text = "问题未解决？我要转人工客服";
        // highlight the last four characters
        CharSequence stringBuilder = com.ellazo.tornefen.utils.StringUtil.formatForegroundColor(text, text.length() - 4, text.length(), color);
        mTvContent.setText(stringBuilder);

        // The done flag is read from the local extension, not the remote one, and a null map
        // counts as not done.
        map = message.getLocalExtension();
        if (map == null || !"1".equalsIgnoreCase(String.valueOf(map.get("KEY_OPERATION")))) {
            mTvOperation.setTextColor(ContextCompat.getColor(context, R.color.color_f36449));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_mall_customer_service_no_solve_problem_questions;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * Message item Click response interface， Subclass can override this method.
     */
    @Override
    protected void onItemClick() {
        // A whole-item click posts the request only while KEY_OPERATION is not "1", like the button.
        super.onItemClick();
        // The base-class handling above runs on every tap; only the event is held back by the
        // flag.
        Map<String, Object> map = message.getLocalExtension();
        if (map != null && "1".equalsIgnoreCase(String.valueOf(map.get("KEY_OPERATION")))) {
            return;
        }
        MallCustomerServiceEvent.ManualCustomerServiceOpen event = new MallCustomerServiceEvent.ManualCustomerServiceOpen(message);
        EventBus.getDefault().post(event);
    }
}
