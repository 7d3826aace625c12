/*
 * Binds the viewholder_hide_call_location_permission layout, whose root must be a RelativeLayout,
 * to typed fields for a ConstraintLayout and three TextViews found beneath it. inflate creates the
 * tree under an optional parent and defers to bind. bind checks the four ids in field order and
 * throws NullPointerException naming the first one absent.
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

public final class ViewholderHideCallLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperationRight;

  @NonNull
  public final TextView tvTitle;

  private ViewholderHideCallLocationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clOperation, @NonNull TextView tvContent,
      @NonNull TextView tvOperationRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clOperation = clOperation;
    this.tvContent = tvContent;
    this.tvOperationRight = tvOperationRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHideCallLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHideCallLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets LayoutParams of the parent's type. Attaching is
    // left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_hide_call_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHideCallLocationPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth. If ids repeat, the first match found in the search is taken.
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

      id = R.id.tv_operation_right;
      TextView tvOperationRight = rootView.findViewById(id);
      if (tvOperationRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast of rootView throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewholderHideCallLocationPermissionBinding((RelativeLayout) rootView, clOperation,
          tvContent, tvOperationRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
