/*
 * Routes the two taps of IMNotificationCheckDialog: the open view calls open() and the close view
 * calls close(). No dialog fields are assigned; the binding only keeps the two views so unbind can
 * remove their listeners. The one-argument constructor binds against the window's decor view, and
 * unbind() may run only once.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class IMNotificationCheckDialog_ViewBinding implements Unbinder {
  private IMNotificationCheckDialog target;

  /**
   * The open view; the dialog keeps no field for it.
   */
  private View view2131297086;

  /**
   * The close view, kept only for unbind.
   */
  private View view2131297056;

  @UiThread
  public IMNotificationCheckDialog_ViewBinding(IMNotificationCheckDialog target) {
    // The decor view must already contain the dialog's content for both lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMNotificationCheckDialog_ViewBinding(final IMNotificationCheckDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'open'");
    view2131297086 = view;
    // Debouncing stops a quick double tap from calling open() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'close'");
    view2131297056 = view;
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
    IMNotificationCheckDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before detaching listeners makes a repeated unbind() fail at the check above.
    this.target = null;

    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
  }
}
