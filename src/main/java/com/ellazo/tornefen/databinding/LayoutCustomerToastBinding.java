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

/**
 * A view binding class for the {@code layout/layout_customer_toast.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutCustomerToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  /**
   * Built only by bind once toast_msg was found.
   */
  private LayoutCustomerToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the layout root. attachToParent then requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_customer_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerToastBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.toast_msg;
      // A toast_msg that is not a TextView throws ClassCastException here, not the missing-view
      // error.
      TextView toastMsg = rootView.findViewById(id);
      if (toastMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new LayoutCustomerToastBinding((LinearLayout) rootView, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
