/*
 * Binds item_permission_guide, a LinearLayout root holding an icon ImageView and two TextViews for
 * title and description. inflate produces the root detached and attaches it on request. bind looks
 * up the three children in the order iconPermission, tvDesc, tvTitle, and throws
 * NullPointerException with the name of the first missing ID.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemPermissionGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPermission;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemPermissionGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPermission, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconPermission = iconPermission;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller receives an unattached root and must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which ID is reported. If both tvDesc and tvTitle are missing, the
    // break at tvDesc leaves id at R.id.tvDesc and tvTitle is never checked.
    missingId: {
      id = R.id.iconPermission;
      ImageView iconPermission = rootView.findViewById(R.id.iconPermission);
      if (iconPermission == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPermissionGuideBinding((LinearLayout) rootView, iconPermission, tvDesc,
          tvTitle);
    }
    // getResourceName maps the ID to a readable name, such as com.ellazo.tornefen:id/tvTitle, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
