/*
 * Binds the activity_search_poi_im layout: a LinearLayout root with a layout_poi section, bound
 * through LayoutTopSearchPoiImBinding, and a ListView. inflate inflates the layout and calls bind,
 * which checks both ids in order and throws naming the first one it cannot find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ActivitySearchPoiImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTopSearchPoiImBinding layoutPoi;

  @NonNull
  public final ListView listSearch;

  private ActivitySearchPoiImBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTopSearchPoiImBinding layoutPoi, @NonNull ListView listSearch) {
    this.rootView = rootView;
    this.layoutPoi = layoutPoi;
    this.listSearch = listSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPoiImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPoiImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_poi_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPoiImBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_poi;
      // Kept as a plain View because it is only the root passed to
      // LayoutTopSearchPoiImBinding.bind; the resulting binding is what gets stored.
      View layoutPoi = rootView.findViewById(id);
      if (layoutPoi == null) {
        break missingId;
      }
      LayoutTopSearchPoiImBinding binding_layoutPoi = LayoutTopSearchPoiImBinding.bind(layoutPoi);

      id = R.id.list_search;
      ListView listSearch = rootView.findViewById(id);
      if (listSearch == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivitySearchPoiImBinding((LinearLayout) rootView, binding_layoutPoi, listSearch);
    }
    // If layout_poi was missing, list_search was never looked up, so id names the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
