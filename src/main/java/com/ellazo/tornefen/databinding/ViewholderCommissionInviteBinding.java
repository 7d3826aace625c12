/*
 * Wraps the inflated viewholder_commission_invite layout and holds a typed reference to its one
 * required TextView, tvMsgTip. The layout's root must be a LinearLayout. The inflate overloads
 * create the view tree and pass it to bind. bind looks up the TextView and either builds the
 * holder or throws NullPointerException naming the absent id.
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

public final class ViewholderCommissionInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgTip;

  private ViewholderCommissionInviteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsgTip) {
    this.rootView = rootView;
    this.tvMsgTip = tvMsgTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommissionInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommissionInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's kind, but the inflater
    // never attaches here. Attaching happens only in the addView below and only when asked, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_commission_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommissionInviteBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.tvMsgTip;
      TextView tvMsgTip = rootView.findViewById(id);
      if (tvMsgTip == null) {
        break missingId;
      }

      return new ViewholderCommissionInviteBinding((LinearLayout) rootView, tvMsgTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
