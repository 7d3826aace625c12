/*
 * Assigns ShowProgressDialog's content text, progress bar, two spacer views, cancel and confirm
 * texts and button row from a root view. It installs no click listeners, so unbind() only nulls
 * the seven fields. The one-argument constructor uses the window's decor view, and unbind() may
 * run only once.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class ShowProgressDialog_ViewBinding implements Unbinder {
  private ShowProgressDialog target;

  @UiThread
  public ShowProgressDialog_ViewBinding(ShowProgressDialog target) {
    // The decor view must contain every id below, or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowProgressDialog_ViewBinding(ShowProgressDialog target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mProgressDownload = Utils.findRequiredViewAsType(source, R.id.progress_download, "field 'mProgressDownload'", ProgressBar.class);
    // Plain views are assigned without a type check; the typed lookups fail if a view has another
    // class.
    target.mViewW = Utils.findRequiredView(source, R.id.view_w, "field 'mViewW'");
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mViewH = Utils.findRequiredView(source, R.id.view_h, "field 'mViewH'");
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLinearBtn = Utils.findRequiredViewAsType(source, R.id.linear_btn, "field 'mLinearBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() throws at the check above.
    this.target = null;

    target.mTvContent = null;
    target.mProgressDownload = null;
    target.mViewW = null;
    target.mTvCancel = null;
    target.mViewH = null;
    target.mTvConfirm = null;
    target.mLinearBtn = null;
  }
}
