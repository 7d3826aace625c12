/*
 * Binds three views of a MainActivity layout to its fields and clears them again. The one-argument
 * constructor searches the window's decor view. findRequiredViewAsType looks each id up under
 * source and casts it, naming the field in its failure message.
 */
package com.ellazo.tornefen.ui.module.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mTabLayout'", BottomNavigationViewEx.class);
    target.mLinearMainView = Utils.findRequiredViewAsType(source, R.id.linear_main_view, "field 'mLinearMainView'", LinearLayout.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding allows exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.mTabLayout = null;
    target.mLinearMainView = null;
    target.mLayoutContainer = null;
  }
}
