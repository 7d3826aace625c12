/*
 * Connects MemberFragment's mTvIm to the tv_im view of a given view tree, and clears that link
 * again in unbind.
 */
package com.ellazo.tornefen.ui.module.home.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    target.mTvIm = Utils.findRequiredViewAsType(source, R.id.tv_im, "field 'mTvIm'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    // Because target is set to null next, a second unbind fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIm = null;
  }
}
