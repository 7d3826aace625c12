/*
 * Binds the dialog_lucky_bag_lottery_result layout, a FrameLayout root with nine child views held
 * in public final fields. Both inflate overloads end in bind, and callers can also pass an already
 * inflated tree to bind directly. bind finds every child by ID and builds the object only when all
 * of them are found, so code holding an instance can use any field without a null check.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogLuckyBagLotteryResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it is given to FrameLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgLiveLuckyBagFlash;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLotteryResTop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLiveLuckyBag;

  @NonNull
  public final TextView tvActivityJoinStatus;

  @NonNull
  public final TextView tvHintOrOption;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private DialogLuckyBagLotteryResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgLiveLuckyBagFlash, @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull ImageView ivLotteryResTop, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLiveLuckyBag, @NonNull TextView tvActivityJoinStatus,
      @NonNull TextView tvHintOrOption, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgLiveLuckyBagFlash = bgLiveLuckyBagFlash;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLotteryResTop = ivLotteryResTop;
    this.llContent = llContent;
    this.llLiveLuckyBag = llLiveLuckyBag;
    this.tvActivityJoinStatus = tvActivityJoinStatus;
    this.tvHintOrOption = tvHintOrOption;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout parameters for that container, but
    // attachToRoot is always false, so only the addView below attaches the root. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagLotteryResultBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a break still holds the first missing ID, in lookup
    // order. For example, if ivHead is absent, bgLiveLuckyBagFlash and ivClose resolve, the break
    // leaves id at R.id.ivHead, and the later views are never searched.
    int id;
    missingId: {
      id = R.id.bgLiveLuckyBagFlash;
      ImageView bgLiveLuckyBagFlash = rootView.findViewById(id);
      if (bgLiveLuckyBagFlash == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLotteryResTop;
      ImageView ivLotteryResTop = rootView.findViewById(id);
      if (ivLotteryResTop == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLiveLuckyBag;
      LinearLayout llLiveLuckyBag = rootView.findViewById(id);
      if (llLiveLuckyBag == null) {
        break missingId;
      }

      id = R.id.tvActivityJoinStatus;
      TextView tvActivityJoinStatus = rootView.findViewById(id);
      if (tvActivityJoinStatus == null) {
        break missingId;
      }

      id = R.id.tvHintOrOption;
      TextView tvHintOrOption = rootView.findViewById(id);
      if (tvHintOrOption == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogLuckyBagLotteryResultBinding((FrameLayout) rootView, bgLiveLuckyBagFlash,
          ivClose, ivHead, ivLotteryResTop, llContent, llLiveLuckyBag, tvActivityJoinStatus,
          tvHintOrOption, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
