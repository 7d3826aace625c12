/*
 * Binds one row of the POI list: bind finds the selection image, the address text and the name
 * text under the root, in that order. It returns them with the LinearLayout root, or throws naming
 * the first id not found.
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

/**
 * Views of mapview_location_poi_lv_item_im, one POI row of the location picker.
 */
public final class MapviewLocationPoiLvItemImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMLISelected;

  @NonNull
  public final TextView tvMLIPoiAddress;

  @NonNull
  public final TextView tvMLIPoiName;

  private MapviewLocationPoiLvItemImBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMLISelected, @NonNull TextView tvMLIPoiAddress,
      @NonNull TextView tvMLIPoiName) {
    this.rootView = rootView;
    this.ivMLISelected = ivMLISelected;
    this.tvMLIPoiAddress = tvMLIPoiAddress;
    this.tvMLIPoiName = tvMLIPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapviewLocationPoiLvItemImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapviewLocationPoiLvItemImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; a parent may still be given with
    // attachToParent false so the inflater can build layout params for the row.
    View root = inflater.inflate(R.layout.mapview_location_poi_lv_item_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapviewLocationPoiLvItemImBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivMLISelected, tvMLIPoiAddress, then tvMLIPoiName, and id tracks the current
    // one so the first missing id is reported.
    missingId: {
      id = R.id.ivMLISelected;
      ImageView ivMLISelected = rootView.findViewById(id);
      if (ivMLISelected == null) {
        break missingId;
      }

      id = R.id.tvMLIPoiAddress;
      TextView tvMLIPoiAddress = rootView.findViewById(id);
      if (tvMLIPoiAddress == null) {
        break missingId;
      }

      id = R.id.tvMLIPoiName;
      TextView tvMLIPoiName = rootView.findViewById(id);
      if (tvMLIPoiName == null) {
        break missingId;
      }

      // A row whose root is not a LinearLayout throws ClassCastException here after all three
      // lookups succeed.
      return new MapviewLocationPoiLvItemImBinding((LinearLayout) rootView, ivMLISelected,
          tvMLIPoiAddress, tvMLIPoiName);
    }
    // Example: a row that has the first two views but lacks tvMLIPoiName breaks at the third
    // lookup, and the message names tvMLIPoiName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
