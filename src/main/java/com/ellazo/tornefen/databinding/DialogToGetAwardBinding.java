/*
 * Binds the dialog_to_get_award layout, which has a FrameLayout root and exposes that root a
 * second time as layoutAwardGetSuccess. Both inflate overloads end in bind, which looks up nine
 * children by ID in a fixed order. It builds the object only when all of them are present and
 * otherwise throws a NullPointerException naming the first missing one. The public final fields
 * are set once by the private constructor.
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

public final class DialogToGetAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAwardLight;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same FrameLayout that getRoot returns; bind gets it by casting the root, not by
   * an ID lookup.
   */
  @NonNull
  public final FrameLayout layoutAwardGetSuccess;

  @NonNull
  public final LinearLayout llAwardHasGet;

  @NonNull
  public final LinearLayout llToGetAward;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvCountDownMinutes;

  @NonNull
  public final TextView tvCountDownSeconds;

  @NonNull
  public final TextView tvToGetAward;

  @NonNull
  public final TextView tvToSelAddress;

  private DialogToGetAwardBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAwardLight,
      @NonNull ImageView ivClose, @NonNull FrameLayout layoutAwardGetSuccess,
      @NonNull LinearLayout llAwardHasGet, @NonNull LinearLayout llToGetAward,
      @NonNull TextView tvAwardDesc, @NonNull TextView tvCountDownMinutes,
      @NonNull TextView tvCountDownSeconds, @NonNull TextView tvToGetAward,
      @NonNull TextView tvToSelAddress) {
    this.rootView = rootView;
    this.ivAwardLight = ivAwardLight;
    this.ivClose = ivClose;
    this.layoutAwardGetSuccess = layoutAwardGetSuccess;
    this.llAwardHasGet = llAwardHasGet;
    this.llToGetAward = llToGetAward;
    this.tvAwardDesc = tvAwardDesc;
    this.tvCountDownMinutes = tvCountDownMinutes;
    this.tvCountDownSeconds = tvCountDownSeconds;
    this.tvToGetAward = tvToGetAward;
    this.tvToSelAddress = tvToSelAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so only the addView below attaches the
    // root. If attachToParent is true and parent is null, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_to_get_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToGetAwardBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break still holds the ID being searched. For example, if
    // llToGetAward is missing, the message names llToGetAward and the five later lookups never
    // run.
    int id;
    missingId: {
      id = R.id.iv_award_light;
      ImageView ivAwardLight = rootView.findViewById(id);
      if (ivAwardLight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast without a lookup or null check, so id still holds R.id.ivClose here. A root that is
      // not a FrameLayout fails at this cast with a ClassCastException instead of the missing-view
      // message.
      FrameLayout layoutAwardGetSuccess = (FrameLayout) rootView;

      id = R.id.llAwardHasGet;
      LinearLayout llAwardHasGet = rootView.findViewById(id);
      if (llAwardHasGet == null) {
        break missingId;
      }

      id = R.id.llToGetAward;
      LinearLayout llToGetAward = rootView.findViewById(id);
      if (llToGetAward == null) {
        break missingId;
      }

      id = R.id.tvAwardDesc;
      TextView tvAwardDesc = rootView.findViewById(id);
      if (tvAwardDesc == null) {
        break missingId;
      }

      id = R.id.tvCountDownMinutes;
      TextView tvCountDownMinutes = rootView.findViewById(id);
      if (tvCountDownMinutes == null) {
        break missingId;
      }

      id = R.id.tvCountDownSeconds;
      TextView tvCountDownSeconds = rootView.findViewById(id);
      if (tvCountDownSeconds == null) {
        break missingId;
      }

      id = R.id.tvToGetAward;
      TextView tvToGetAward = rootView.findViewById(id);
      if (tvToGetAward == null) {
        break missingId;
      }

      id = R.id.tvToSelAddress;
      TextView tvToSelAddress = rootView.findViewById(id);
      if (tvToSelAddress == null) {
        break missingId;
      }

      return new DialogToGetAwardBinding((FrameLayout) rootView, ivAwardLight, ivClose,
          layoutAwardGetSuccess, llAwardHasGet, llToGetAward, tvAwardDesc, tvCountDownMinutes,
          tvCountDownSeconds, tvToGetAward, tvToSelAddress);
    }
    // getResourceName turns the numeric ID into its package-qualified name, so the failure points
    // at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
