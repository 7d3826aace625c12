/*
 * Wraps the dialog_house_cut_record layout, whose ConstraintLayout root holds two ImageViews, a
 * MaxHeightLinearLayout, a RecyclerView and five TextViews. Callers get an instance from inflate,
 * or from bind on a view that is already inflated; inflate builds the tree and hands its root to
 * bind. bind checks the nine children one by one in declaration order and stops at the first that
 * is absent, so a returned binding has every field filled.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.MaxHeightLinearLayout;

public final class DialogHouseCutRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final MaxHeightLinearLayout mhlRecord;

  @NonNull
  public final RecyclerView recyRecord;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRecord;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view.
   */
  private DialogHouseCutRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivDialogClose, @NonNull MaxHeightLinearLayout mhlRecord,
      @NonNull RecyclerView recyRecord, @NonNull TextView tvContent,
      @NonNull TextView tvOperationLeft, @NonNull TextView tvOperationRight,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRecord) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivDialogClose = ivDialogClose;
    this.mhlRecord = mhlRecord;
    this.recyRecord = recyRecord;
    this.tvContent = tvContent;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
    this.tvTitle = tvTitle;
    this.tvTitleRecord = tvTitleRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseCutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root is created without
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseCutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When parent is given, the inflater uses it only to create the
    // root's layout params. Attaching, if asked, happens by hand below, so bind still receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_house_cut_record, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseCutRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById matches the root itself and searches all its descendants, so a child may sit
      // at any depth under rootView; only a missing ID stops the chain.
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.mhlRecord;
      MaxHeightLinearLayout mhlRecord = rootView.findViewById(id);
      if (mhlRecord == null) {
        break missingId;
      }

      id = R.id.recyRecord;
      RecyclerView recyRecord = rootView.findViewById(id);
      if (recyRecord == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRecord;
      TextView tvTitleRecord = rootView.findViewById(id);
      if (tvTitleRecord == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view tree with another root type throws
      // ClassCastException after all lookups succeed.
      return new DialogHouseCutRecordBinding((ConstraintLayout) rootView, ivCheck, ivDialogClose,
          mhlRecord, recyRecord, tvContent, tvOperationLeft, tvOperationRight, tvTitle,
          tvTitleRecord);
    }
    // id holds the value set just before the failing lookup. For example, if only tvTitleRecord is
    // absent, the eight earlier lookups pass and the message names tvTitleRecord's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
