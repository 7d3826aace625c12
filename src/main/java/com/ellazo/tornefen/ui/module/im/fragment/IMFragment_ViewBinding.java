/*
 * Connects IMFragment's view fields and its two click handlers to an inflated root by resource id,
 * and unbind undoes all of it. Each lookup is required, so a layout without one of the ids fails
 * at bind time with an error that names the field or method. The click views are kept in their own
 * fields so that unbind can remove their listeners. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class IMFragment_ViewBinding implements Unbinder {
  private IMFragment target;

  private View statusDescLabelView;

  private View relytSystemMessageView;

  public IMFragment_ViewBinding(final IMFragment target, View source) {
    this.target = target;

    View view;
    target.statusNotifyBar = Utils.findRequiredViewAsType(source, R.id.status_notify_bar, "field 'statusNotifyBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.status_desc_label, "field 'statusDescLabel' and method 'reConnect'");
    target.statusDescLabel = Utils.castView(view, R.id.status_desc_label, "field 'statusDescLabel'", TextView.class);
    statusDescLabelView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap starts one reconnect
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reConnect();
      }
    });
    target.mImgUnreadMessage = Utils.findRequiredViewAsType(source, R.id.rc_unread_message_icon, "field 'mImgUnreadMessage'", ImageView.class);
    target.mStubNotificationTip = Utils.findRequiredViewAsType(source, R.id.stub_notification_tip, "field 'mStubNotificationTip'", ViewStub.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.threadPreview = Utils.findRequiredViewAsType(source, R.id.thread_preview, "field 'threadPreview'", TextView.class);
    // This view is bound only for its click handler, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.relyt_system_message, "method 'onClick'");
    relytSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IMFragment target = this.target;
    // A null target means unbind already ran; this guard makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusNotifyBar = null;
    target.statusDescLabel = null;
    target.mImgUnreadMessage = null;
    target.mStubNotificationTip = null;
    target.date = null;
    target.threadPreview = null;

    // Removing the listeners breaks the view-to-fragment link that the anonymous listeners hold,
    // so the views no longer reach this fragment.
    statusDescLabelView.setOnClickListener(null);
    statusDescLabelView = null;
    relytSystemMessageView.setOnClickListener(null);
    relytSystemMessageView = null;
  }
}
