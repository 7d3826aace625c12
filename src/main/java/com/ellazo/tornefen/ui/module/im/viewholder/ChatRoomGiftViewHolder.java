/*
 * Draws a chat-room gift message as one styled line of text, with no head image and no bubble.
 * bindContentView formats the sender name, gift count and gift name into a string. It swaps the
 * "图片" placeholder for the gift's small icon and tints the name and the colon after it.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.im.extension.ChatRoomGiftAttachment;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.util.CustomImageSpan;

import java.util.Locale;

public class ChatRoomGiftViewHolder extends ChatRoomMsgViewHolderBase {

    protected TextView bodyTextView;

    public ChatRoomGiftViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_chatroom_message_item_text_gift;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        ChatRoomGiftAttachment giftAttachment = (ChatRoomGiftAttachment) message.getAttachment();
        // The attachment must be a ChatRoomGiftAttachment whose getGiftType2 is non-null, or this
        // line throws.
        int giftImageId = giftAttachment.getGiftType2().getImgSmallId();
        // The count is printed twice. For sender "Ann", count 3 and gift "X" the text is
        // "Ann：赠送3个X图片x3".
        String msg = String.format(Locale.getDefault(), "%s：赠送%s个%s图片x%s", getNameText(),String.valueOf(giftAttachment.getCount()), giftAttachment.getGiftType2().getName(), String.valueOf(giftAttachment.getCount()));
        // indexOf takes the first occurrence, so if the name or gift name contained "图片" the icon
        // would cover those characters instead. The span always covers two characters, start to
        // start+2.
        int indexOfImga = msg.indexOf("图片");
        int start = indexOfImga;
        int end = indexOfImga + 2;

        // the "图片" placeholder is replaced by the gift icon
        CustomImageSpan giftIcon = new CustomImageSpan(context, giftImageId, 2);
        SpannableString spanString = new SpannableString(msg);
        spanString.setSpan(giftIcon, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (getNameText()!=null) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ffbd09"));
            // The end index is the name length plus one, so the colour also covers the full-width
            // colon. For "Ann" the range is 0 to 4, covering "Ann：".
            spanString.setSpan(foregroundColorSpan, 0, getNameText().length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        bodyTextView.setText(spanString);
        // LinkMovementMethod lets clickable spans in the text receive touches. The long-click
        // listener is then attached to the same view.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }


    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
