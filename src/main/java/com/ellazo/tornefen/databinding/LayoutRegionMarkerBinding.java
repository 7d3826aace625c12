/*
 * Binds the layout_region_marker layout, rooted at a LinearLayout, to a holder exposing a nested
 * LinearLayout and two TextViews. inflate always inflates detached, optionally adds the root to
 * the parent, then calls bind, which resolves ll_region_layout, tv_house_count and tv_region_name
 * in that order. bind returns only when all three are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutRegionMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegionLayout;

  @NonNull
  public final TextView tvHouseCount;

  @NonNull
  public final TextView tvRegionName;

  private LayoutRegionMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegionLayout, @NonNull TextView tvHouseCount,
      @NonNull TextView tvRegionName) {
    this.rootView = rootView;
    this.llRegionLayout = llRegionLayout;
    this.tvHouseCount = tvHouseCount;
    this.tvRegionName = tvRegionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so the explicit addView below is the only
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.layout_region_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegionMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so this id carried by the root itself
      // would satisfy the lookup.
      id = R.id.ll_region_layout;
      LinearLayout llRegionLayout = rootView.findViewById(id);
      if (llRegionLayout == null) {
        break missingId;
      }

      id = R.id.tv_house_count;
      TextView tvHouseCount = rootView.findViewById(id);
      if (tvHouseCount == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = rootView.findViewById(id);
      if (tvRegionName == null) {
        break missingId;
      }

      return new LayoutRegionMarkerBinding((LinearLayout) rootView, llRegionLayout, tvHouseCount,
          tvRegionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
