/*
 * Wraps the award-success dialog layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and then pass the root to bind. bind looks up the five required child
 * views in order and builds the binding only when all are found; otherwise it throws naming the
 * first one that is absent.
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

public final class DialogAwardGetSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAwardLight;

  @NonNull
  public final ImageView ivAwardPic;

  @NonNull
  public final FrameLayout layoutAwardGetSuccess;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardLevel;

  private DialogAwardGetSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAwardLight, @NonNull ImageView ivAwardPic,
      @NonNull FrameLayout layoutAwardGetSuccess, @NonNull TextView tvAwardDesc,
      @NonNull TextView tvAwardLevel) {
    this.rootView = rootView;
    this.ivAwardLight = ivAwardLight;
    this.ivAwardPic = ivAwardPic;
    this.layoutAwardGetSuccess = layoutAwardGetSuccess;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardLevel = tvAwardLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent's layout parameters apply to
    // the root, and attaching stays a separate, explicit step; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_award_get_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardGetSuccessBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent from the layout.
    String missingId;
    // Each step stores a view's name before looking it up, so a break leaves missingId naming the
    // view that failed, while a complete pass returns and never reaches the throw.
    missingId: {
      missingId = "ivAwardLight";
      ImageView ivAwardLight = rootView.findViewById(R.id.iv_award_light);
      if (ivAwardLight == null) {
        break missingId;
      }

      missingId = "ivAwardPic";
      ImageView ivAwardPic = rootView.findViewById(R.id.iv_award_pic);
      if (ivAwardPic == null) {
        break missingId;
      }

      missingId = "layoutAwardGetSuccess";
      FrameLayout layoutAwardGetSuccess = rootView.findViewById(R.id.layout_award_get_success);
      if (layoutAwardGetSuccess == null) {
        break missingId;
      }

      missingId = "tvAwardDesc";
      TextView tvAwardDesc = rootView.findViewById(R.id.tvAwardDesc);
      if (tvAwardDesc == null) {
        break missingId;
      }

      missingId = "tvAwardLevel";
      TextView tvAwardLevel = rootView.findViewById(R.id.tvAwardLevel);
      if (tvAwardLevel == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, since it is cast here; any other root type fails
      // with a ClassCastException.
      return new DialogAwardGetSuccessBinding((FrameLayout) rootView, ivAwardLight, ivAwardPic,
          layoutAwardGetSuccess, tvAwardDesc, tvAwardLevel);
    }
    // Reached only through a break, so missingId always holds a name, for example "ivAwardPic"
    // when the light view exists but the picture view does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
