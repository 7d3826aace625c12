/*
 * Binds the error_view layout, whose RelativeLayout root holds one required TextView. inflate
 * builds the tree and passes it to bind, which casts the root, looks up error_view_tv, and returns
 * the binding. If that lookup fails, bind throws NullPointerException with the ID's resource name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned the root view in bind rather than found by ID, so errorView and getRoot() are one and
   * the same object.
   */
  @NonNull
  public final RelativeLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private ErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout errorView,
      @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before the TextView
      // lookup. Since id is still unassigned at this point, the failure could not be reported
      // through the missing-view path anyway.
      RelativeLayout errorView = (RelativeLayout) rootView;

      id = R.id.error_view_tv;
      TextView errorViewTv = rootView.findViewById(id);
      if (errorViewTv == null) {
        break missingId;
      }

      return new ErrorViewBinding((RelativeLayout) rootView, errorView, errorViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
