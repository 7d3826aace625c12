/*
 * Wraps the dialog_bug_gift layout: a LinearLayout root with three ImageViews, a RecyclerView and
 * a TextView. Inflate builds the tree and bind resolves img_gift, recycle_view_gift, tv_alipay,
 * tv_remind_content and tv_wechat in that order. The first missing id is named in a
 * NullPointerException. Callers fill the RecyclerView and handle clicks themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogBugGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final RecyclerView recycleViewGift;

  /**
   * An ImageView, so bind casts its view to ImageView, and a TextView with this id would throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvAlipay;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final ImageView tvWechat;

  private DialogBugGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGift,
      @NonNull RecyclerView recycleViewGift, @NonNull ImageView tvAlipay,
      @NonNull TextView tvRemindContent, @NonNull ImageView tvWechat) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.recycleViewGift = recycleViewGift;
    this.tvAlipay = tvAlipay;
    this.tvRemindContent = tvRemindContent;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBugGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBugGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bug_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBugGiftBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Five lookups in fixed order; if recycle_view_gift and tv_wechat are both absent, the error
      // names recycle_view_gift.
      id = R.id.img_gift;
      ImageView imgGift = (ImageView) rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.recycle_view_gift;
      RecyclerView recycleViewGift = (RecyclerView) rootView.findViewById(id);
      if (recycleViewGift == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      // Cast to ImageView; a different widget type here throws ClassCastException rather than the
      // missing-view error.
      ImageView tvAlipay = (ImageView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_remind_content;
      TextView tvRemindContent = (TextView) rootView.findViewById(id);
      if (tvRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      ImageView tvWechat = (ImageView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to pass.
      return new DialogBugGiftBinding((LinearLayout) rootView, imgGift, recycleViewGift, tvAlipay,
          tvRemindContent, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
