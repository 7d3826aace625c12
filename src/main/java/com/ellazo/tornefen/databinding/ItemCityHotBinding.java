/*
 * Binds the item_city_hot layout, whose root is a GridLayout that is also exposed as
 * layoutHotCity. Each inflate overload inflates without attaching, adds the root to the parent
 * when asked, and passes it to bind. bind only checks for null and returns a binding whose two
 * references are one view.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

@SuppressWarnings("all")
public final class ItemCityHotBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final GridLayout layoutHotCity;

  private ItemCityHotBinding(@NonNull GridLayout rootView, @NonNull GridLayout layoutHotCity) {
    this.rootView = rootView;
    this.layoutHotCity = layoutHotCity;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that the call returns the new GridLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The grid is the root itself, so no findViewById lookup happens; any cells inside it are not
    // bound here and are reached through layoutHotCity.
    GridLayout layoutHotCity = (GridLayout) rootView;

    return new ItemCityHotBinding((GridLayout) rootView, layoutHotCity);
  }
}
