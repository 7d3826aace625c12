/*
 * Binds the layout_permission_guide_dialog layout, rooted at a RelativeLayout, to a holder with a
 * CommonShapeButton, an ImageView, a LinearLayout and a RecyclerView. inflate always inflates
 * detached, optionally adds the root to the parent, then calls bind, which resolves each child by
 * id. bind either returns a holder whose four fields are all non-null or throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CommonShapeButton;

public final class LayoutPermissionGuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonShapeButton btnOpenPermission;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recyPermissions;

  private LayoutPermissionGuideDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonShapeButton btnOpenPermission, @NonNull ImageView imgClose,
      @NonNull LinearLayout linear, @NonNull RecyclerView recyPermissions) {
    this.rootView = rootView;
    this.btnOpenPermission = btnOpenPermission;
    this.imgClose = imgClose;
    this.linear = linear;
    this.recyPermissions = recyPermissions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionGuideDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_open_permission;
      // findViewById is generic, so its result is assigned straight to CommonShapeButton; a view
      // with this id but another type would fail with a ClassCastException rather than take the
      // missing-view path.
      CommonShapeButton btnOpenPermission = rootView.findViewById(id);
      if (btnOpenPermission == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.recy_permissions;
      RecyclerView recyPermissions = rootView.findViewById(id);
      if (recyPermissions == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast requires the inflated layout's
      // top view to be a RelativeLayout.
      return new LayoutPermissionGuideDialogBinding((RelativeLayout) rootView, btnOpenPermission,
          imgClose, linear, recyPermissions);
    }
    // The id here is whichever lookup broke out, e.g. recy_permissions if the first three were
    // found and the RecyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
