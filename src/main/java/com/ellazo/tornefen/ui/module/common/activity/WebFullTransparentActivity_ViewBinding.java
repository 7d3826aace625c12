/*
 * Binds a transparent web activity's back image, toolbar and close text from its layout into the
 * activity's fields, and wires taps on the back image to onBackClick and taps on the close text to
 * onCloseClick. Lookups run in the order back image, toolbar, close text. Any missing id throws
 * before later fields are filled. unbind nulls the three fields, detaches both listeners and can
 * succeed only once.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class WebFullTransparentActivity_ViewBinding implements Unbinder {
  private WebFullTransparentActivity target;

  private View mImgBackView;

  private View mTvCloseView;

  /**
   * Searches from the window's decor view, so this must run after the content view is set.
   */
  public WebFullTransparentActivity_ViewBinding(WebFullTransparentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebFullTransparentActivity_ViewBinding(final WebFullTransparentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onBackClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity's field is cleared.
    mImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The toolbar is stored as a plain View with no cast or listener, so it has no matching
    // private field here.
    target.mToolBarNormal = Utils.findRequiredView(source, R.id.toolar_normal, "field 'mToolBarNormal'");
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onCloseClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    mTvCloseView = view;
    // The debounced listener means repeated quick taps on close call onCloseClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebFullTransparentActivity target = this.target;
    // Guards against a double unbind, since the nulled view fields below would otherwise be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mToolBarNormal = null;
    target.mTvClose = null;

    // Clearing the listeners removes their captured activity reference from the views.
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
    mTvCloseView.setOnClickListener(null);
    mTvCloseView = null;
  }
}
