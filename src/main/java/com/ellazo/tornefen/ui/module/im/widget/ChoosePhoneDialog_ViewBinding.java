/*
 * Wires three views of ChoosePhoneDialog (the close icon, the rl_axb row and the direct-dial row)
 * to the dialog's single onViewClicked handler, which receives the clicked view and so must tell
 * them apart by its id. Each view is kept in a field so unbind can detach its listener and let go
 * of it.
 */
package com.ellazo.tornefen.ui.module.im.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class ChoosePhoneDialog_ViewBinding implements Unbinder {
  private ChoosePhoneDialog target;

  private View ivCloseView;
  private View rlAxbView;
  private View rlDirectDialView;

  public ChoosePhoneDialog_ViewBinding(ChoosePhoneDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set when this runs, or findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePhoneDialog_ViewBinding(final ChoosePhoneDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_axb, "method 'onViewClicked'");
    rlAxbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_direct_dial, "method 'onViewClicked'");
    rlDirectDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled first, so any later call fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlAxbView.setOnClickListener(null);
    rlAxbView = null;
    rlDirectDialView.setOnClickListener(null);
    rlDirectDialView = null;
  }
}
