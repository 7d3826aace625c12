/*
 * Binds mapview_location_poi_not_show without any id lookup: bind checks the root for null and
 * stores it, typed as LinearLayout, in both rootView and linNoLocation.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * The layout is the single "不显示位置" row, and linNoLocation is that same root.
 */
public final class MapviewLocationPoiNotShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, so changes made through either field apply to the one
   * view.
   */
  @NonNull
  public final LinearLayout linNoLocation;

  private MapviewLocationPoiNotShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linNoLocation) {
    this.rootView = rootView;
    this.linNoLocation = linNoLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapviewLocationPoiNotShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapviewLocationPoiNotShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mapview_location_poi_not_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapviewLocationPoiNotShowBinding bind(@NonNull View rootView) {
    // The null check is explicit because @NonNull is not enforced at run time; a null root fails
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Unchecked cast: a root that is not a LinearLayout throws ClassCastException.
    LinearLayout linNoLocation = (LinearLayout) rootView;
    return new MapviewLocationPoiNotShowBinding((LinearLayout) rootView, linNoLocation);
  }
}
