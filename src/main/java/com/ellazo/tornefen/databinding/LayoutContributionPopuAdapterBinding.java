/*
 * Gives typed access to the views of the layout_contribution_popu_adapter layout, whose root is a
 * LinearLayout. Both inflate overloads pass the new root to bind, which finds two ImageViews, two
 * TextViews and a PlaceholderTextView by ID, then casts the root and builds the binding. Binding
 * stops with a NullPointerException naming the first child that cannot be found. None of the bound
 * fields refers to the root; only getRoot returns it.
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
import com.ellazo.tornefen.ui.widget.PlaceholderTextView;

/**
 * A view binding class for the {@code layout/layout_contribution_popu_adapter.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutContributionPopuAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final PlaceholderTextView tvUserName;

  private LayoutContributionPopuAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView imgRank, @NonNull TextView tvMoney,
      @NonNull TextView tvRank, @NonNull PlaceholderTextView tvUserName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgRank = imgRank;
    this.tvMoney = tvMoney;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributionPopuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributionPopuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_contribution_popu_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributionPopuAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run img_head, img_rank, tv_money, tv_rank, tv_user_name, and the first one that is
    // missing is the one reported.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = rootView.findViewById(id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      // Assigning to a PlaceholderTextView casts the result, so a view with this ID but of another
      // class fails with ClassCastException rather than the missing-view message.
      PlaceholderTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new LayoutContributionPopuAdapterBinding((LinearLayout) rootView, imgHead, imgRank,
          tvMoney, tvRank, tvUserName);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
