/*
 * Binds avchat_video_permission_layout, a LinearLayout root with three text views, into a binding
 * whose fields are final and non-null. The inflate overloads inflate the layout and pass its root
 * to bind, which finds the three text views by id in order and either returns the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class AvchatVideoPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avchatPermissionTip1;

  @NonNull
  public final TextView avchatPermissionTip2;

  @NonNull
  public final TextView avchatPermissionTip3;

  private AvchatVideoPermissionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avchatPermissionTip1, @NonNull TextView avchatPermissionTip2,
      @NonNull TextView avchatPermissionTip3) {
    this.rootView = rootView;
    this.avchatPermissionTip1 = avchatPermissionTip1;
    this.avchatPermissionTip2 = avchatPermissionTip2;
    this.avchatPermissionTip3 = avchatPermissionTip3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for layout parameters during inflation, since the inflater is never
   * asked to attach; addView is called separately, so attachToParent true with a null parent fails
   * at that call.
   */
  @NonNull
  public static AvchatVideoPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avchat_video_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoPermissionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avchat_permission_tip_1;
      TextView avchatPermissionTip1 = rootView.findViewById(id);
      if (avchatPermissionTip1 == null) {
        break missingId;
      }

      id = R.id.avchat_permission_tip_2;
      TextView avchatPermissionTip2 = rootView.findViewById(id);
      if (avchatPermissionTip2 == null) {
        break missingId;
      }

      id = R.id.avchat_permission_tip_3;
      TextView avchatPermissionTip3 = rootView.findViewById(id);
      if (avchatPermissionTip3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, so the view
      // AvchatVideoLayoutBinding passes in for avchat_video_permission_control has to be one.
      return new AvchatVideoPermissionLayoutBinding((LinearLayout) rootView, avchatPermissionTip1,
          avchatPermissionTip2, avchatPermissionTip3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
