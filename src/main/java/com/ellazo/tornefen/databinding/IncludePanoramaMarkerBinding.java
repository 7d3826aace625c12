/*
 * Binds the include_panorama_marker layout: a LinearLayout root with a type ImageView, two
 * TextViews for distance and info, and a divider View. inflate creates the view tree and hands it
 * to bind, which can also take a tree inflated elsewhere. bind finds the four children in
 * declaration order and builds the binding only when all of them are present. Otherwise the first
 * absent id ends up in a NullPointerException message.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

@SuppressWarnings("all")
public final class IncludePanoramaMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoiType;

  @NonNull
  public final TextView tvPoiDistance;

  @NonNull
  public final TextView tvPoiInfo;

  /**
   * Typed as a plain View, so any widget with the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private IncludePanoramaMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPoiType, @NonNull TextView tvPoiDistance, @NonNull TextView tvPoiInfo,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivPoiType = ivPoiType;
    this.tvPoiDistance = tvPoiDistance;
    this.tvPoiInfo = tvPoiInfo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePanoramaMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePanoramaMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.include_panorama_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePanoramaMarkerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order ivPoiType, tvPoiDistance, tvPoiInfo, viewDivider. If both
    // tv_poi_info and view_divider are absent, only tv_poi_info is reported, because the first
    // break ends the search.
    missingId: {
      id = R.id.iv_poi_type;
      ImageView ivPoiType = rootView.findViewById(id);
      if (ivPoiType == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView tvPoiDistance = rootView.findViewById(id);
      if (tvPoiDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_info;
      TextView tvPoiInfo = rootView.findViewById(id);
      if (tvPoiInfo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; another root type throws ClassCastException here
      // even after all four children were found.
      return new IncludePanoramaMarkerBinding((LinearLayout) rootView, ivPoiType, tvPoiDistance,
          tvPoiInfo, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
