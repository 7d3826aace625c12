/*
 * Binds the sheild_viewholder layout, a LinearLayout root holding one required TextView. inflate
 * passes the tree to bind, which finds tv_sheild anywhere under the root and throws an exception
 * naming that id if it is absent.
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

public final class SheildViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSheild;

  private SheildViewholderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSheild) {
    this.rootView = rootView;
    this.tvSheild = tvSheild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheildViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheildViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; adding the root to the parent is
    // left to the flag, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.sheild_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheildViewholderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_sheild;
      TextView tvSheild = rootView.findViewById(id);
      if (tvSheild == null) {
        break missingId;
      }

      return new SheildViewholderBinding((LinearLayout) rootView, tvSheild);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message gives
    // a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
