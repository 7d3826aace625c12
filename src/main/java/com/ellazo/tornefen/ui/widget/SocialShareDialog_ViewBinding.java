/*
 * Binds a SocialShareDialog's views. The constructor finds the platform RecyclerView, the tip
 * TextView and the cancel button inside a source view. It stores the first two in the dialog's
 * fields and sends cancel-button clicks to cancelShare. unbind undoes this once, clearing the
 * fields and the listener; a second call throws.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class SocialShareDialog_ViewBinding implements Unbinder {
  private SocialShareDialog target;

  /**
   * Held only so that unbind can detach the cancel button's click listener.
   */
  private View cancelView;

  public SocialShareDialog_ViewBinding(SocialShareDialog target) {
    // Uses the window's decor view as the search root, so the whole dialog layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SocialShareDialog_ViewBinding(final SocialShareDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerSocialPlatform = Utils.findRequiredViewAsType(source, R.id.recycler_social_platform, "field 'mRecyclerSocialPlatform'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelShare'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelShare(v);
      }
    });
  }

  @Override
  public void unbind() {
    SocialShareDialog target = this.target;
    // Clearing target below makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerSocialPlatform = null;
    target.mTvTip = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
