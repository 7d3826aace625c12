/*
 * Connects MapHouseActivity to its layout: the two tab text views are stored into their fields and
 * also get click listeners for the tab handlers, the map view is stored without a listener, and
 * the publish and locate buttons only get click listeners. Every clickable view is also kept here,
 * so unbind can detach its listener and null the activity fields.
 */
package com.ellazo.tornefen.ui.module.maphouse.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ellazo.tornefen.R;

public class MapHouseActivity_ViewBinding implements Unbinder {
  private MapHouseActivity target;

  private View tvUsedHouseView;
  private View tvRentHouseView;
  private View btnPublishView;
  private View btnLocMeView;

  public MapHouseActivity_ViewBinding(MapHouseActivity target) {
    // Looks the views up under the activity window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MapHouseActivity_ViewBinding(final MapHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView; both messages name the field and method involved.
    view = Utils.findRequiredView(source, R.id.tv_used_house, "field 'mTvUsedHouse' and method 'clickLeftTab'");
    target.mTvUsedHouse = Utils.castView(view, R.id.tv_used_house, "field 'mTvUsedHouse'", TextView.class);
    tvUsedHouseView = view;
    // Debounced: a click that comes right after another is dropped, so one fast double tap
    // switches the tab only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeftTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_house, "field 'mTvRentHouse' and method 'clickRightTab'");
    target.mTvRentHouse = Utils.castView(view, R.id.tv_rent_house, "field 'mTvRentHouse'", TextView.class);
    tvRentHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRightTab();
      }
    });
    // Bound as a field only, with no click handler, so unbind nulls it but has no listener to
    // detach.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish, "method 'clickPublish'");
    btnPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPublish();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loc_me, "method 'clickLocMe'");
    btnLocMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocMe();
      }
    });
  }

  @Override
  public void unbind() {
    MapHouseActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUsedHouse = null;
    target.mTvRentHouse = null;
    target.mMapView = null;

    // Listeners are detached before the views are dropped, so the views no longer point back to
    // the activity.
    tvUsedHouseView.setOnClickListener(null);
    tvUsedHouseView = null;
    tvRentHouseView.setOnClickListener(null);
    tvRentHouseView = null;
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    btnLocMeView.setOnClickListener(null);
    btnLocMeView = null;
  }
}
