/*
 * Binds the toolbar_actionbar layout, whose root is itself a Toolbar holding a title TextView.
 * bind uses the root as the toolbar field and searches only for toolbar_title, throwing an
 * exception with that id's name if it is absent.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ToolbarActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Holds the same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final Toolbar toolbarActionbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarActionbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarActionbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarActionbar = toolbarActionbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent only informs the root's layout params; addView below attaches it.
    View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a Toolbar fails with
      // ClassCastException rather than the missing-view message.
      Toolbar toolbarActionbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarActionbarBinding((Toolbar) rootView, toolbarActionbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
