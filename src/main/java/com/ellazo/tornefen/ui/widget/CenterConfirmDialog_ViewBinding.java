/*
 * Binds CenterConfirmDialog's title, message and confirm views from a root view and wires two
 * click targets: the confirm view calls onViewClicked and the close view calls close. The
 * one-argument constructor uses the dialog window's decor view as the root, so the dialog's
 * content must already be set when binding. unbind() nulls the fields, detaches both listeners and
 * throws if called a second time.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class CenterConfirmDialog_ViewBinding implements Unbinder {
  private CenterConfirmDialog target;

  /**
   * The confirm view, kept so unbind can detach its listener.
   */
  private View view2131297143;

  /**
   * The close view; the dialog has no field for it, so only this reference reaches it on unbind.
   */
  private View view2131296574;

  @UiThread
  public CenterConfirmDialog_ViewBinding(CenterConfirmDialog target) {
    // The decor view holds the window's content, so every id below must be found inside the
    // dialog's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterConfirmDialog_ViewBinding(final CenterConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_confirm, "field 'viewConfirm' and method 'onViewClicked'");
    target.viewConfirm = Utils.castView(view, R.id.view_confirm, "field 'viewConfirm'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The close view is bound for its click only, so no dialog field is assigned.
    view = Utils.findRequiredView(source, R.id.ibn_close, "method 'close'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterConfirmDialog target = this.target;
    // A second unbind() fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMessage = null;
    target.viewConfirm = null;

    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
