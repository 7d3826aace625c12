/*
 * Binds the dialog_social_share layout: a LinearLayout root with a cancel Button, a RecyclerView
 * and a tip TextView. Both inflate overloads end in bind, so they either return a complete binding
 * or throw a NullPointerException naming the first child not found.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogSocialShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView recyclerSocialPlatform;

  @NonNull
  public final TextView tvTip;

  private DialogSocialShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull RecyclerView recyclerSocialPlatform, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerSocialPlatform = recyclerSocialPlatform;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for it, while attachToRoot
    // false leaves attaching to addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_social_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, recycler_social_platform, tv_tip, and id is updated before each one
    // so a break carries the failing ID to the error path.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_social_platform;
      RecyclerView recyclerSocialPlatform = rootView.findViewById(id);
      if (recyclerSocialPlatform == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a tree with any other root type is rejected
      // with a ClassCastException even after all three children were found.
      return new DialogSocialShareBinding((LinearLayout) rootView, btnCancel,
          recyclerSocialPlatform, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
