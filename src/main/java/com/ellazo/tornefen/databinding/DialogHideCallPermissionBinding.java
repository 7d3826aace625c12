/*
 * Keeps typed references to the five child views of the dialog_hide_call_permission layout, under
 * a RelativeLayout root. Either inflate overload inflates that layout and hands its root to bind,
 * and bind can also be used on a root inflated elsewhere. bind resolves the views by ID in a fixed
 * order and creates the holder only if all are found; otherwise it throws a NullPointerException
 * with the first missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogHideCallPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperationBottom;

  @NonNull
  public final TextView tvOperationUp;

  private DialogHideCallPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivNotice, @NonNull TextView tvContent,
      @NonNull TextView tvOperationBottom, @NonNull TextView tvOperationUp) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.ivNotice = ivNotice;
    this.tvContent = tvContent;
    this.tvOperationBottom = tvOperationBottom;
    this.tvOperationUp = tvOperationUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null because it is attached explicitly with
    // addView.
    View root = inflater.inflate(R.layout.dialog_hide_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideCallPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block before the constructor runs. For
    // example, if tv_operation_bottom is missing, tv_operation_up is never searched and the
    // message names tv_operation_bottom.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_operation_bottom;
      TextView tvOperationBottom = rootView.findViewById(id);
      if (tvOperationBottom == null) {
        break missingId;
      }

      id = R.id.tv_operation_up;
      TextView tvOperationUp = rootView.findViewById(id);
      if (tvOperationUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new DialogHideCallPermissionBinding((RelativeLayout) rootView, ivDialogClose, ivNotice,
          tvContent, tvOperationBottom, tvOperationUp);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, and throws
    // Resources.NotFoundException if the ID is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
