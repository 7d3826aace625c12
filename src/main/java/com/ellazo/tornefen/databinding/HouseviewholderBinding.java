/*
 * Gives typed access to the houseviewholder layout: a root LinearLayout that doubles as the
 * message row, a case-type frame and label, a photo, price and unit texts and two subject texts.
 * Both inflate overloads end in bind. bind checks seven children in a fixed order and uses the
 * root itself for houseMessageLin. It either returns a binding with every field set or throws
 * naming the first child it could not find.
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

public final class HouseviewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCaseType;

  @NonNull
  public final LinearLayout houseMessageLin;

  @NonNull
  public final ImageView imgHousePhoto;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseUnit;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubject2;

  private HouseviewholderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCaseType, @NonNull LinearLayout houseMessageLin,
      @NonNull ImageView imgHousePhoto, @NonNull TextView tvCaseType, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHouseUnit, @NonNull TextView tvSubject1, @NonNull TextView tvSubject2) {
    this.rootView = rootView;
    this.flCaseType = flCaseType;
    this.houseMessageLin = houseMessageLin;
    this.imgHousePhoto = imgHousePhoto;
    this.tvCaseType = tvCaseType;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseUnit = tvHouseUnit;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseviewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseviewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params that suit the parent;
    // attaching is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.houseviewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseviewholderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_case_type;
      FrameLayout flCaseType = rootView.findViewById(id);
      if (flCaseType == null) {
        break missingId;
      }

      // The root is reused as houseMessageLin with no lookup; id still holds R.id.fl_case_type
      // here, which is harmless because each later check sets id before it can exit. A root that
      // is not a LinearLayout throws ClassCastException at this cast, after fl_case_type has
      // already been found.
      LinearLayout houseMessageLin = (LinearLayout) rootView;

      id = R.id.img_house_photo;
      ImageView imgHousePhoto = rootView.findViewById(id);
      if (imgHousePhoto == null) {
        break missingId;
      }

      id = R.id.tv_case_type;
      TextView tvCaseType = rootView.findViewById(id);
      if (tvCaseType == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = rootView.findViewById(id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_unit;
      TextView tvHouseUnit = rootView.findViewById(id);
      if (tvHouseUnit == null) {
        break missingId;
      }

      id = R.id.tv_subject1;
      TextView tvSubject1 = rootView.findViewById(id);
      if (tvSubject1 == null) {
        break missingId;
      }

      id = R.id.tv_subject2;
      // Example: if every child except tv_subject2 is found, the block exits only here, with id
      // equal to R.id.tv_subject2, so the message names that resource.
      TextView tvSubject2 = rootView.findViewById(id);
      if (tvSubject2 == null) {
        break missingId;
      }

      // houseMessageLin and the binding's root are the same view, so changing one changes the
      // other.
      return new HouseviewholderBinding((LinearLayout) rootView, flCaseType, houseMessageLin,
          imgHousePhoto, tvCaseType, tvHousePrice, tvHouseUnit, tvSubject1, tvSubject2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
