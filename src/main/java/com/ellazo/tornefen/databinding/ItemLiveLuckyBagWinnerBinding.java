/*
 * Binds item_live_lucky_bag_winner, a LinearLayout root with one image and two text children, into
 * public fields. inflate creates the root detached, attaches it on request, and then calls bind.
 * bind looks up ivHead, tvMobile and tvName in that order and throws NullPointerException naming
 * the first one missing. The root itself doubles as relytSystemMessage.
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

public final class ItemLiveLuckyBagWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout relytSystemMessage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * bind is the only caller, and it passes the root twice: as rootView and as relytSystemMessage.
   */
  private ItemLiveLuckyBagWinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout relytSystemMessage, @NonNull TextView tvMobile,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.relytSystemMessage = relytSystemMessage;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLuckyBagWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLuckyBagWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below performs the attach, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_lucky_bag_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLuckyBagWinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tvMobile is missing, the break leaves id at R.id.tvMobile, so the message names it and
    // tvName is never searched.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(R.id.ivHead);
      if (ivHead == null) {
        break missingId;
      }

      // There is no id update here because the root is cast. A root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID error.
      LinearLayout relytSystemMessage = (LinearLayout) rootView;

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveLuckyBagWinnerBinding((LinearLayout) rootView, ivHead, relytSystemMessage,
          tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
