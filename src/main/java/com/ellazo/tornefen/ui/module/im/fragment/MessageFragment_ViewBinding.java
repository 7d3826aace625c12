/*
 * Binds MessageFragment's list, unread container and unread count views by resource id. Every
 * lookup is required, so a missing id fails at construction. With no click handlers, unbind only
 * nulls the three fields and throws IllegalStateException if called twice.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.mrecycleView = Utils.findRequiredViewAsType(source, R.id.messageListView, "field 'mrecycleView'", RecyclerView.class);
    target.mLinearUnread = Utils.findRequiredViewAsType(source, R.id.linear_unread, "field 'mLinearUnread'", LinearLayout.class);
    target.mUnreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unread_message, "field 'mUnreadMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrecycleView = null;
    target.mLinearUnread = null;
    target.mUnreadMessage = null;
  }
}
