/*
 * Binds the layout_status_no_content layout to a holder whose frameNoContent field is the
 * FrameLayout root itself and whose tvNoContent is a child TextView found by id. inflate creates
 * the tree and calls bind, which casts the root and then looks up tv_no_content. If that child is
 * absent, bind throws a NullPointerException naming it, so a returned holder always has both
 * views.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutStatusNoContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameNoContent;

  @NonNull
  public final TextView tvNoContent;

  private LayoutStatusNoContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameNoContent, @NonNull TextView tvNoContent) {
    this.rootView = rootView;
    this.frameNoContent = frameNoContent;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is added to it solely by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_status_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusNoContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a FrameLayout fails with a
      // ClassCastException first.
      FrameLayout frameNoContent = (FrameLayout) rootView;

      // tv_no_content is the only id looked up, so it is the only name the exception below can
      // report.
      id = R.id.tv_no_content;
      TextView tvNoContent = rootView.findViewById(id);
      if (tvNoContent == null) {
        break missingId;
      }

      // frameNoContent and rootView are the same object, so getRoot() and frameNoContent are
      // interchangeable.
      return new LayoutStatusNoContentBinding((FrameLayout) rootView, frameNoContent, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
