/*
 * Wraps the item_city_section layout, whose root is itself the single TextView, so the binding
 * holds that one view twice: as the root and as txtSection. inflate creates the view and bind only
 * validates and casts it, with no lookup by ID.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemCitySectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSection;

  private ItemCitySectionBinding(@NonNull TextView rootView, @NonNull TextView txtSection) {
    this.rootView = rootView;
  this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySectionBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass both casts unchanged and yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtSection is the root itself; a root that is not a TextView throws ClassCastException here.
    TextView txtSection = (TextView) rootView;

    return new ItemCitySectionBinding((TextView) rootView, txtSection);
  }
}
