/*
 * Binds MapSelectDialog's RecyclerView and cancel text view from a root view and sends cancel taps
 * to onViewClicked through a debounced listener. The one-argument constructor uses the window's
 * decor view, so the dialog's content must already be set. unbind() nulls both fields, removes the
 * listener and throws if called twice.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class MapSelectDialog_ViewBinding implements Unbinder {
  private MapSelectDialog target;

  /**
   * The cancel view, kept so unbind can remove its click listener.
   */
  private View view2131297054;

  @UiThread
  public MapSelectDialog_ViewBinding(MapSelectDialog target) {
    // The lookups below search the decor view, which holds the dialog's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSelectDialog_ViewBinding(final MapSelectDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131297054 = view;
    // Debouncing keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() throw IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvCancel = null;

    view2131297054.setOnClickListener(null);
    view2131297054 = null;
  }
}
