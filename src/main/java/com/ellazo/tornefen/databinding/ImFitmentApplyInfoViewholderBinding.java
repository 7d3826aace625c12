/*
 * Gives typed access to the im_fitment_apply_info_viewholder layout: a root LinearLayout with five
 * text views for city, phone, room, room area and room fitment. Both inflate overloads end in
 * bind. bind looks up the five texts in that order and either returns a binding with all of them
 * set or throws naming the first one missing.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ImFitmentApplyInfoViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomArea;

  @NonNull
  public final TextView tvRoomFitment;

  private ImFitmentApplyInfoViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCity, @NonNull TextView tvPhone, @NonNull TextView tvRoom,
      @NonNull TextView tvRoomArea, @NonNull TextView tvRoomFitment) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvPhone = tvPhone;
    this.tvRoom = tvRoom;
    this.tvRoomArea = tvRoomArea;
    this.tvRoomFitment = tvRoomFitment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFitmentApplyInfoViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFitmentApplyInfoViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params that suit the parent;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.im_fitment_apply_info_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFitmentApplyInfoViewholderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_room_area;
      // Example: if tv_city, tv_phone and tv_room are found but tv_room_area is not, the block
      // exits with id equal to R.id.tv_room_area, and tv_room_fitment is never looked up.
      TextView tvRoomArea = rootView.findViewById(id);
      if (tvRoomArea == null) {
        break missingId;
      }

      id = R.id.tv_room_fitment;
      TextView tvRoomFitment = rootView.findViewById(id);
      if (tvRoomFitment == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ImFitmentApplyInfoViewholderBinding((LinearLayout) rootView, tvCity, tvPhone,
          tvRoom, tvRoomArea, tvRoomFitment);
    }
    // getResourceName turns the numeric id into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
