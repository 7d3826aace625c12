/*
 * Renders an audio or video call record in a chat as an icon and a status line, and starts a new
 * outgoing call of the same type when the record is tapped. bindContentView skips messages without
 * an attachment. It then calls layoutByDirection to pick the icon view, before refreshContent
 * fills the text and icon from the attachment's state and type and the message direction. The
 * status text is black in every branch, and receipts are never shown for these messages.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.activity.IMAVChatActivity;
import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;

public class MsgAVChatViewHolder extends MsgViewHolderBase {
    /**
     * The view the icon is drawn into. layoutByDirection sets it, so refreshContent depends on
     * that call running first.
     */
    private ImageView typeImage;

    private ImageView typeImageLeft;
    private ImageView typeImageRight;
    private TextView statusLabel;

    public MsgAVChatViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // Only the left and right icon views and the status label are looked up; typeImage is
        // chosen later on each bind.
        typeImageLeft = findViewById(R.id.message_item_avchat_type_img);
        typeImageRight = findViewById(R.id.message_item_avchat_type_img_right);
        statusLabel = findViewById(R.id.message_item_avchat_state);
    }


    @Override
    protected void bindContentView() {
        // Without an attachment the method returns before touching any view, so the views keep
        // whatever the last bound message left in them.
        if (message.getAttachment() == null) {
            return;
        }

        // This order is required: typeImage is null until layoutByDirection assigns it, and
        // refreshContent draws into it.
        layoutByDirection();
        refreshContent();
    }

    /**
     * Always picks the left icon view and hides the right one, whether the message was sent or
     * received.
     */
    private void layoutByDirection() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        typeImage = typeImageLeft;
        typeImage.setVisibility(View.VISIBLE);
        typeImageRight.setVisibility(View.GONE);
    }

    private void refreshContent() {
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // Starting from an empty string means that a state outside the four handled cases shows a
        // blank status line.
        String text = "";
        switch (attachment.getState()) {
            case Success:
                // A completed call shows a label string followed by TimeUtil.secToTime of the
                // attachment's duration; audio and video use different label strings.
                if (attachment.getType() == AVChatType.AUDIO) {
                    text = context.getString(R.string.avchat_time) + TimeUtil.secToTime(attachment.getDuration());
                    statusLabel.setTextColor(Color.BLACK);
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                } else {
                    text = context.getString(R.string.avchat_video_time) + TimeUtil.secToTime(attachment.getDuration());
                    statusLabel.setTextColor(Color.BLACK);
                    // Video icons follow direction: icon_video_left for received messages and
                    // icon_video_right for sent ones.
                    typeImage.setImageResource(isReceivedMessage() ? R.drawable.icon_video_left : R.drawable.icon_video_right);
                }
                break;
            case Missed:
                // A missed call reads as unanswered when received (avchat_no_pick_up or
                // avchat_no_pick_up_video) and as cancelled (avchat_cancel) when sent.
                if (isReceivedMessage()) {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        text = context.getString(R.string.avchat_no_pick_up);
                        statusLabel.setTextColor(Color.BLACK);
                        typeImage.setImageResource(R.drawable.avchat_right_type_audio);
                    } else {
                        text = context.getString(R.string.avchat_no_pick_up_video);
                        statusLabel.setTextColor(Color.BLACK);
                        // Inside this received-only branch isReceivedMessage() is true, so this
                        // always resolves to icon_video_left.
                        typeImage.setImageResource(isReceivedMessage() ? R.drawable.icon_video_left : R.drawable.icon_video_right);

                    }
                } else {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        text = context.getString(R.string.avchat_cancel);
                        statusLabel.setTextColor(Color.BLACK);
                        typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                    } else {
                        text = context.getString(R.string.avchat_cancel);
                        statusLabel.setTextColor(Color.BLACK);
                        typeImage.setImageResource(isReceivedMessage() ? R.drawable.icon_video_left : R.drawable.icon_video_right);
                    }

                }

                break;
            case Rejected:
                // For a rejected call, received audio shows avchat_no_pick_up and received video
                // shows avchat_invalid_channel, while sent calls of both types show
                // avchat_invalid_channel_id.
                if (isReceivedMessage()) {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        text = context.getString(R.string.avchat_no_pick_up);
                        statusLabel.setTextColor(Color.BLACK);
                        typeImage.setImageResource(R.drawable.avchat_right_type_audio);
                    } else {
                        text = context.getString(R.string.avchat_invalid_channel);
                        statusLabel.setTextColor(Color.BLACK);
                        typeImage.setImageResource(isReceivedMessage() ? R.drawable.icon_video_left : R.drawable.icon_video_right);

                    }
                } else {
                    if (attachment.getType() == AVChatType.AUDIO) {
                        text = context.getString(R.string.avchat_invalid_channel_id);
                        typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                        statusLabel.setTextColor(Color.BLACK);
                    } else {
                        text = context.getString(R.string.avchat_invalid_channel_id);
                        statusLabel.setTextColor(Color.BLACK);
                        typeImage.setImageResource(isReceivedMessage() ? R.drawable.icon_video_left : R.drawable.icon_video_right);
                    }

                }

                break;
            case Canceled:
                // A cancelled audio call always shows avchat_cancel. For video, received messages
                // show avchat_cancel and sent ones show avchat_cancel_receive.
                if (attachment.getType() == AVChatType.AUDIO) {
                    text = context.getString(R.string.avchat_cancel);
                    statusLabel.setTextColor(Color.BLACK);
                    typeImage.setImageResource(R.drawable.avchat_left_type_audio);
                } else {
                    text = isReceivedMessage() ? context.getString(R.string.avchat_cancel) : context.getString(R.string.avchat_cancel_receive);
                    statusLabel.setTextColor(Color.BLACK);
                    typeImage.setImageResource(isReceivedMessage() ? R.drawable.icon_video_left : R.drawable.icon_video_right);
                }
                break;

        }
        statusLabel.setText(text);
    }

    /**
     * Message item Click response interface， Subclass can override this method.
     */
    @Override
    protected void onItemClick() {
        // The base handling runs first, and a call is placed only if the message has an
        // attachment.
        super.onItemClick();
        // outgoing call
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }

        // The new call goes to the message's session id with the same AVChatType as the record,
        // empty strings for the two text arguments and a fresh ChatInfo.
        IMAVChatData config = IMAVChatData.getOutCall(message.getSessionId(), attachment.getType(), "", "", new ChatInfo());
        IMAVChatActivity.navigateToAVChat(context, config);
    }

    /**
     * Read receipts are turned off for call records.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }
}
