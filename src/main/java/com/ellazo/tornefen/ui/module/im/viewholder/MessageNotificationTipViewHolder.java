/*
 * Holds the notification-tip layout and its close button, which ButterKnife fills in from the
 * given view as soon as the holder is built.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellazo.tornefen.R;

public class MessageNotificationTipViewHolder {

    @BindView(R.id.layout_notification_message_tip)
    public View mLayoutNotificationMessageTip;
    @BindView(R.id.btn_close)
    public View mBtnClose;

    public MessageNotificationTipViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
