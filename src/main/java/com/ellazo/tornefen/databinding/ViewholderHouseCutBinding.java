/*
 * Holds typed references to the LinearLayout root of the viewholder_house_cut layout and twelve
 * views within it: three LinearLayouts, an ImageView, a plain View and seven TextViews. Both
 * inflate overloads produce the view tree and feed it to bind. bind resolves the twelve ids one at
 * a time and builds the holder only when none is absent; otherwise it throws NullPointerException
 * with the resource name of the first absent id. The holder keeps no other state, so it can be
 * created for any tree whose root and children match these types.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewholderHouseCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout houseMessageLin;

  @NonNull
  public final LinearLayout houseMessageLinMain;

  @NonNull
  public final ImageView imgHousePhoto;

  @NonNull
  public final LinearLayout llOpt;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseUnit;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubject2;

  @NonNull
  public final TextView tvTag;

  private ViewholderHouseCutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout houseMessageLin, @NonNull LinearLayout houseMessageLinMain,
      @NonNull ImageView imgHousePhoto, @NonNull LinearLayout llOpt, @NonNull View spline,
      @NonNull TextView tvAppointment, @NonNull TextView tvBargain, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHouseUnit, @NonNull TextView tvSubject1, @NonNull TextView tvSubject2,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.houseMessageLin = houseMessageLin;
    this.houseMessageLinMain = houseMessageLinMain;
    this.imgHousePhoto = imgHousePhoto;
    this.llOpt = llOpt;
    this.spline = spline;
    this.tvAppointment = tvAppointment;
    this.tvBargain = tvBargain;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseUnit = tvHouseUnit;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHouseCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root has no parent to resolve
    // its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHouseCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's kind for the root.
    // Attach stays false, so the returned view is the layout root itself and not the parent. The
    // parent receives the root only through the addView below.
    View root = inflater.inflate(R.layout.viewholder_house_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHouseCutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.house_message_lin;
      LinearLayout houseMessageLin = rootView.findViewById(id);
      if (houseMessageLin == null) {
        break missingId;
      }

      id = R.id.house_message_lin_main;
      LinearLayout houseMessageLinMain = rootView.findViewById(id);
      if (houseMessageLinMain == null) {
        break missingId;
      }

      id = R.id.img_house_photo;
      ImageView imgHousePhoto = rootView.findViewById(id);
      if (imgHousePhoto == null) {
        break missingId;
      }

      // llOpt here, and tvTag below, are looked up by their ids exactly as they stand. An id
      // renamed in the layout but not here makes its lookup return null.
      id = R.id.llOpt;
      LinearLayout llOpt = rootView.findViewById(id);
      if (llOpt == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_bargain;
      TextView tvBargain = rootView.findViewById(id);
      if (tvBargain == null) {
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
      TextView tvSubject2 = rootView.findViewById(id);
      if (tvSubject2 == null) {
        break missingId;
      }

      // Last of the twelve checks. A layout missing only tvTag passes all eleven earlier lookups,
      // then id is R.id.tvTag at the break and the message ends in id/tvTag.
      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order. Several
      // parameters share the TextView type, so swapping two of them would still compile and bind a
      // field to the wrong view.
      return new ViewholderHouseCutBinding((LinearLayout) rootView, houseMessageLin,
          houseMessageLinMain, imgHousePhoto, llOpt, spline, tvAppointment, tvBargain,
          tvHousePrice, tvHouseUnit, tvSubject1, tvSubject2, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
