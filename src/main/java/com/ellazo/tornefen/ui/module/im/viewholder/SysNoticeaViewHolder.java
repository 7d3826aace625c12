/*
 * Shows a system notification message in the chat list from its SysNotificAttachment, with no
 * bubble and no avatar. A tap on the row posts a ClickSysNotificationEvent on the default EventBus
 * for a subscriber to handle. The base class drives the calls: getContentResId supplies the
 * layout, inflateContentView binds it once, and bindContentView fills it for each message.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.databinding.ItemImSystemMessage2Binding;
import com.ellazo.tornefen.model.event.ClickSysNotificationEvent;
import com.ellazo.tornefen.ui.module.im.extension.SysNotificAttachment;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统通知消息列表项
 */

public class SysNoticeaViewHolder extends FrameMsgViewHolderBase {

    /**
     * Created in inflateContentView, so that step must run before bindContentView reads it.
     */
    private ItemImSystemMessage2Binding vb;
    public SysNoticeaViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    @Override
    protected int getContentResId() {
        return R.layout.item_im_system_message2;
    }

    @Override
    protected void inflateContentView() {
        vb = ItemImSystemMessage2Binding.bind(findViewById(R.id.im_system_message_linner));
    }

    @Override
    protected void bindContentView() {
        // The cast requires the adapter to route only messages whose attachment is a
        // SysNotificAttachment to this holder; any other attachment throws ClassCastException
        // here.
        SysNotificAttachment sysNotificAttachment = (SysNotificAttachment)message.getAttachment();
        vb.imSystemMessageTitle.setText(sysNotificAttachment.title);
        vb.imSystemMessagetContent.setText(sysNotificAttachment.context);

        // The expired marker appears only for the exact string "1"; null or any other value hides
        // it.
        vb.imgLoseEfficacy.setVisibility("1".equals(sysNotificAttachment.isTimeout)?View.VISIBLE:View.GONE);

        // Values other than "0" and "1", null included, leave both views as they already are.
        if ("0".equals(sysNotificAttachment.showDetail)) {
            vb.imSystemMessageCannotclick.setVisibility(View.GONE);
            vb.imSystemMessageView.setVisibility(View.GONE);
        }else if ("1".equals(sysNotificAttachment.showDetail)){
            vb.imSystemMessageCannotclick.setVisibility(View.VISIBLE);
            vb.imSystemMessageView.setVisibility(View.VISIBLE);
        }
        vb.llLayout.setOnClickListener(view -> {
            // A click within 2000 ms of the last one, as PhoneCompat.isFastDoubleClick decides, is
            // dropped, so one tap posts one event.
            if (PhoneCompat.isFastDoubleClick(2000)) {
                return;
            }
            EventBus.getDefault().post(new ClickSysNotificationEvent(message));
        });
    }
    @Override
    protected boolean onItemLongClick() {
        return true;
    }
    @Override
    protected boolean isShowBubble() {
        return false;
    }
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }
}
