/*
 * Binds the dialog_pay layout, a LinearLayout root holding a cancel Button and two option
 * TextViews. Callers use either inflate overload or pass an existing tree to bind, which resolves
 * the three children and throws a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so bind is the only path that creates an instance, and only after every lookup has
   * succeeded.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvAlipay, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvAlipay = tvAlipay;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so only addView attaches the root, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      return new DialogPayBinding((LinearLayout) rootView, btnCancel, tvAlipay, tvWechat);
    }
    // Reached only through a break, with id still set to the lookup that returned null, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
