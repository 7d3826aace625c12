/*
 * Wires CommonLanguageActivity's list, status and refresh views, and routes btn_add clicks to
 * onViewClicked; unbind undoes both. The one-argument constructor binds against the window's decor
 * view, so it only finds the views after the content view has been set.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.ellazo.tornefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonLanguageActivity_ViewBinding implements Unbinder {
  private CommonLanguageActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View mBtnAddView;

  public CommonLanguageActivity_ViewBinding(CommonLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonLanguageActivity_ViewBinding(final CommonLanguageActivity target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    mBtnAddView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonLanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Clearing the listener stops the button from calling into a finished activity.
    mBtnAddView.setOnClickListener(null);
    mBtnAddView = null;
  }
}
