/*
 * Binds an UpgradeVersionDialog's views. It finds the later image, the version text, the web view
 * and the upgrade button in a source view. The image and the upgrade button both forward clicks,
 * with the clicked View, to the same onClick method. unbind nulls the three fields, detaches both
 * listeners and throws if called again.
 */
package com.ellazo.tornefen.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellazo.tornefen.R;

public class UpgradeVersionDialog_ViewBinding implements Unbinder {
  private UpgradeVersionDialog target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View imgUpgradeLateView;
  private View upgradeView;

  public UpgradeVersionDialog_ViewBinding(UpgradeVersionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeVersionDialog_ViewBinding(final UpgradeVersionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_upgrade_late, "field 'mImgUpgradeLate' and method 'onClick'");
    // Casts the view already found to ImageView, so one lookup serves both the field and the click
    // binding.
    target.mImgUpgradeLate = Utils.castView(view, R.id.img_upgrade_late, "field 'mImgUpgradeLate'", ImageView.class);
    imgUpgradeLateView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives while a previous one is
    // still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", CustomWebView.class);
    // The upgrade button gets a click listener but no field, so only the binding holds it.
    view = Utils.findRequiredView(source, R.id.upgrade, "method 'onClick'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeVersionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the guard above rejects any later unbind.
    this.target = null;

    target.mImgUpgradeLate = null;
    target.mTvVersion = null;
    target.mWebView = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous click
    // classes.
    imgUpgradeLateView.setOnClickListener(null);
    imgUpgradeLateView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;
  }
}
