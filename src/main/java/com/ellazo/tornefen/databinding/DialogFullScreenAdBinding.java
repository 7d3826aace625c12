/*
 * Keeps typed references to the four child views of the dialog_full_screen_ad layout, under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which looks up each
 * view by ID and returns a holder only when all four are present, otherwise throwing a
 * NullPointerException that names the missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llIgnore;

  @NonNull
  public final LinearLayout llViewDetail;

  @NonNull
  public final TextView tvCountDown;

  private DialogFullScreenAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull LinearLayout llIgnore, @NonNull LinearLayout llViewDetail,
      @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.llIgnore = llIgnore;
    this.llViewDetail = llViewDetail;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs; attaching, when asked, is done after inflation with addView on a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenAdBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order ad image, ignore, view-detail, countdown; the first null one
    // breaks out, leaving id on that view's ID for the message below.
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ll_ignore;
      LinearLayout llIgnore = rootView.findViewById(id);
      if (llIgnore == null) {
        break missingId;
      }

      id = R.id.ll_view_detail;
      LinearLayout llViewDetail = rootView.findViewById(id);
      if (llViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogFullScreenAdBinding((ConstraintLayout) rootView, ivAd, llIgnore,
          llViewDetail, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
