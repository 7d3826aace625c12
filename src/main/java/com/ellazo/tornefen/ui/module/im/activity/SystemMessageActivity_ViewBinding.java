/*
 * Links SystemMessageActivity's container, message list, empty-state text and refresh layout to
 * their views, and nulls them in unbind. No listeners are attached, so unbind has nothing to
 * detach. The one-argument constructor looks in the window's decor view, which must already hold
 * the content view.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    target.systemMessageLayout = Utils.findRequiredViewAsType(source, R.id.system_message_layout, "field 'systemMessageLayout'", FrameLayout.class);
    target.listSystemMessage = Utils.findRequiredViewAsType(source, R.id.im_system_message_lv, "field 'listSystemMessage'", ListView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.im_system_message_nocontent, "field 'noContent'", TextView.class);
    // The refresh layout comes from rotate_header_grid_view_frame; binding throws if that view is
    // missing or is not a SmartRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rotate_header_grid_view_frame, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systemMessageLayout = null;
    target.listSystemMessage = null;
    target.noContent = null;
    target.refreshLayout = null;
  }
}
