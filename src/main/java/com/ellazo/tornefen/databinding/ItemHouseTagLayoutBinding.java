/*
 * Binds item_house_tag_layout, whose root is itself a TextView, so the binding holds that one view
 * in two fields. Both inflate overloads lead into bind, which null-checks the root and casts it.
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

public final class ItemHouseTagLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHouseTag;

  /**
   * rootView and tvHouseTag are the same TextView, because bind passes one object for both.
   */
  private ItemHouseTagLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvHouseTag) {
    this.rootView = rootView;
    this.tvHouseTag = tvHouseTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params and the call returns
    // the item root. The addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_house_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTagLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvHouseTag = (TextView) rootView;

    return new ItemHouseTagLayoutBinding((TextView) rootView, tvHouseTag);
  }
}
