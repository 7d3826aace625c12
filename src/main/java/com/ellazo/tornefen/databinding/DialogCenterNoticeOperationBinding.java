/*
 * Binds the dialog_center_notice_operation layout to typed fields for its close icon, title,
 * content text and left and right operation texts. Both inflate overloads inflate that layout and
 * pass the root to bind. bind resolves every child by id before it calls the private constructor,
 * so an instance exists only when all five children were found. Code that already holds the
 * inflated view can call bind directly.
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
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogCenterNoticeOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  private DialogCenterNoticeOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvContent,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOperationLeft,
      @NonNull TextView tvOperationRight) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterNoticeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterNoticeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here even when attachToParent is true. parent only supplies layout
    // params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_center_notice_operation, parent, false);
    // parent is dereferenced on this path, so callers asking to attach must pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterNoticeOperationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, which skips the constructor. If tv_content is absent, for instance, id stays
    // R.id.tv_content.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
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

      // The cast throws ClassCastException when the view passed to bind is not a ConstraintLayout.
      return new DialogCenterNoticeOperationBinding((ConstraintLayout) rootView, ivDialogClose,
          tvContent, tvDialogTitle, tvOperationLeft, tvOperationRight);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows that name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
