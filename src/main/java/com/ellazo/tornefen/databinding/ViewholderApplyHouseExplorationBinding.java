/*
 * Gives typed access to the apply house exploration view holder layout. inflate produces the view
 * tree, and bind resolves thirteen required children by id in a fixed order before building the
 * binding around the root. The fields cover two ConstraintLayouts, two ImageViews, a
 * RelativeLayout, seven TextViews and one plain View, all final and set once. The first absent id
 * stops the lookups and throws, so a binding is never built over a partial tree.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewholderApplyHouseExplorationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Typed as a plain View, so any view class under v_line satisfies its lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded. Seven parameters share the
   * TextView type, so swapping tvTotalPrice and tvUnitPrice here or in bind would still compile
   * and bind the wrong views.
   */
  private ViewholderApplyHouseExplorationBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clOperation,
      @NonNull ImageView ivPicture, @NonNull ImageView ivStatus, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDetail, @NonNull TextView tvOperationLeft,
      @NonNull TextView tvOperationRight, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clOperation = clOperation;
    this.ivPicture = ivPicture;
    this.ivStatus = ivStatus;
    this.rlContent = rlContent;
    this.tvDetail = tvDetail;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderApplyHouseExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false make this the detached form: the view is returned without being
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderApplyHouseExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, then added by hand when
    // attachToParent is true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.viewholder_apply_house_exploration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderApplyHouseExplorationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup jumps to the end of this labeled block. id keeps the id that failed, and the
    // lines after the block use it to build the error message.
    missingId: {
      id = R.id.cl_detail;
      // findViewById searches rootView and its descendants. If the view under cl_detail is not a
      // ConstraintLayout, the typed assignment throws ClassCastException.
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_operation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_operation_left;
      TextView tvOperationLeft = rootView.findViewById(id);
      if (tvOperationLeft == null) {
        break missingId;
      }

      id = R.id.tv_operation_right;
      TextView tvOperationRight = rootView.findViewById(id);
      if (tvOperationRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Because this lookup asks only for View, it fails only when the id is absent, never because
      // of the view's type.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. The arguments follow the constructor's parameter
      // order exactly.
      return new ViewholderApplyHouseExplorationBinding((RelativeLayout) rootView, clDetail,
          clOperation, ivPicture, ivStatus, rlContent, tvDetail, tvOperationLeft, tvOperationRight,
          tvTips, tvTitle, tvTotalPrice, tvUnitPrice, vLine);
    }
    // For example, if cl_detail through tv_tips are found but tv_title is missing, id equals
    // R.id.tv_title here, and getResourceName turns it into the full resource name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
