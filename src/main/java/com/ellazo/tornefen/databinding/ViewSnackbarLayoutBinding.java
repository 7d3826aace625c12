/*
 * Wraps a layout whose root is a TSnackbar.SnackbarLayout and looks up no child views, so the
 * binding holds only the root. inflate builds the tree and passes it to bind, which checks it and
 * casts it.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.snackbar.TSnackbar.SnackbarLayout;

public final class ViewSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SnackbarLayout rootView;

  private ViewSnackbarLayoutBinding(@NonNull SnackbarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored. The cast itself
    // throws ClassCastException when the root is not a SnackbarLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSnackbarLayoutBinding((SnackbarLayout) rootView);
  }
}
