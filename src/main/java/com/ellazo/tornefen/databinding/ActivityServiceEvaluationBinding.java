/*
 * Holds typed references to the activity_service_evaluation layout, a ScrollView whose content
 * includes a checkbox, a RatingBarView, a text input, a GridViewForScrollView, an image and four
 * text views. inflate inflates the layout and calls bind. bind looks up all nine children by id in
 * field order, stops at the first one that is missing and throws naming it, and otherwise builds
 * the instance through the private constructor. Fields are final, so the references stay fixed for
 * the lifetime of the binding.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.GridViewForScrollView;
import com.ellazo.tornefen.ui.widget.RatingBarView;

public final class ActivityServiceEvaluationBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; bind casts the passed root to that type, so the layout's top
   * element must be a ScrollView or a subclass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox chceckBox;

  /**
   * This and grid use the app's own ui.widget classes; the layout must declare these ids with
   * those classes for the assignments in bind to succeed.
   */
  @NonNull
  public final RatingBarView customRatingbar;

  @NonNull
  public final EditText editMessageBoard;

  @NonNull
  public final GridViewForScrollView grid;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  private ActivityServiceEvaluationBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox chceckBox, @NonNull RatingBarView customRatingbar,
      @NonNull EditText editMessageBoard, @NonNull GridViewForScrollView grid,
      @NonNull ImageView imgHead, @NonNull TextView tvCenter, @NonNull TextView tvCompanyName,
      @NonNull TextView tvSubmit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.chceckBox = chceckBox;
    this.customRatingbar = customRatingbar;
    this.editMessageBoard = editMessageBoard;
    this.grid = grid;
    this.imgHead = imgHead;
    this.tvCenter = tvCenter;
    this.tvCompanyName = tvCompanyName;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout parameters, and the addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a break leaves the block id names the view
      // that was not found.
      id = R.id.chceck_box;
      CheckBox chceckBox = rootView.findViewById(id);
      if (chceckBox == null) {
        break missingId;
      }

      id = R.id.custom_ratingbar;
      RatingBarView customRatingbar = rootView.findViewById(id);
      if (customRatingbar == null) {
        break missingId;
      }

      id = R.id.edit_message_board;
      EditText editMessageBoard = rootView.findViewById(id);
      if (editMessageBoard == null) {
        break missingId;
      }

      id = R.id.grid;
      GridViewForScrollView grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityServiceEvaluationBinding((ScrollView) rootView, chceckBox,
          customRatingbar, editMessageBoard, grid, imgHead, tvCenter, tvCompanyName, tvSubmit,
          tvUserName);
    }
    // Converts the failing id to its full resource name, such as package:id/tv_submit if the first
    // seven views were found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
