/*
 * Wraps the item_city_text layout, a lone TextView that serves as both the root and txtName.
 * inflate builds it and bind casts it directly, with no lookup by ID, so there is no missing-view
 * error path.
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

public final class ItemCityTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtName;

  private ItemCityTextBinding(@NonNull TextView rootView, @NonNull TextView txtName) {
    this.rootView = rootView;
  this.txtName = txtName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityTextBinding bind(@NonNull View rootView) {
    // Rejects null up front, because casting null succeeds and would otherwise leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; any root type other than TextView throws ClassCastException.
    TextView txtName = (TextView) rootView;

    return new ItemCityTextBinding((TextView) rootView, txtName);
  }
}
