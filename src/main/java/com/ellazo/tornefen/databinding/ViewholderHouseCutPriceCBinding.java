/*
 * Binds the viewholder_house_cut_price_c layout, a RelativeLayout root with a divider View and one
 * TextView inside it, to typed fields. It has the same shape as the price_b holder without
 * tv_bargain. The root is also stored as houseMessageLin, and bind checks only spline and
 * tv_subject1.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewholderHouseCutPriceCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout houseMessageLin;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvSubject1;

  private ViewholderHouseCutPriceCBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout houseMessageLin, @NonNull View spline,
      @NonNull TextView tvSubject1) {
    this.rootView = rootView;
    this.houseMessageLin = houseMessageLin;
    this.spline = spline;
    this.tvSubject1 = tvSubject1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHouseCutPriceCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHouseCutPriceCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root for bind to cast. With
    // attachToParent true and a null parent, the addView below throws NullPointerException, so
    // attaching needs a real parent.
    View root = inflater.inflate(R.layout.viewholder_house_cut_price_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHouseCutPriceCBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view NullPointerException.
      RelativeLayout houseMessageLin = (RelativeLayout) rootView;

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      TextView tvSubject1 = rootView.findViewById(id);
      if (tvSubject1 == null) {
        break missingId;
      }

      // houseMessageLin and the root argument are the same object, so getRoot() and
      // houseMessageLin return one view.
      return new ViewholderHouseCutPriceCBinding((RelativeLayout) rootView, houseMessageLin, spline,
          tvSubject1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
