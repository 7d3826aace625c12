/*
 * Keeps direct references to the views of the dialog_evaluate layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind looks
 * up twenty-six child views by ID in a fixed order and passes them, with the root cast to
 * NestedScrollView, to the private constructor. Every public field is therefore set once, is
 * final, and is non-null. If any ID is absent, no instance is created and a NullPointerException
 * names the first ID that failed.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogEvaluateBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; its type is fixed to
   * NestedScrollView by the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final ImageView ivBottomNotice;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivFalseHouse;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTrueHouse;

  @NonNull
  public final LinearLayout llBottomNotice;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RatingBar rbLevel;

  @NonNull
  public final RelativeLayout rlAgentInfo;

  @NonNull
  public final RelativeLayout rlFalseHouse;

  @NonNull
  public final RelativeLayout rlTrueHouse;

  /**
   * Held only by reference; nothing here attaches an adapter or layout manager, so the list stays
   * empty until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView tvBottomNotice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFalseHouse;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvTrueHouse;

  /**
   * Typed as plain View, so any view class carrying the v_line ID satisfies the lookup, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View vLine;

  private DialogEvaluateBinding(@NonNull NestedScrollView rootView, @NonNull EditText etEvaluate,
      @NonNull ImageView ivBottomNotice, @NonNull ImageView ivDialogClose,
      @NonNull ImageView ivFalseHouse, @NonNull ImageView ivHeader, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTrueHouse, @NonNull LinearLayout llBottomNotice,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llTab, @NonNull RatingBar rbLevel,
      @NonNull RelativeLayout rlAgentInfo, @NonNull RelativeLayout rlFalseHouse,
      @NonNull RelativeLayout rlTrueHouse, @NonNull RecyclerView rvLabels,
      @NonNull TextView tvBottomNotice, @NonNull TextView tvCount, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvFalseHouse, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvOperationLeft,
      @NonNull TextView tvOperationRight, @NonNull TextView tvTrueHouse, @NonNull View vLine) {
    this.rootView = rootView;
    this.etEvaluate = etEvaluate;
    this.ivBottomNotice = ivBottomNotice;
    this.ivDialogClose = ivDialogClose;
    this.ivFalseHouse = ivFalseHouse;
    this.ivHeader = ivHeader;
    this.ivLocation = ivLocation;
    this.ivTrueHouse = ivTrueHouse;
    this.llBottomNotice = llBottomNotice;
    this.llOperation = llOperation;
    this.llTab = llTab;
    this.rbLevel = rbLevel;
    this.rlAgentInfo = rlAgentInfo;
    this.rlFalseHouse = rlFalseHouse;
    this.rlTrueHouse = rlTrueHouse;
    this.rvLabels = rvLabels;
    this.tvBottomNotice = tvBottomNotice;
    this.tvCount = tvCount;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFalseHouse = tvFalseHouse;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
    this.tvTrueHouse = tvTrueHouse;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only so the root's layout params are built from it.
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.dialog_evaluate, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true; the root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. For example, if et_evaluate is found but iv_bottom_notice is not, id equals
    // R.id.iv_bottom_notice when the message is built.
    int id;
    // Each lookup is followed by a null check that breaks out of this block. Reaching the return
    // means all lookups succeeded, and lookups stop at the first missing view, so only that one is
    // reported.
    missingId: {
      id = R.id.et_evaluate;
      // findViewById searches rootView itself as well as its descendants.
      EditText etEvaluate = rootView.findViewById(id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_bottom_notice;
      ImageView ivBottomNotice = rootView.findViewById(id);
      if (ivBottomNotice == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_false_house;
      ImageView ivFalseHouse = rootView.findViewById(id);
      if (ivFalseHouse == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_true_house;
      ImageView ivTrueHouse = rootView.findViewById(id);
      if (ivTrueHouse == null) {
        break missingId;
      }

      id = R.id.ll_bottom_notice;
      LinearLayout llBottomNotice = rootView.findViewById(id);
      if (llBottomNotice == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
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

      id = R.id.rl_false_house;
      RelativeLayout rlFalseHouse = rootView.findViewById(id);
      if (rlFalseHouse == null) {
        break missingId;
      }

      id = R.id.rl_true_house;
      RelativeLayout rlTrueHouse = rootView.findViewById(id);
      if (rlTrueHouse == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = rootView.findViewById(id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tv_bottom_notice;
      TextView tvBottomNotice = rootView.findViewById(id);
      if (tvBottomNotice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_false_house;
      TextView tvFalseHouse = rootView.findViewById(id);
      if (tvFalseHouse == null) {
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

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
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

      id = R.id.tv_true_house;
      TextView tvTrueHouse = rootView.findViewById(id);
      if (tvTrueHouse == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a NestedScrollView,
      // even when every ID was found.
      return new DialogEvaluateBinding((NestedScrollView) rootView, etEvaluate, ivBottomNotice,
          ivDialogClose, ivFalseHouse, ivHeader, ivLocation, ivTrueHouse, llBottomNotice,
          llOperation, llTab, rbLevel, rlAgentInfo, rlFalseHouse, rlTrueHouse, rvLabels,
          tvBottomNotice, tvCount, tvDialogTitle, tvFalseHouse, tvLocation, tvName, tvNotice,
          tvOperationLeft, tvOperationRight, tvTrueHouse, vLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if rootView's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
