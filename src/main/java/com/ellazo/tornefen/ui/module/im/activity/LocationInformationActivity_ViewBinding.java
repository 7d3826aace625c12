/*
 * Binds LocationInformationActivity's map view and its building-name and address labels, and
 * routes clicks on two image views to move and navigation. Both clickable views are kept so unbind
 * can remove their listeners. The one-argument constructor searches the window's decor view, which
 * must already hold the content view.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ellazo.tornefen.R;

public class LocationInformationActivity_ViewBinding implements Unbinder {
  private LocationInformationActivity target;

  private View mImgMovetoCurrentView;

  private View mImgNavigationView;

  public LocationInformationActivity_ViewBinding(LocationInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationInformationActivity_ViewBinding(final LocationInformationActivity target,
      View source) {
    this.target = target;

    // One local variable is reused for each clickable view; the fields keep the references that
    // unbind needs.
    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Only the method is bound here, so the view is looked up untyped. Its listener ignores a
    // repeat click until the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.img_moveto_current, "method 'move'");
    mImgMovetoCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.move();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_navigation, "method 'navigation'");
    mImgNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigation();
      }
    });
  }

  @Override
  public void unbind() {
    LocationInformationActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mTvBuildName = null;
    target.mTvAddress = null;

    mImgMovetoCurrentView.setOnClickListener(null);
    mImgMovetoCurrentView = null;
    mImgNavigationView.setOnClickListener(null);
    mImgNavigationView = null;
  }
}
