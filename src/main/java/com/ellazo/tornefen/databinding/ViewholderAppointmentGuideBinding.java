/*
 * Gives typed access to the appointment guide view holder layout, the largest of these bindings,
 * with thirty-three required children under a RelativeLayout root. inflate creates the tree and
 * hands the root to bind. bind finds each child by id in a fixed order and passes the results to
 * the private constructor, which stores them in final fields. Callers then read the public fields
 * directly. There are no setters, and a binding always refers to the views of one inflated tree.
 * If any of the thirty-three ids is missing, bind throws before a binding exists.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewholderAppointmentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ConstraintLayout fields are each found by their own id. The binding only stores them
   * and does not change their children or visibility.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final ConstraintLayout clTransactionInfo;

  /**
   * Looked up as a FrameLayout, so the view with id fl_container must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivStatus;

  /**
   * This field and the next are both LinearLayouts and are resolved independently. The binding
   * does not link them to each other or to clTransactionInfo.
   */
  @NonNull
  public final LinearLayout llHouseTransactionInfo;

  @NonNull
  public final LinearLayout llNewHouseTransactionInfo;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Only found, not set up: bind attaches no adapter or layout manager, so the caller must do that
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The resource id keeps its mixed-case spelling, tv_TorneFen_commitment_agreement, and the R.id
   * reference in bind must match it exactly.
   */
  @NonNull
  public final TextView tvTorneFenCommitmentAgreement;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDealHouseNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvHouseSignPrice;

  /**
   * The five tvLabel fields are separate TextViews from the similarly named fields without Label.
   * The binding does not tie any pair together, so each view is updated on its own.
   */
  @NonNull
  public final TextView tvLabelCommission;

  @NonNull
  public final TextView tvLabelDealHouseNum;

  @NonNull
  public final TextView tvLabelHouseSignPrice;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLabelTransactionInfo;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * The three View fields are typed only as View, so their lookups fail on a missing id but never
   * on the view's class.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Thirty-four parameters: the root plus the thirty-three children bind has found. Twenty of them
   * are TextViews, so the call in bind must keep this exact order, because a swapped pair would
   * compile and bind the wrong views.
   */
  private ViewholderAppointmentGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clOperation,
      @NonNull ConstraintLayout clTransactionInfo, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivPicture, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llHouseTransactionInfo,
      @NonNull LinearLayout llNewHouseTransactionInfo, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvTorneFenCommitmentAgreement,
      @NonNull TextView tvCommission, @NonNull TextView tvCountDown, @NonNull TextView tvDate,
      @NonNull TextView tvDealHouseNum, @NonNull TextView tvDetail,
      @NonNull TextView tvHouseSignPrice, @NonNull TextView tvLabelCommission,
      @NonNull TextView tvLabelDealHouseNum, @NonNull TextView tvLabelHouseSignPrice,
      @NonNull TextView tvLabelPrice, @NonNull TextView tvLabelTransactionInfo,
      @NonNull TextView tvOperationLeft, @NonNull TextView tvOperationRight,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvUnitPrice,
      @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clOperation = clOperation;
    this.clTransactionInfo = clTransactionInfo;
    this.flContainer = flContainer;
    this.ivPicture = ivPicture;
    this.ivStatus = ivStatus;
    this.llHouseTransactionInfo = llHouseTransactionInfo;
    this.llNewHouseTransactionInfo = llNewHouseTransactionInfo;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.tvTorneFenCommitmentAgreement = tvTorneFenCommitmentAgreement;
    this.tvCommission = tvCommission;
    this.tvCountDown = tvCountDown;
    this.tvDate = tvDate;
    this.tvDealHouseNum = tvDealHouseNum;
    this.tvDetail = tvDetail;
    this.tvHouseSignPrice = tvHouseSignPrice;
    this.tvLabelCommission = tvLabelCommission;
    this.tvLabelDealHouseNum = tvLabelDealHouseNum;
    this.tvLabelHouseSignPrice = tvLabelHouseSignPrice;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelTransactionInfo = tvLabelTransactionInfo;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ViewholderAppointmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAppointmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. When attachToParent is true the view
    // is added to the parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_appointment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAppointmentGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out of this labeled block. id then still holds the
    // failed id, and the throw after the block reports it.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_operation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.cl_transaction_info;
      ConstraintLayout clTransactionInfo = rootView.findViewById(id);
      if (clTransactionInfo == null) {
        break missingId;
      }

      id = R.id.fl_container;
      // findViewById searches the whole subtree of rootView. The typed assignment throws
      // ClassCastException if the view under this id is not a FrameLayout.
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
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

      id = R.id.ll_house_transaction_info;
      // Both LinearLayout lookups go through the same typed assignment, so a view of another class
      // under either id fails with ClassCastException rather than a missing-view error.
      LinearLayout llHouseTransactionInfo = rootView.findViewById(id);
      if (llHouseTransactionInfo == null) {
        break missingId;
      }

      id = R.id.ll_new_house_transaction_info;
      LinearLayout llNewHouseTransactionInfo = rootView.findViewById(id);
      if (llNewHouseTransactionInfo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A RecyclerView under rv_list must exist even if the caller never fills it, because a
      // missing list aborts the whole bind.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The id is written in mixed case. Renaming it in the layout to all lower case would leave
      // this R.id reference unresolved.
      id = R.id.tv_TorneFen_commitment_agreement;
      TextView tvTorneFenCommitmentAgreement = rootView.findViewById(id);
      if (tvTorneFenCommitmentAgreement == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = rootView.findViewById(id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deal_house_num;
      TextView tvDealHouseNum = rootView.findViewById(id);
      if (tvDealHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_house_sign_price;
      TextView tvHouseSignPrice = rootView.findViewById(id);
      if (tvHouseSignPrice == null) {
        break missingId;
      }

      // The label lookups run after tv_house_sign_price and before tv_operation_left. When several
      // ids are absent, this order decides which one the exception names.
      id = R.id.tv_label_commission;
      TextView tvLabelCommission = rootView.findViewById(id);
      if (tvLabelCommission == null) {
        break missingId;
      }

      id = R.id.tv_label_deal_house_num;
      TextView tvLabelDealHouseNum = rootView.findViewById(id);
      if (tvLabelDealHouseNum == null) {
        break missingId;
      }

      id = R.id.tv_label_house_sign_price;
      TextView tvLabelHouseSignPrice = rootView.findViewById(id);
      if (tvLabelHouseSignPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_price;
      TextView tvLabelPrice = rootView.findViewById(id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_transaction_info;
      TextView tvLabelTransactionInfo = rootView.findViewById(id);
      if (tvLabelTransactionInfo == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The last three lookups accept any View. Only an absent id can stop them.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws. The argument list repeats the
      // constructor's order, the root followed by the thirty-three children in lookup order.
      return new ViewholderAppointmentGuideBinding((RelativeLayout) rootView, clDetail, clOperation,
          clTransactionInfo, flContainer, ivPicture, ivStatus, llHouseTransactionInfo,
          llNewHouseTransactionInfo, rlContent, rvList, tvTorneFenCommitmentAgreement, tvCommission,
          tvCountDown, tvDate, tvDealHouseNum, tvDetail, tvHouseSignPrice, tvLabelCommission,
          tvLabelDealHouseNum, tvLabelHouseSignPrice, tvLabelPrice, tvLabelTransactionInfo,
          tvOperationLeft, tvOperationRight, tvPrice, tvTime, tvTips, tvTitle, tvTotalPrice,
          tvUnitPrice, vLine, vLine1, vLine2);
    }
    // For example, if all thirty-two earlier lookups succeed and only v_line2 is missing, id is
    // R.id.v_line2 here and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
