/*
 * Looks up a web activity's toolbar, back image and close text in its layout, stores them into the
 * activity's fields, and routes taps on the back image to onBackClick and taps on the close text
 * to onViewClicked. The constructor does all lookups and listener wiring in one pass, and unbind
 * reverses it, so the two calls form one bind/unbind pair per instance.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View mImgBackView;

  private View mTvCloseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    target.mToolbarNormal = Utils.findRequiredView(source, R.id.toolar_normal, "field 'mToolbarNormal'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onBackClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // The raw view is kept here because unbind clears the activity's field first and still needs a
    // handle to detach the listener.
    mImgBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap triggers onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    mTvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind throws instead of touching the view fields it already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarNormal = null;
    target.mImgBack = null;
    target.mTvClose = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
    mTvCloseView.setOnClickListener(null);
    mTvCloseView = null;
  }
}
