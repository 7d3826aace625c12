/*
 * Keeps typed references to the fourteen child views of the dialog_evaluate_result layout, whose
 * root must be a RelativeLayout. The inflate overloads inflate that layout and always finish in
 * bind, which can also be called alone on a root inflated elsewhere. bind looks up each child by
 * ID in declaration order, stops at the first one missing, and either builds the immutable holder
 * through the private constructor or throws a NullPointerException naming that ID.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogEvaluateResultBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHouseAuthenticity;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RatingBar rbLevel;

  @NonNull
  public final RelativeLayout rlAgentInfo;

  @NonNull
  public final RelativeLayout rlHouseAuthenticity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHouseAuthenticity;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Reached only from bind once every view has been found, so no field of an instance is ever
   * null.
   */
  private DialogEvaluateResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHouseAuthenticity, @NonNull ImageView ivLocation,
      @NonNull RatingBar rbLevel, @NonNull RelativeLayout rlAgentInfo,
      @NonNull RelativeLayout rlHouseAuthenticity, @NonNull TextView tvContent,
      @NonNull TextView tvHouseAuthenticity, @NonNull TextView tvLevel,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull View vLine,
      @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivHeader = ivHeader;
    this.ivHouseAuthenticity = ivHouseAuthenticity;
    this.ivLocation = ivLocation;
    this.rbLevel = rbLevel;
    this.rlAgentInfo = rlAgentInfo;
    this.rlHouseAuthenticity = rlHouseAuthenticity;
    this.tvContent = tvContent;
    this.tvHouseAuthenticity = tvHouseAuthenticity;
    this.tvLevel = tvLevel;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root rather than the parent.
    // parent only supplies layout params here, and attaching happens afterwards with addView when
    // requested.
    View root = inflater.inflate(R.layout.dialog_evaluate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateResultBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set to the ID just searched. The code after
    // the block therefore reports exactly that view; for example, a missing v_line2 yields its
    // resource name.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_house_authenticity;
      ImageView ivHouseAuthenticity = rootView.findViewById(id);
      if (ivHouseAuthenticity == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RatingBar rbLevel = rootView.findViewById(id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.rl_agent_info;
      RelativeLayout rlAgentInfo = rootView.findViewById(id);
      if (rlAgentInfo == null) {
        break missingId;
      }

      id = R.id.rl_house_authenticity;
      RelativeLayout rlHouseAuthenticity = rootView.findViewById(id);
      if (rlHouseAuthenticity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_house_authenticity;
      TextView tvHouseAuthenticity = rootView.findViewById(id);
      if (tvHouseAuthenticity == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget with this ID passes; the same holds for v_line just
      // above.
      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if bind is handed a root of
      // another type.
      return new DialogEvaluateResultBinding((RelativeLayout) rootView, ivDialogClose, ivHeader,
          ivHouseAuthenticity, ivLocation, rbLevel, rlAgentInfo, rlHouseAuthenticity, tvContent,
          tvHouseAuthenticity, tvLevel, tvLocation, tvName, vLine, vLine2);
    }
    // Converts the failing ID into its full resource name for the exception message; an ID unknown
    // to these resources makes getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
