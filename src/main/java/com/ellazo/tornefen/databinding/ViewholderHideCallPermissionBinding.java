/*
 * Binds the viewholder_hide_call_permission layout, with a RelativeLayout root, to a
 * ConstraintLayout and three TextViews, among them a left and a right one. The inflate overloads
 * create the view tree and pass it to bind. bind looks up cl_operation, tv_content,
 * tv_operation_left and tv_operation_right in that order and returns a holder only when all are
 * present.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewholderHideCallPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperationLeft;

  @NonNull
  public final TextView tvOperationRight;

  private ViewholderHideCallPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clOperation, @NonNull TextView tvContent,
      @NonNull TextView tvOperationLeft, @NonNull TextView tvOperationRight) {
    this.rootView = rootView;
    this.clOperation = clOperation;
    this.tvContent = tvContent;
    this.tvOperationLeft = tvOperationLeft;
    this.tvOperationRight = tvOperationRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHideCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHideCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater's return value equal to the layout root
    // rather than the parent, which bind needs in order to cast it. Passing true here would hand
    // bind the parent instead.
    View root = inflater.inflate(R.layout.viewholder_hide_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHideCallPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.cl_operation;
      ConstraintLayout clOperation = rootView.findViewById(id);
      if (clOperation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Worked case: if tv_operation_left is absent, id holds R.id.tv_operation_left when the
      // break runs. The thrown message therefore ends in id/tv_operation_left, and
      // tv_operation_right is never checked.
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

      return new ViewholderHideCallPermissionBinding((RelativeLayout) rootView, clOperation,
          tvContent, tvOperationLeft, tvOperationRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
