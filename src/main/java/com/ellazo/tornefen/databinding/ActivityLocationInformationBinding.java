/*
 * Binds the activity_location_information layout, rooted in a LinearLayout, to five typed views
 * that include a Baidu MapView. inflate hands the new root to bind, which checks the five ids in
 * order and throws, naming the first missing one. Otherwise the private constructor keeps the
 * references for the caller.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.ellazo.tornefen.R;

public final class ActivityLocationInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgMovetoCurrent;

  @NonNull
  public final ImageView imgNavigation;

  /**
   * Looked up under id map_view, a different id from the map in the location-choosing layout, so
   * code using one binding cannot rely on the other's ids.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuildName;

  private ActivityLocationInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgMovetoCurrent, @NonNull ImageView imgNavigation,
      @NonNull MapView mapView, @NonNull TextView tvAddress, @NonNull TextView tvBuildName) {
    this.rootView = rootView;
    this.imgMovetoCurrent = imgMovetoCurrent;
    this.imgNavigation = imgNavigation;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvBuildName = tvBuildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is always the inflated LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_location_information, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationInformationBinding bind(@NonNull View rootView) {
    // Set before each of the five lookups so the failing one can be named after the labelled
    // block.
    int id;
    missingId: {
      id = R.id.img_moveto_current;
      ImageButton imgMovetoCurrent = rootView.findViewById(id);
      if (imgMovetoCurrent == null) {
        break missingId;
      }

      id = R.id.img_navigation;
      ImageView imgNavigation = rootView.findViewById(id);
      if (imgNavigation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_build_name;
      TextView tvBuildName = rootView.findViewById(id);
      if (tvBuildName == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all five views were found.
      return new ActivityLocationInformationBinding((LinearLayout) rootView, imgMovetoCurrent,
          imgNavigation, mapView, tvAddress, tvBuildName);
    }
    // For example, a layout without tv_build_name gets past the first four lookups and is reported
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
