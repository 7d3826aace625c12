/*
 * Links P2PMessageActivity's toolbar title field to the toolbar_title view and clears it in
 * unbind. The one-argument constructor looks in the window's decor view.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class P2PMessageActivity_ViewBinding implements Unbinder {
  private P2PMessageActivity target;

  public P2PMessageActivity_ViewBinding(P2PMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public P2PMessageActivity_ViewBinding(P2PMessageActivity target, View source) {
    this.target = target;

    // A toolbar_title that is missing or is not a TextView makes binding throw here rather than
    // later.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    P2PMessageActivity target = this.target;
    // Because target is nulled before the field, any repeated unbind throws on the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
  }
}
