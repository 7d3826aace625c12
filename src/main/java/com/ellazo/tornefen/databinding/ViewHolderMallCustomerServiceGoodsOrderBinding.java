/*
 * Binds the views of view_holder_mall_customer_service_goods_order to typed final fields: an image
 * and five text views under a RelativeLayout root. inflate produces the root and hands it to bind.
 * bind resolves six ids in order and either constructs the binding or throws naming the first id
 * missing.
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

public final class ViewHolderMallCustomerServiceGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  /**
   * tv_notice is also used by other layouts in this package. The lookup in bind is scoped to
   * rootView, so it finds only this layout's view.
   */
  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTime;

  private ViewHolderMallCustomerServiceGoodsOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvNotice, @NonNull TextView tvOrderNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvNotice = tvNotice;
    this.tvOrderNum = tvOrderNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallCustomerServiceGoodsOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceGoodsOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so bind gets the layout root rather than the parent. addView then
    // attaches it when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_mall_customer_service_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceGoodsOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null lookup breaks to the throw after the block. For example, if tv_detail and tv_time
    // were both missing, the message would name tv_detail, since it is checked first.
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

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new ViewHolderMallCustomerServiceGoodsOrderBinding((RelativeLayout) rootView,
          ivPicture, tvContent, tvDetail, tvNotice, tvOrderNum, tvTime);
    }
    // getResourceName turns the numeric id into the view's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
