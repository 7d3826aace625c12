/*
 * Renders a phone-call message item that shows a call icon and a label saying whether the call was
 * a hidden-number call or an ordinary phone call. inflateContentView looks up the views once.
 * bindContentView then calls layoutByDirection, which picks the icon view, before refreshContent,
 * which reads the message's remote extension to choose the label.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

public class CallPhoneViewHolder extends  FrameMsgViewHolderBase {

    private ImageView typeImage; // 音视频类型标识图片
    private ImageView typeImageLeft;
    private ImageView typeImageRight;
    private TextView statusLabel; // 聊天状态说明文本

    public CallPhoneViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected void inflateContentView() {
        typeImageLeft = findViewById(R.id.message_item_avchat_type_img);
        typeImageRight = findViewById(R.id.message_item_avchat_type_img_right);
        statusLabel = findViewById(R.id.message_item_avchat_state);
    }

    @Override
    protected void bindContentView() {
        final MsgAttachment attachment = message.getAttachment();

        // With no attachment nothing is rebound, so the views keep whatever they showed for the
        // last message bound to this holder.
        if (attachment == null) {
            return;
        }

        layoutByDirection();
        refreshContent();
    }

    private void layoutByDirection() {
        // The left image is used for every message. typeImage must be assigned here before
        // refreshContent runs, because refreshContent writes to it.
        typeImage = typeImageLeft;
        typeImageLeft.setVisibility(View.VISIBLE);
        typeImageRight.setVisibility(View.GONE);
    }

    private void refreshContent() {
        boolean isHiddenNumberCall = false;
        Map<String, Object> map = message.getRemoteExtension();
        // The key "callType" defaults to "2" when the extension map is null or lacks the key. Only
        // a value equal to the String "1" counts as a hidden-number call: an Integer 1 or "2"
        // gives "普通电话".
        Object callType = (map != null && map.containsKey("callType")) ? map.get("callType") : "2";
        if ("1".equals(callType)) {
            isHiddenNumberCall = true;
        }
        final String text = isHiddenNumberCall ? "隐号拨打" : "普通电话";
        // Both directions get the same black text and left audio icon.
        if (MsgDirectionEnum.Out == message.getDirect()) {
            statusLabel.setTextColor(Color.BLACK);
            typeImage.setImageResource(R.drawable.avchat_left_type_audio);
        } else {
            statusLabel.setTextColor(Color.BLACK);
            typeImage.setImageResource(R.drawable.avchat_left_type_audio);
        }
        statusLabel.setText(text);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }
}
