/*
 * Gives typed, already-found references to the views of the activity_fitment_apply_dialog layout,
 * such as its commit button, two edit fields, a radio group of four choices and its text rows.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, stops at the first one that is absent and reports it by resource
 * name. Otherwise it hands every view to the private constructor, and callers display getRoot and
 * read the public fields.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from, and a fresh inflation needs a fresh binding.
 */
public final class ActivityFitmentApplyDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the passed view to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editeFitmentPrice;

  @NonNull
  public final EditText editeHosueArea;

  /**
   * Not found by id: bind assigns the root view itself here, so flContainer and getRoot() are the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearChooseCity;

  @NonNull
  public final LinearLayout linearFitmentPrice;

  @NonNull
  public final LinearLayout linearHouseArea;

  @NonNull
  public final LinearLayout linearHouseRoom;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final RadioButton radioFrock;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOldRemould;

  @NonNull
  public final RadioButton radioPortionRemould;

  @NonNull
  public final RadioButton radioWorkblank;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvHouseRoom;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private ActivityFitmentApplyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editeFitmentPrice, @NonNull EditText editeHosueArea,
      @NonNull LinearLayout flContainer, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearChooseCity, @NonNull LinearLayout linearFitmentPrice,
      @NonNull LinearLayout linearHouseArea, @NonNull LinearLayout linearHouseRoom,
      @NonNull LinearLayout linearPhone, @NonNull RadioButton radioFrock,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioOldRemould,
      @NonNull RadioButton radioPortionRemould, @NonNull RadioButton radioWorkblank,
      @NonNull TextView tvCityName, @NonNull TextView tvHouseRoom, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editeFitmentPrice = editeFitmentPrice;
    this.editeHosueArea = editeHosueArea;
    this.flContainer = flContainer;
    this.imgClose = imgClose;
    this.linearChooseCity = linearChooseCity;
    this.linearFitmentPrice = linearFitmentPrice;
    this.linearHouseArea = linearHouseArea;
    this.linearHouseRoom = linearHouseRoom;
    this.linearPhone = linearPhone;
    this.radioFrock = radioFrock;
    this.radioGroup = radioGroup;
    this.radioOldRemould = radioOldRemould;
    this.radioPortionRemould = radioPortionRemould;
    this.radioWorkblank = radioWorkblank;
    this.tvCityName = tvCityName;
    this.tvHouseRoom = tvHouseRoom;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitmentApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to read the root's layout_ attributes against;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitmentApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and attach
    // is always false, so the call returns the inflated view rather than the parent; attaching, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.activity_fitment_apply_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitmentApplyDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, after a break leaves the labelled block, it still
    // holds the id that failed for the code below to report.
    int id;
    // The first null ends the block: with both tv_house_room and tv_phone absent, the break at
    // tv_house_room skips the rest, so only that name reaches the message.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edite_fitment_price;
      EditText editeFitmentPrice = rootView.findViewById(id);
      if (editeFitmentPrice == null) {
        break missingId;
      }

      id = R.id.edite_hosue_area;
      EditText editeHosueArea = rootView.findViewById(id);
      if (editeHosueArea == null) {
        break missingId;
      }

      // This cast takes no id and cannot break the block; a root of another type throws
      // ClassCastException here, before the later lookups run.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_choose_city;
      LinearLayout linearChooseCity = rootView.findViewById(id);
      if (linearChooseCity == null) {
        break missingId;
      }

      id = R.id.linear_fitment_price;
      LinearLayout linearFitmentPrice = rootView.findViewById(id);
      if (linearFitmentPrice == null) {
        break missingId;
      }

      id = R.id.linear_house_area;
      LinearLayout linearHouseArea = rootView.findViewById(id);
      if (linearHouseArea == null) {
        break missingId;
      }

      id = R.id.linear_house_room;
      LinearLayout linearHouseRoom = rootView.findViewById(id);
      if (linearHouseRoom == null) {
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = rootView.findViewById(id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.radio_frock;
      RadioButton radioFrock = rootView.findViewById(id);
      if (radioFrock == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_old_remould;
      RadioButton radioOldRemould = rootView.findViewById(id);
      if (radioOldRemould == null) {
        break missingId;
      }

      id = R.id.radio_portion_remould;
      RadioButton radioPortionRemould = rootView.findViewById(id);
      if (radioPortionRemould == null) {
        break missingId;
      }

      id = R.id.radio_workblank;
      RadioButton radioWorkblank = rootView.findViewById(id);
      if (radioWorkblank == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_house_room;
      TextView tvHouseRoom = rootView.findViewById(id);
      if (tvHouseRoom == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityFitmentApplyDialogBinding((LinearLayout) rootView, btnCommit,
          editeFitmentPrice, editeHosueArea, flContainer, imgClose, linearChooseCity,
          linearFitmentPrice, linearHouseArea, linearHouseRoom, linearPhone, radioFrock,
          radioGroup, radioOldRemould, radioPortionRemould, radioWorkblank, tvCityName, tvHouseRoom,
          tvPhone);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, so a missing
    // tv_phone is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
