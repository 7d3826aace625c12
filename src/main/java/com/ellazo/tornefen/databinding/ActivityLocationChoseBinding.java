/*
 * Binds the activity_location_chose layout, rooted in a RelativeLayout, to typed fields that mix
 * standard widgets with a Baidu MapView and the project's CustomExpandRecyclerView. inflate builds
 * the tree and passes its root to bind. bind looks up every required child by id in a fixed order
 * and throws on the first one absent; otherwise the private constructor stores the views. The
 * binding only finds views and does nothing with the map or the list itself.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CustomExpandRecyclerView;

public final class ActivityLocationChoseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capital L of its id Linear_search, so references must use this exact spelling.
   */
  @NonNull
  public final LinearLayout LinearSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameMapView;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final ImageView imgCurrentLocation;

  @NonNull
  public final ImageView imgMapView;

  @NonNull
  public final ImageButton imgMovetoCurrent;

  @NonNull
  public final ProgressBar ivMLPLoading;

  @NonNull
  public final CustomExpandRecyclerView lvPoiList;

  /**
   * Found by id like any other view; the binding does no map setup, so whatever the map needs is
   * left to the code that uses this field.
   */
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * The element with id relatvie_map must be a FrameLayout or a subclass, since the assignment in
   * bind casts to that type.
   */
  @NonNull
  public final FrameLayout relatvieMap;

  @NonNull
  public final TextView textPoiSearch;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only through bind once all sixteen views are known to be present.
   */
  private ActivityLocationChoseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearSearch, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameMapView, @NonNull ImageButton imgBack,
      @NonNull ImageView imgCurrentLocation, @NonNull ImageView imgMapView,
      @NonNull ImageButton imgMovetoCurrent, @NonNull ProgressBar ivMLPLoading,
      @NonNull CustomExpandRecyclerView lvPoiList, @NonNull MapView mMapView,
      @NonNull RelativeLayout relTitle, @NonNull FrameLayout relatvieMap,
      @NonNull TextView textPoiSearch, @NonNull TextView tvSendMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LinearSearch = LinearSearch;
    this.frameLayout = frameLayout;
    this.frameMapView = frameMapView;
    this.imgBack = imgBack;
    this.imgCurrentLocation = imgCurrentLocation;
    this.imgMapView = imgMapView;
    this.imgMovetoCurrent = imgMovetoCurrent;
    this.ivMLPLoading = ivMLPLoading;
    this.lvPoiList = lvPoiList;
    this.mMapView = mMapView;
    this.relTitle = relTitle;
    this.relatvieMap = relatvieMap;
    this.textPoiSearch = textPoiSearch;
    this.tvSendMsg = tvSendMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationChoseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated RelativeLayout; attaching
    // to the parent is handled by the next step.
    View root = inflater.inflate(R.layout.activity_location_chose, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationChoseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Fifteen lookups by id run in this order, and the first null exits the block, skipping the
    // rest.
    missingId: {
      id = R.id.Linear_search;
      LinearLayout LinearSearch = rootView.findViewById(id);
      if (LinearSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_map_view;
      FrameLayout frameMapView = rootView.findViewById(id);
      if (frameMapView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageButton imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_current_location;
      ImageView imgCurrentLocation = rootView.findViewById(id);
      if (imgCurrentLocation == null) {
        break missingId;
      }

      id = R.id.img_map_view;
      ImageView imgMapView = rootView.findViewById(id);
      if (imgMapView == null) {
        break missingId;
      }

      id = R.id.img_moveto_current;
      ImageButton imgMovetoCurrent = rootView.findViewById(id);
      if (imgMovetoCurrent == null) {
        break missingId;
      }

      // The id ivMLPLoading is in camel case and must match exactly, and the element must be a
      // ProgressBar for the cast on assignment to succeed.
      id = R.id.ivMLPLoading;
      ProgressBar ivMLPLoading = rootView.findViewById(id);
      if (ivMLPLoading == null) {
        break missingId;
      }

      id = R.id.lvPoiList;
      CustomExpandRecyclerView lvPoiList = rootView.findViewById(id);
      if (lvPoiList == null) {
        break missingId;
      }

      id = R.id.mMapView;
      MapView mMapView = rootView.findViewById(id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.relatvie_map;
      FrameLayout relatvieMap = rootView.findViewById(id);
      if (relatvieMap == null) {
        break missingId;
      }

      id = R.id.text_poi_search;
      TextView textPoiSearch = rootView.findViewById(id);
      if (textPoiSearch == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the RelativeLayout cast here is the one check on
      // the root's type.
      return new ActivityLocationChoseBinding((RelativeLayout) rootView, LinearSearch, frameLayout,
          frameMapView, imgBack, imgCurrentLocation, imgMapView, imgMovetoCurrent, ivMLPLoading,
          lvPoiList, mMapView, relTitle, relatvieMap, textPoiSearch, tvSendMsg, tvTitle);
    }
    // If text_poi_search is missing, the lookups before it succeed and the break leaves id at
    // text_poi_search, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
