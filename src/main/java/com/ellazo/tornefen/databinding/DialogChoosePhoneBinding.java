/*
 * Gives typed access to the dialog_choose_phone layout: a close icon, two RelativeLayout rows, and
 * the icons and titles inside them. Each inflate overload inflates that layout and passes it to
 * bind. bind looks up all seven children by id and builds an instance only after every lookup
 * succeeds. Callers with an already inflated view can call bind directly, and a missing child
 * raises a NullPointerException carrying its resource name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogChoosePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAxbPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDirectDial;

  @NonNull
  public final RelativeLayout rlAxb;

  @NonNull
  public final RelativeLayout rlDirectDial;

  @NonNull
  public final TextView tvAxbTitle;

  @NonNull
  public final TextView tvDirectDialTitle;

  /**
   * Arguments are positional and several share a type, so their order must match the call at the
   * end of bind. Otherwise fields would point at the wrong views.
   */
  private DialogChoosePhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAxbPhone,
      @NonNull ImageView ivClose, @NonNull ImageView ivDirectDial, @NonNull RelativeLayout rlAxb,
      @NonNull RelativeLayout rlDirectDial, @NonNull TextView tvAxbTitle,
      @NonNull TextView tvDirectDialTitle) {
    this.rootView = rootView;
    this.ivAxbPhone = ivAxbPhone;
    this.ivClose = ivClose;
    this.ivDirectDial = ivDirectDial;
    this.rlAxb = rlAxb;
    this.rlDirectDial = rlDirectDial;
    this.tvAxbTitle = tvAxbTitle;
    this.tvDirectDialTitle = tvDirectDialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_choose_phone, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order written, so when several ids are missing only the first is
    // reported. With both rl_axb and tv_axb_title absent, the message names rl_axb.
    missingId: {
      id = R.id.iv_axb_phone;
      ImageView ivAxbPhone = rootView.findViewById(id);
      if (ivAxbPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_direct_dial;
      ImageView ivDirectDial = rootView.findViewById(id);
      if (ivDirectDial == null) {
        break missingId;
      }

      id = R.id.rl_axb;
      RelativeLayout rlAxb = rootView.findViewById(id);
      if (rlAxb == null) {
        break missingId;
      }

      id = R.id.rl_direct_dial;
      RelativeLayout rlDirectDial = rootView.findViewById(id);
      if (rlDirectDial == null) {
        break missingId;
      }

      id = R.id.tv_axb_title;
      TextView tvAxbTitle = rootView.findViewById(id);
      if (tvAxbTitle == null) {
        break missingId;
      }

      id = R.id.tv_direct_dial_title;
      TextView tvDirectDialTitle = rootView.findViewById(id);
      if (tvDirectDialTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind was handed a root of another
      // type.
      return new DialogChoosePhoneBinding((LinearLayout) rootView, ivAxbPhone, ivClose, ivDirectDial,
          rlAxb, rlDirectDial, tvAxbTitle, tvDirectDialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
