/*
 * Binds the empty_view layout, whose RelativeLayout root carries one required TextView. inflate
 * builds the tree and calls bind, which casts the root and looks up empty_view_tv. It then builds
 * the binding, or throws NullPointerException naming that ID if the lookup fails.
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

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns; it is not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyViewTv;

  private EmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout emptyView,
      @NonNull TextView emptyViewTv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyViewTv = emptyViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, and id is not assigned for it. A root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      RelativeLayout emptyView = (RelativeLayout) rootView;

      id = R.id.empty_view_tv;
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      return new EmptyViewBinding((RelativeLayout) rootView, emptyView, emptyViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
