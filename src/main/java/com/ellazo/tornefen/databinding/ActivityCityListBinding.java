/*
 * Holds the LinearLayout root of activity_city_list together with its PinnedSectionListView
 * (list_city) and QuickLocationBar (view_quick_location). inflate inflates the layout without
 * attaching it, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind looks up both views by id. It returns a binding only when both exist, so the public
 * fields are never null once a binding exists.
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
import com.ellazo.tornefen.ui.module.im.utils.QuickLocationBar;

import de.halfbit.pinnedsection.PinnedSectionListView;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedSectionListView listCity;

  @NonNull
  public final QuickLocationBar viewQuickLocation;

  private ActivityCityListBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedSectionListView listCity, @NonNull QuickLocationBar viewQuickLocation) {
    this.rootView = rootView;
    this.listCity = listCity;
    this.viewQuickLocation = viewQuickLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Lookups run in order list_city, then view_quick_location, and the first missing one stops
    // the search. If the list is found but the bar is not, id is view_quick_location, and the
    // exception names that view.
    missingId: {
      id = R.id.list_city;
      PinnedSectionListView listCity = rootView.findViewById(id);
      if (listCity == null) {
        break missingId;
      }

      id = R.id.view_quick_location;
      QuickLocationBar viewQuickLocation = rootView.findViewById(id);
      if (viewQuickLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type gives
      // ClassCastException.
      return new ActivityCityListBinding((LinearLayout) rootView, listCity, viewQuickLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
