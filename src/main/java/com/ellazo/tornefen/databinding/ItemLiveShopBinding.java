/*
 * Binds item_live_shop, a LinearLayout whose eight descendants become public fields: a
 * CommonShapeButton, two ImageViews, a LinearLayout and four TextViews. The inflate overloads
 * build the root detached, optionally add it to a parent, and pass it to bind. bind resolves each
 * view by ID in field order and, on the first miss, throws a NullPointerException carrying that
 * ID's resource name.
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
import com.ellazo.tornefen.ui.widget.CommonShapeButton;

public final class ItemLiveShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonShapeButton csbGotoBuy;

  @NonNull
  public final ImageView ivShopCover;

  @NonNull
  public final ImageView ivShopStatus;

  @NonNull
  public final LinearLayout llShopStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvShopPrice;

  @NonNull
  public final TextView tvShopStatus;

  @NonNull
  public final TextView tvShopTitle;

  private ItemLiveShopBinding(@NonNull LinearLayout rootView, @NonNull CommonShapeButton csbGotoBuy,
      @NonNull ImageView ivShopCover, @NonNull ImageView ivShopStatus,
      @NonNull LinearLayout llShopStatus, @NonNull TextView tvIndex, @NonNull TextView tvShopPrice,
      @NonNull TextView tvShopStatus, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.csbGotoBuy = csbGotoBuy;
    this.ivShopCover = ivShopCover;
    this.ivShopStatus = ivShopStatus;
    this.llShopStatus = llShopStatus;
    this.tvIndex = tvIndex;
    this.tvShopPrice = tvShopPrice;
    this.tvShopStatus = tvShopStatus;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the item root itself.
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. For example, if tvIndex is absent, id stays R.id.tvIndex,
    // the remaining TextViews are never searched, and the thrown message names tvIndex.
    missingId: {
      id = R.id.csbGotoBuy;
      // findViewById searches the root and its descendants, and the result is cast to the declared
      // type. A view with this ID but a different class therefore fails with ClassCastException.
      CommonShapeButton csbGotoBuy = rootView.findViewById(R.id.csbGotoBuy);
      if (csbGotoBuy == null) {
        break missingId;
      }

      id = R.id.ivShopCover;
      ImageView ivShopCover = rootView.findViewById(R.id.ivShopCover);
      if (ivShopCover == null) {
        break missingId;
      }

      id = R.id.ivShopStatus;
      ImageView ivShopStatus = rootView.findViewById(R.id.ivShopStatus);
      if (ivShopStatus == null) {
        break missingId;
      }

      id = R.id.llShopStatus;
      LinearLayout llShopStatus = rootView.findViewById(R.id.llShopStatus);
      if (llShopStatus == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = rootView.findViewById(R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvShopPrice;
      TextView tvShopPrice = rootView.findViewById(R.id.tvShopPrice);
      if (tvShopPrice == null) {
        break missingId;
      }

      id = R.id.tvShopStatus;
      TextView tvShopStatus = rootView.findViewById(R.id.tvShopStatus);
      if (tvShopStatus == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = rootView.findViewById(R.id.tvShopTitle);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemLiveShopBinding((LinearLayout) rootView, csbGotoBuy, ivShopCover, ivShopStatus,
          llShopStatus, tvIndex, tvShopPrice, tvShopStatus, tvShopTitle);
    }
    // Resolves the integer ID to a name, such as com.ellazo.tornefen:id/tvShopTitle, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
