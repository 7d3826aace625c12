/*
 * Wraps the im_fitment_apply_viewholder layout, whose root is a LinearLayout, as a ViewBinding
 * with no child view fields. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an already inflated view to bind; getRoot then
 * returns that same root.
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

@SuppressWarnings("all")
public final class ImFitmentApplyViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImFitmentApplyViewholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFitmentApplyViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFitmentApplyViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the new view, so the
    // view is inflated unattached and added separately; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_fitment_apply_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFitmentApplyViewholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ImFitmentApplyViewholderBinding((LinearLayout) rootView);
  }
}
