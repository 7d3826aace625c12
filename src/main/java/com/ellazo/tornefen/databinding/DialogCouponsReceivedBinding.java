/*
 * Exposes the dialog_coupons_received layout as typed fields: a ConstraintLayout named clMoney,
 * four images, and eight texts including a title, effective date, money amount and unit, labels, a
 * notice and an operation text. Either inflate overload inflates the layout and returns what bind
 * produces, and bind can also be used on a root inflated elsewhere. bind looks up all thirteen
 * children and only then constructs the instance, so no field of a returned binding is null. A
 * missing child stops binding with a NullPointerException that names the id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogCouponsReceivedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMoney;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPicture2;

  @NonNull
  public final ImageView ivPicture3;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOperation;

  /**
   * All thirteen views arrive in the same order bind passes them. Keeping that order matters,
   * because same-typed arguments would swap silently.
   */
  private DialogCouponsReceivedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMoney, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPicture, @NonNull ImageView ivPicture2, @NonNull ImageView ivPicture3,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvEffectiveDate, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelType, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvNotice, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.clMoney = clMoney;
    this.ivDialogClose = ivDialogClose;
    this.ivPicture = ivPicture;
    this.ivPicture2 = ivPicture2;
    this.ivPicture3 = ivPicture3;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvLabel = tvLabel;
    this.tvLabelType = tvLabelType;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNotice = tvNotice;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the addView below is the only attach step; a supplied parent
    // still lends its layout params to the root.
    View root = inflater.inflate(R.layout.dialog_coupons_received, parent, false);
    if (attachToParent) {
      // parent is used without a null check here, so attachToParent true requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponsReceivedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the end of this block with id naming that view. If only
    // iv_picture2 is missing, iv_dialog_close and iv_picture are found, iv_picture3 onward are
    // never searched, and the error names iv_picture2.
    missingId: {
      id = R.id.cl_money;
      // clMoney is looked up like any other child, so the view under cl_money must be a
      // ConstraintLayout. Any other view type fails the implicit cast with ClassCastException.
      ConstraintLayout clMoney = rootView.findViewById(id);
      if (clMoney == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_picture2;
      ImageView ivPicture2 = rootView.findViewById(id);
      if (ivPicture2 == null) {
        break missingId;
      }

      id = R.id.iv_picture3;
      ImageView ivPicture3 = rootView.findViewById(id);
      if (ivPicture3 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = rootView.findViewById(id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      TextView tvLabelType = rootView.findViewById(id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // Unlike clMoney, the root itself is cast to RelativeLayout, so bind throws
      // ClassCastException for any other root type.
      return new DialogCouponsReceivedBinding((RelativeLayout) rootView, clMoney, ivDialogClose,
          ivPicture, ivPicture2, ivPicture3, tvDialogTitle, tvEffectiveDate, tvLabel, tvLabelType,
          tvMoney, tvMoneyUnit, tvNotice, tvOperation);
    }
    // Converting the id with getResourceName gives a package:type/entry string instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
