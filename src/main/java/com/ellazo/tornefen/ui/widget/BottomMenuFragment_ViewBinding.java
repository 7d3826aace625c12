/*
 * Connects BottomMenuFragment's annotated fields to views under the given root and sends
 * cancel-button taps to cancelClick. The constructor looks up each id with Utils.findRequired*
 * calls, which fail if an id is missing or the view has the wrong type. unbind() reverses the work
 * and can run only once.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class BottomMenuFragment_ViewBinding implements Unbinder {
  private BottomMenuFragment target;

  /**
   * The cancel button, kept so unbind can remove its click listener.
   */
  private View view2131296374;

  @UiThread
  public BottomMenuFragment_ViewBinding(final BottomMenuFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'cancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    view2131296374 = view;
    // DebouncingOnClickListener filters rapid repeated taps, so quick double taps on cancel call
    // cancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mRecycleBottomMenu = Utils.findRequiredViewAsType(source, R.id.recycler_bottom_menu, "field 'mRecycleBottomMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() call hit the null check and throw
    // IllegalStateException.
    this.target = null;

    target.mTvTitle = null;
    target.mBtnCancel = null;
    target.mViewDivider = null;
    target.mRecycleBottomMenu = null;

    view2131296374.setOnClickListener(null);
    view2131296374 = null;
  }
}
