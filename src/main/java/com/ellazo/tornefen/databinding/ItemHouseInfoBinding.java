/*
 * Binds one item_house_info row: an image, a label container and six texts for description, name,
 * label, price, price per area and price unit, all under a LinearLayout. inflate builds the tree
 * and passes it to bind, which resolves the eight children by ID in a fixed order. bind returns
 * the holder, or throws with the resource name of the first missing ID.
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

public final class ItemHouseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout inside the row, separate from the root LinearLayout, which bind finds by ID.
   */
  @NonNull
  public final LinearLayout llBuildLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyPerArea;

  @NonNull
  public final TextView tvMoneyUnit;

  private ItemHouseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llBuildLabel, @NonNull TextView tvDesc, @NonNull TextView tvHouseName,
      @NonNull TextView tvLabel, @NonNull TextView tvMoney, @NonNull TextView tvMoneyPerArea,
      @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.img = img;
    this.llBuildLabel = llBuildLabel;
    this.tvDesc = tvDesc;
    this.tvHouseName = tvHouseName;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvMoneyPerArea = tvMoneyPerArea;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent, so there are no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned directly because attachment is passed as false, and a non-null parent
    // still supplies layout params. Attaching by hand below requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // img is checked first and tv_money_unit last. This order decides which ID is named when
      // several are missing.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_build_label;
      LinearLayout llBuildLabel = rootView.findViewById(id);
      if (llBuildLabel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_per_area;
      TextView tvMoneyPerArea = rootView.findViewById(id);
      if (tvMoneyPerArea == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // All eight children exist at this point, but the root must still be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemHouseInfoBinding((LinearLayout) rootView, img, llBuildLabel, tvDesc,
          tvHouseName, tvLabel, tvMoney, tvMoneyPerArea, tvMoneyUnit);
    }
    // The name is taken from the id of the failed step. A row lacking both tv_desc and tv_money
    // reports tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
