/*
 * Binds the toolbar_actionbar_close layout: a FrameLayout root that is also exposed as
 * layoutToolbarActionbar, with a Toolbar, a title and a close TextView found inside it. Because
 * the Toolbar here is a descendant rather than the root, it must be found by id, so bind performs
 * three lookups, each of which can fail with its id named in the exception.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ToolbarActionbarCloseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout layoutToolbarActionbar;

  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClose;

  private ToolbarActionbarCloseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutToolbarActionbar, @NonNull Toolbar toolbarActionbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.layoutToolbarActionbar = layoutToolbarActionbar;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarTitle = toolbarTitle;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_actionbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionbarCloseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The root is cast before any lookup; a root of another type throws ClassCastException
      // before id is ever assigned.
      FrameLayout layoutToolbarActionbar = (FrameLayout) rootView;

      id = R.id.toolbar_actionbar;
      Toolbar toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so toolbar_title may sit inside the Toolbar or
      // beside it; either placement satisfies this lookup.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new ToolbarActionbarCloseBinding((FrameLayout) rootView, layoutToolbarActionbar,
          toolbarActionbar, toolbarTitle, tvClose);
    }
    // For example, a tree with toolbar_actionbar and toolbar_title but no tv_close reaches this
    // line with id equal to R.id.tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
