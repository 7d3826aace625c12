/*
 * Connects the btn_share view of a TestShareActivity to its share method and removes that link on
 * unbind. The found view is kept in a field so that unbind can clear its click listener.
 */
package com.ellazo.tornefen.ui.module.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class TestShareActivity_ViewBinding implements Unbinder {
  private TestShareActivity target;

  private View view2131296382;

  public TestShareActivity_ViewBinding(TestShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestShareActivity_ViewBinding(TestShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    view2131296382 = view;
    // DebouncingOnClickListener drops clicks that follow too closely after another, so a quick
    // double tap calls share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    TestShareActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops a later click from calling share on an unbound activity.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
