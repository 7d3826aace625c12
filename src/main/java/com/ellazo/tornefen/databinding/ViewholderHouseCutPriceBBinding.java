/*
 * Binds the viewholder_house_cut_price_b layout, whose root is a RelativeLayout, to a divider View
 * and two TextViews beneath it. It also exposes the root a second time as houseMessageLin. inflate
 * builds the tree and calls bind, which checks spline, tv_bargain and tv_subject1 in that order.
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

public final class ViewholderHouseCutPriceBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout houseMessageLin;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvSubject1;

  private ViewholderHouseCutPriceBBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout houseMessageLin, @NonNull View spline, @NonNull TextView tvBargain,
      @NonNull TextView tvSubject1) {
    this.rootView = rootView;
    this.houseMessageLin = houseMessageLin;
    this.spline = spline;
    this.tvBargain = tvBargain;
    this.tvSubject1 = tvSubject1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHouseCutPriceBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHouseCutPriceBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_house_cut_price_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHouseCutPriceBBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // Taken from rootView itself rather than by lookup, so it can never be the missing view, and
      // id is not yet set at this point. Every break below comes after an assignment to id, so the
      // read after the block always has a value.
      RelativeLayout houseMessageLin = (RelativeLayout) rootView;

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tv_bargain;
      TextView tvBargain = rootView.findViewById(id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      TextView tvSubject1 = rootView.findViewById(id);
      if (tvSubject1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as houseMessageLin.
      return new ViewholderHouseCutPriceBBinding((RelativeLayout) rootView, houseMessageLin, spline,
          tvBargain, tvSubject1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
