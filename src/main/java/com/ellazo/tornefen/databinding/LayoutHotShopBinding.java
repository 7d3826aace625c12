/*
 * Gives typed access to the views of the layout_hot_shop layout, whose root is a FrameLayout. Both
 * inflate overloads end in bind, which finds two ImageViews and three TextViews by ID and uses the
 * root itself as layoutHotShop. A missing child stops binding with a NullPointerException naming
 * its resource. getRoot and layoutHotShop return the same view.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * A view binding class for the {@code layout/layout_hot_shop.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutHotShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHotShopClose;

  @NonNull
  public final ImageView ivHotShopCover;

  /**
   * The root itself, assigned by cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout layoutHotShop;

  @NonNull
  public final TextView tvHotShopPrice;

  @NonNull
  public final TextView tvHotShopStatus;

  @NonNull
  public final TextView tvHotShopTitle;

  private LayoutHotShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHotShopClose,
      @NonNull ImageView ivHotShopCover, @NonNull FrameLayout layoutHotShop,
      @NonNull TextView tvHotShopPrice, @NonNull TextView tvHotShopStatus,
      @NonNull TextView tvHotShopTitle) {
    this.rootView = rootView;
    this.ivHotShopClose = ivHotShopClose;
    this.ivHotShopCover = ivHotShopCover;
    this.layoutHotShop = layoutHotShop;
    this.tvHotShopPrice = tvHotShopPrice;
    this.tvHotShopStatus = tvHotShopStatus;
    this.tvHotShopTitle = tvHotShopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only supplies layout params, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_hot_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotShopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id holding the
    // ID that was not found.
    missingId: {
      id = R.id.ivHotShopClose;
      ImageView ivHotShopClose = rootView.findViewById(id);
      if (ivHotShopClose == null) {
        break missingId;
      }

      id = R.id.ivHotShopCover;
      ImageView ivHotShopCover = rootView.findViewById(id);
      if (ivHotShopCover == null) {
        break missingId;
      }

      // The root is cast between lookups: a missing ivHotShopClose or ivHotShopCover is reported
      // before a wrong root type is noticed, while the last three views are checked only if this
      // cast succeeds.
      FrameLayout layoutHotShop = (FrameLayout) rootView;

      id = R.id.tvHotShopPrice;
      TextView tvHotShopPrice = rootView.findViewById(id);
      if (tvHotShopPrice == null) {
        break missingId;
      }

      id = R.id.tvHotShopStatus;
      TextView tvHotShopStatus = rootView.findViewById(id);
      if (tvHotShopStatus == null) {
        break missingId;
      }

      id = R.id.tvHotShopTitle;
      TextView tvHotShopTitle = rootView.findViewById(id);
      if (tvHotShopTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, once as rootView and once as layoutHotShop, so both fields
      // hold the same FrameLayout.
      return new LayoutHotShopBinding((FrameLayout) rootView, ivHotShopClose, ivHotShopCover,
          layoutHotShop, tvHotShopPrice, tvHotShopStatus, tvHotShopTitle);
    }
    // The message names the first missing view in lookup order, using its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
