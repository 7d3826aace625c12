/*
 * Holds the views of one item_city_locate row: a relocate image, a location-failure frame and a
 * location text. inflate builds the tree and delegates to bind, which looks each child up by ID in
 * a fixed order. bind then either returns the holder or throws with the resource name of the first
 * missing ID.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemCityLocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRelocate;

  @NonNull
  public final FrameLayout layoutLocationFail;

  @NonNull
  public final TextView txtLocation;

  private ItemCityLocateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRelocate,
      @NonNull FrameLayout layoutLocationFail, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.btnRelocate = btnRelocate;
    this.layoutLocationFail = layoutLocationFail;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityLocateBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone row, with no parent to supply layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent, because attachment is passed as false.
    // Adding the root to the parent afterwards means parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_city_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityLocateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_relocate;
      ImageView btnRelocate = rootView.findViewById(id);
      if (btnRelocate == null) {
        break missingId;
      }

      id = R.id.layout_location_fail;
      FrameLayout layoutLocationFail = rootView.findViewById(id);
      if (layoutLocationFail == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      return new ItemCityLocateBinding((LinearLayout) rootView, btnRelocate, layoutLocationFail,
          txtLocation);
    }
    // Turns the ID assigned just before the failed lookup into its resource name. A tree lacking
    // both layout_location_fail and txt_location therefore reports layout_location_fail, since the
    // search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
