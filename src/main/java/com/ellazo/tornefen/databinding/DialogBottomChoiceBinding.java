/*
 * Binds the dialog_bottom_choice layout, whose ConstraintLayout root holds a RecyclerView list,
 * two TextViews and a plain View line. Inflate creates the tree and bind resolves rv_list,
 * tv_dialog_operation, tv_dialog_title and v_line in that order. The first missing one ends the
 * lookups, and its resource name goes into a NullPointerException. The binding only holds
 * references; filling the list and setting titles is done by its users.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogBottomChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDialogOperation;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Held as plain View, so bind accepts any widget with id v_line without casting.
   */
  @NonNull
  public final View vLine;

  private DialogBottomChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView tvDialogOperation,
      @NonNull TextView tvDialogTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvDialogOperation = tvDialogOperation;
    this.tvDialogTitle = tvDialogTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but not allowed to attach; addView below does
    // that when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChoiceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // With rv_list and v_line both missing, the first check breaks out and the error names
      // rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_operation;
      TextView tvDialogOperation = (TextView) rootView.findViewById(id);
      if (tvDialogOperation == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws here.
      return new DialogBottomChoiceBinding((ConstraintLayout) rootView, rvList, tvDialogOperation,
          tvDialogTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
