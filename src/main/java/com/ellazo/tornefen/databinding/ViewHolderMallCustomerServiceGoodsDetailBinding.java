/*
 * Binds the views of view_holder_mall_customer_service_goods_detail to typed final fields: an
 * image and four text views under a RelativeLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each id in order and returns a binding only when all
 * five are present; otherwise it throws with the resource name of the first one absent.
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

public final class ViewHolderMallCustomerServiceGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.iv_picture is shared with other layouts in this package, but findViewById searches only
   * under the given root, so only this layout's view is found.
   */
  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  private ViewHolderMallCustomerServiceGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvContent, @NonNull TextView tvCoupon,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallCustomerServiceGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceGoodsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout root with params from parent. addView
    // then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_mall_customer_service_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceGoodsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any null lookup jumps to the throw, so a returned binding never holds a null field. With
    // several ids absent, the first in the order iv_picture, tv_content, tv_coupon, tv_money,
    // tv_money_unit is reported.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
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

      // A root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new ViewHolderMallCustomerServiceGoodsDetailBinding((RelativeLayout) rootView,
          ivPicture, tvContent, tvCoupon, tvMoney, tvMoneyUnit);
    }
    // Maps the int id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
