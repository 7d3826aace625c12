/*
 * Binds CenterTipsDialog's content text, title, both buttons, split view, line text and content
 * layout from a root view. The negative and positive buttons both call the same onClick(View), and
 * the tapped view p0 is the only thing that tells the two apart. The one-argument constructor uses
 * the window's decor view as root, so the content must already be set. unbind() nulls all seven
 * fields, detaches both listeners and may run only once.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class CenterTipsDialog_ViewBinding implements Unbinder {
  private CenterTipsDialog target;

  /**
   * The negative button, kept so unbind can detach its listener.
   */
  private View view2131296466;

  /**
   * The positive button, kept for the same reason.
   */
  private View view2131296467;

  @UiThread
  public CenterTipsDialog_ViewBinding(CenterTipsDialog target) {
    // The decor view holds the dialog's content, so the dialog layout must contain every id looked
    // up below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CenterTipsDialog_ViewBinding(final CenterTipsDialog target, View source) {
    this.target = target;

    View view;
    target.dialogContens = Utils.findRequiredViewAsType(source, R.id.dialog_contens, "field 'dialogContens'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_negative, "field 'dialogNegative' and method 'onClick'");
    target.dialogNegative = Utils.castView(view, R.id.dialog_negative, "field 'dialogNegative'", TextView.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onClick compare it against dialogNegative or dialogPositive.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "field 'dialogPositive' and method 'onClick'");
    target.dialogPositive = Utils.castView(view, R.id.dialog_positive, "field 'dialogPositive'", TextView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain views are assigned without a type check; the typed lookups that follow fail if the
    // view has a different class.
    target.viewSpilt = Utils.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call throw.
    this.target = null;

    target.dialogContens = null;
    target.dialogNegative = null;
    target.dialogPositive = null;
    target.viewSpilt = null;
    target.mTvLine = null;
    target.dialogTitle = null;
    target.linear_content = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
  }
}
