/*
 * Fills and clears the two view fields of MessageNotificationTipViewHolder: the constructor looks
 * each one up by id under the source view, and unbind drops the target and nulls both fields so
 * the views are no longer held.
 */
package com.ellazo.tornefen.ui.module.im.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class MessageNotificationTipViewHolder_ViewBinding implements Unbinder {
  private MessageNotificationTipViewHolder target;

  public MessageNotificationTipViewHolder_ViewBinding(MessageNotificationTipViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutNotificationMessageTip = Utils.findRequiredView(source, R.id.layout_notification_message_tip, "field 'mLayoutNotificationMessageTip'");
    target.mBtnClose = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose'");
  }

  @Override
  public void unbind() {
    MessageNotificationTipViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutNotificationMessageTip = null;
    target.mBtnClose = null;
  }
}
