/*
 * Binds the layout_reward_gift layout, rooted at a LinearLayout, to an ImageView, two TextViews
 * and linContent, which is the root view itself. inflate creates the tree and delegates to bind,
 * which checks img_gift, tv_price and tv_remain_count in that order. Any absent id ends bind with
 * a NullPointerException that names it; otherwise all four fields are non-null.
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

public final class LayoutRewardGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainCount;

  private LayoutRewardGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGift,
      @NonNull LinearLayout linContent, @NonNull TextView tvPrice,
      @NonNull TextView tvRemainCount) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.linContent = linContent;
    this.tvPrice = tvPrice;
    this.tvRemainCount = tvRemainCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // img_gift is checked before the root is cast, so a layout missing it reports the missing id
      // even if the root has the wrong type.
      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so linContent and getRoot() are the same
      // LinearLayout and this step adds no missing-id case.
      LinearLayout linContent = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // If tv_price was found but this lookup returns null, the exception names tv_remain_count.
      id = R.id.tv_remain_count;
      TextView tvRemainCount = rootView.findViewById(id);
      if (tvRemainCount == null) {
        break missingId;
      }

      return new LayoutRewardGiftBinding((LinearLayout) rootView, imgGift, linContent, tvPrice,
          tvRemainCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
