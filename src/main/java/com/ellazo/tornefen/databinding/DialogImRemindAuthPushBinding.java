/*
 * Binds the dialog_im_remind_auth_push layout, whose RelativeLayout root holds a LinearLayout and
 * two TextViews. inflate and bind produce the same result: either an object whose three public
 * views were all found under the root, or a NullPointerException naming the first missing one.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogImRemindAuthPushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainZone;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  /**
   * Reached only from bind, once main_zone, tv_close and tv_open have all been found.
   */
  private DialogImRemindAuthPushBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainZone, @NonNull TextView tvClose, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.mainZone = mainZone;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImRemindAuthPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImRemindAuthPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed in only shapes the root's layout params at this step; the root is added to
    // the parent separately below.
    View root = inflater.inflate(R.layout.dialog_im_remind_auth_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImRemindAuthPushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block is the only path to the error below; the block cannot
    // fall through because it ends in a return.
    missingId: {
      id = R.id.main_zone;
      LinearLayout mainZone = rootView.findViewById(id);
      if (mainZone == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new DialogImRemindAuthPushBinding((RelativeLayout) rootView, mainZone, tvClose, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
