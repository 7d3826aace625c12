/*
 * Binds the dialog_reward_gift layout, exposing its LinearLayout root, a Button, a RecyclerView
 * and a TextView. Both inflate overloads end in bind, which finds the three children by ID in
 * order and builds the object only if none is missing.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogRewardGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The element with ID csb_reward_gift must be a Button or a subclass of it, because bind assigns
   * the lookup result to this type.
   */
  @NonNull
  public final Button csbRewardGift;

  @NonNull
  public final RecyclerView recycleViewGift;

  @NonNull
  public final TextView tvGoBuy;

  private DialogRewardGiftBinding(@NonNull LinearLayout rootView, @NonNull Button csbRewardGift,
      @NonNull RecyclerView recycleViewGift, @NonNull TextView tvGoBuy) {
    this.rootView = rootView;
    this.csbRewardGift = csbRewardGift;
    this.recycleViewGift = recycleViewGift;
    this.tvGoBuy = tvGoBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set. For example, a missing recycle_view_gift skips the tv_go_buy lookup and is the
    // view reported.
    missingId: {
      id = R.id.csb_reward_gift;
      Button csbRewardGift = rootView.findViewById(id);
      if (csbRewardGift == null) {
        break missingId;
      }

      id = R.id.recycle_view_gift;
      RecyclerView recycleViewGift = rootView.findViewById(id);
      if (recycleViewGift == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      return new DialogRewardGiftBinding((LinearLayout) rootView, csbRewardGift, recycleViewGift,
          tvGoBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
