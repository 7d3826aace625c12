/*
 * Binds the dialog_confirm_transaction layout to typed fields: three images and fourteen texts
 * covering price, commission, cash coupon, coupon purpose and term, labels, a notice and an
 * operation text. Callers get an instance from either inflate overload, which inflates the layout
 * and passes its root to bind, or by calling bind directly on a view already inflated. bind
 * resolves the seventeen children one by one and calls the private constructor only after all are
 * found, so every public field of a returned instance is non-null. The first child that cannot be
 * found ends binding with a NullPointerException naming its id.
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

public final class DialogConfirmTransactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCashCoupon;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvCashCoupon;

  @NonNull
  public final TextView tvCashCouponUnit;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionUnit;

  @NonNull
  public final TextView tvCouponPurpose;

  @NonNull
  public final TextView tvCouponTerm;

  @NonNull
  public final TextView tvDialogOperation;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelCashCoupon;

  @NonNull
  public final TextView tvLabelCommission;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * There are seventeen positional arguments, fourteen of them TextViews. Swapping two in this
   * list or in the call from bind still compiles but leaves fields pointing at the wrong views, so
   * the two orders must stay in step.
   */
  private DialogConfirmTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCashCoupon, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivPicture, @NonNull TextView tvCashCoupon,
      @NonNull TextView tvCashCouponUnit, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionUnit, @NonNull TextView tvCouponPurpose,
      @NonNull TextView tvCouponTerm, @NonNull TextView tvDialogOperation,
      @NonNull TextView tvLabel, @NonNull TextView tvLabelCashCoupon,
      @NonNull TextView tvLabelCommission, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvNotice, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.ivCashCoupon = ivCashCoupon;
    this.ivDialogClose = ivDialogClose;
    this.ivPicture = ivPicture;
    this.tvCashCoupon = tvCashCoupon;
    this.tvCashCouponUnit = tvCashCouponUnit;
    this.tvCommission = tvCommission;
    this.tvCommissionUnit = tvCommissionUnit;
    this.tvCouponPurpose = tvCouponPurpose;
    this.tvCouponTerm = tvCouponTerm;
    this.tvDialogOperation = tvDialogOperation;
    this.tvLabel = tvLabel;
    this.tvLabelCashCoupon = tvLabelCashCoupon;
    this.tvLabelCommission = tvLabelCommission;
    this.tvLabelPrice = tvLabelPrice;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  /**
   * Callers get a RelativeLayout without casting, because bind already cast the root to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. parent, when present, only
    // provides layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_transaction, parent, false);
    // Attaching dereferences parent, so this branch needs a non-null parent despite its Nullable
    // annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Checks run in the order written here, and each failure breaks out with id set to the view
    // just tried. If tv_notice and tv_price were both absent, binding would stop at tv_notice and
    // the tv_price lookup would never run.
    missingId: {
      id = R.id.iv_cash_coupon;
      // findViewById takes its type from the target variable, so an id bound to a non-ImageView
      // would throw ClassCastException here rather than yield null.
      ImageView ivCashCoupon = rootView.findViewById(id);
      if (ivCashCoupon == null) {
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

      id = R.id.tv_cash_coupon;
      TextView tvCashCoupon = rootView.findViewById(id);
      if (tvCashCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cash_coupon_unit;
      TextView tvCashCouponUnit = rootView.findViewById(id);
      if (tvCashCouponUnit == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_commission_unit;
      TextView tvCommissionUnit = rootView.findViewById(id);
      if (tvCommissionUnit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_purpose;
      TextView tvCouponPurpose = rootView.findViewById(id);
      if (tvCouponPurpose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_term;
      TextView tvCouponTerm = rootView.findViewById(id);
      if (tvCouponTerm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_operation;
      TextView tvDialogOperation = rootView.findViewById(id);
      if (tvDialogOperation == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_cash_coupon;
      TextView tvLabelCashCoupon = rootView.findViewById(id);
      if (tvLabelCashCoupon == null) {
        break missingId;
      }

      id = R.id.tv_label_commission;
      TextView tvLabelCommission = rootView.findViewById(id);
      if (tvLabelCommission == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogConfirmTransactionBinding((RelativeLayout) rootView, ivCashCoupon,
          ivDialogClose, ivPicture, tvCashCoupon, tvCashCouponUnit, tvCommission, tvCommissionUnit,
          tvCouponPurpose, tvCouponTerm, tvDialogOperation, tvLabel, tvLabelCashCoupon,
          tvLabelCommission, tvLabelPrice, tvNotice, tvPrice, tvPriceUnit);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
