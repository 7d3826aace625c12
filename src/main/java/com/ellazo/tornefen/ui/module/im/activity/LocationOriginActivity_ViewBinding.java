/*
 * Binds LocationOriginActivity's map screen: ten fields in all, covering a title, a map view,
 * image and frame containers, a point-of-interest list and a progress bar. It also binds three
 * click targets for going back, opening search and sending. Each click target is kept in its own
 * field so unbind can detach its listener, after first nulling the activity's fields. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CustomExpandRecyclerView;

public class LocationOriginActivity_ViewBinding implements Unbinder {
  private LocationOriginActivity target;

  private View mImgBackView;

  private View mLinearSearchView;

  private View mTvSendMsgView;

  public LocationOriginActivity_ViewBinding(LocationOriginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationOriginActivity_ViewBinding(final LocationOriginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.img_map_view, "field 'mImgView'", ImageView.class);
    target.mRelatvieMap = Utils.findRequiredViewAsType(source, R.id.relatvie_map, "field 'mRelatvieMap'", FrameLayout.class);
    // img_moveto_current is taken here as a typed field, not as a click target, so this binding
    // attaches no listener to it.
    target.mImgMovetoCurrent = Utils.findRequiredViewAsType(source, R.id.img_moveto_current, "field 'mImgMovetoCurrent'", ImageButton.class);
    target.mImgCurrentLocation = Utils.findRequiredViewAsType(source, R.id.img_current_location, "field 'mImgCurrentLocation'", ImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    target.mLvPoiList = Utils.findRequiredViewAsType(source, R.id.lvPoiList, "field 'mLvPoiList'", CustomExpandRecyclerView.class);
    target.ivMLPLoading = Utils.findRequiredViewAsType(source, R.id.ivMLPLoading, "field 'ivMLPLoading'", ProgressBar.class);
    target.mFrameMapView = Utils.findRequiredViewAsType(source, R.id.frame_map_view, "field 'mFrameMapView'", FrameLayout.class);
    // back, search and send have no fields on the activity, so their views are fetched untyped and
    // held only here.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    mImgBackView = view;
    // The debouncing listener ignores a second tap that arrives before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.Linear_search, "method 'search'");
    mLinearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_msg, "method 'send'");
    mTvSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    LocationOriginActivity target = this.target;
    // A second unbind throws here, since the first one set target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mMapView = null;
    target.mImgView = null;
    target.mRelatvieMap = null;
    target.mImgMovetoCurrent = null;
    target.mImgCurrentLocation = null;
    target.mFrameLayout = null;
    target.mLvPoiList = null;
    target.ivMLPLoading = null;
    target.mFrameMapView = null;

    // Listeners are removed before the view references are dropped, so no later click reaches the
    // old activity.
    mImgBackView.setOnClickListener(null);
    mImgBackView = null;
    mLinearSearchView.setOnClickListener(null);
    mLinearSearchView = null;
    mTvSendMsgView.setOnClickListener(null);
    mTvSendMsgView = null;
  }
}
