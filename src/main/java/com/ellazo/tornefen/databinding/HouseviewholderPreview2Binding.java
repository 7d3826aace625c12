/*
 * Gives typed access to the houseviewholder_preview2 layout: a root RelativeLayout that doubles as
 * the outer message container, an inner main container, a photo, a divider view and price, unit,
 * send-message and two subject texts. Both inflate overloads end in bind. bind checks eight
 * children in a fixed order and throws with the resource name of the first one missing. Every
 * field of a returned binding is set, and houseMessageLin is the root view itself.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class HouseviewholderPreview2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout houseMessageLin;

  @NonNull
  public final RelativeLayout houseMessageLinMain;

  @NonNull
  public final ImageView imgHousePhoto;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseUnit;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSubject1;

  @NonNull
  public final TextView tvSubject2;

  private HouseviewholderPreview2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout houseMessageLin, @NonNull RelativeLayout houseMessageLinMain,
      @NonNull ImageView imgHousePhoto, @NonNull View spline, @NonNull TextView tvHousePrice,
      @NonNull TextView tvHouseUnit, @NonNull TextView tvSendMessage, @NonNull TextView tvSubject1,
      @NonNull TextView tvSubject2) {
    this.rootView = rootView;
    this.houseMessageLin = houseMessageLin;
    this.houseMessageLinMain = houseMessageLinMain;
    this.imgHousePhoto = imgHousePhoto;
    this.spline = spline;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseUnit = tvHouseUnit;
    this.tvSendMessage = tvSendMessage;
    this.tvSubject1 = tvSubject1;
    this.tvSubject2 = tvSubject2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseviewholderPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseviewholderPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params that suit the parent;
    // attaching is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.houseviewholder_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseviewholderPreview2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The root is reused as houseMessageLin with no lookup or null check, and its cast runs
      // first, so a root that is not a RelativeLayout fails with ClassCastException before any id
      // is checked.
      RelativeLayout houseMessageLin = (RelativeLayout) rootView;

      id = R.id.house_message_lin_main;
      // This is a separate descendant found by id, unlike houseMessageLin, which is the root.
      RelativeLayout houseMessageLinMain = rootView.findViewById(id);
      if (houseMessageLinMain == null) {
        break missingId;
      }

      id = R.id.img_house_photo;
      ImageView imgHousePhoto = rootView.findViewById(id);
      if (imgHousePhoto == null) {
        break missingId;
      }

      id = R.id.spline;
      // Typed as plain View, so a view of any class with this id passes.
      View spline = rootView.findViewById(id);
      if (spline == null) {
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

      id = R.id.tv_send_message;
      // Example: if every lookup up to tv_house_unit succeeds but tv_send_message is absent, the
      // block exits with id equal to R.id.tv_send_message, and neither subject text is looked up.
      TextView tvSendMessage = rootView.findViewById(id);
      if (tvSendMessage == null) {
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

      // The root is passed both as the binding's root and as houseMessageLin, so both fields refer
      // to one view.
      return new HouseviewholderPreview2Binding((RelativeLayout) rootView, houseMessageLin,
          houseMessageLinMain, imgHousePhoto, spline, tvHousePrice, tvHouseUnit, tvSendMessage,
          tvSubject1, tvSubject2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
