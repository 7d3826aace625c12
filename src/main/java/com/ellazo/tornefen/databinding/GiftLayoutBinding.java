/*
 * Gives typed access to the gift_layout views: a root LinearLayout that also serves as the
 * animation view, gift and head images, a gift-count row, a ride image and sender and receiver
 * name texts. Both inflate overloads end in bind, which looks up six children in a fixed order and
 * then builds the binding. Because of that order, when several children are missing the exception
 * names the first one in this sequence, not the first one in the layout.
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

public final class GiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftAnimationView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linGiftNum;

  @NonNull
  public final ImageView ride;

  @NonNull
  public final TextView tvReceiveUserName;

  @NonNull
  public final TextView tvSendUserName;

  private GiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftAnimationView, @NonNull ImageView imgGift,
      @NonNull ImageView imgHead, @NonNull LinearLayout linGiftNum, @NonNull ImageView ride,
      @NonNull TextView tvReceiveUserName, @NonNull TextView tvSendUserName) {
    this.rootView = rootView;
    this.giftAnimationView = giftAnimationView;
    this.imgGift = imgGift;
    this.imgHead = imgHead;
    this.linGiftNum = linGiftNum;
    this.ride = ride;
    this.tvReceiveUserName = tvReceiveUserName;
    this.tvSendUserName = tvSendUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params that suit the parent;
    // addView below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The root itself serves as giftAnimationView, so it needs no lookup and no null check, and
      // getRoot and giftAnimationView return the same object; this cast runs before any lookup, so
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout giftAnimationView = (LinearLayout) rootView;

      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_gift_num;
      LinearLayout linGiftNum = rootView.findViewById(id);
      if (linGiftNum == null) {
        break missingId;
      }

      id = R.id.ride;
      // Example: if img_gift, img_head and lin_gift_num are found but ride is not, id is R.id.ride
      // when the block exits, and the two name texts are never looked up.
      ImageView ride = rootView.findViewById(id);
      if (ride == null) {
        break missingId;
      }

      id = R.id.tv_receive_user_name;
      TextView tvReceiveUserName = rootView.findViewById(id);
      if (tvReceiveUserName == null) {
        break missingId;
      }

      id = R.id.tv_send_user_name;
      TextView tvSendUserName = rootView.findViewById(id);
      if (tvSendUserName == null) {
        break missingId;
      }

      // The root passes twice, once as the binding's root and once as giftAnimationView.
      return new GiftLayoutBinding((LinearLayout) rootView, giftAnimationView, imgGift, imgHead,
          linGiftNum, ride, tvReceiveUserName, tvSendUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
