/*
 * Gives typed access to the fragment_web_dialog layout: a root FrameLayout, an inner frame
 * container and a RoundRectLayout whose id is parent. Both inflate overloads end in bind. bind
 * finds fl_container and then parent, and either returns a binding with both set or throws with
 * the resource name of the first child it could not find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.RoundRectLayout;

public final class FragmentWebDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the child with id parent, not the ViewGroup passed to inflate.
   */
  @NonNull
  public final RoundRectLayout parent;

  private FragmentWebDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RoundRectLayout parent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.parent = parent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inside this static method, parent is the ViewGroup argument and not the field of the same
    // name; the root is given the parent's layout params but not attached, so attachToParent true
    // needs a non-null argument.
    View root = inflater.inflate(R.layout.fragment_web_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.parent;
      // This local shadows nothing at runtime and is found by R.id.parent as a descendant of the
      // root.
      RoundRectLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentWebDialogBinding((FrameLayout) rootView, flContainer, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
