/*
 * Inflates or binds the activity_web_full_transparent layout and holds typed references to its
 * views. Both inflate overloads end in bind, which looks up each required id under the root and
 * wraps the included toolbar in its own binding. It throws naming the first id it cannot find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * Binding for activity_web_full_transparent. layoutToolbarActionbar is the included
 * toolbar_actionbar_close layout, exposed through its own binding.
 */
public final class ActivityWebFullTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ToolbarActionbarCloseBinding layoutToolbarActionbar;

  private ActivityWebFullTransparentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView imgBack,
      @NonNull ToolbarActionbarCloseBinding layoutToolbarActionbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.imgBack = imgBack;
    this.layoutToolbarActionbar = layoutToolbarActionbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebFullTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebFullTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the layout's own root and not
    // the parent; attaching is done by hand below, and passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_web_full_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebFullTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id holding
    // the missing view's id; for example, a layout without img_back ends with id = R.id.img_back.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_actionbar;
      View layoutToolbarActionbar = rootView.findViewById(id);
      if (layoutToolbarActionbar == null) {
        break missingId;
      }
      ToolbarActionbarCloseBinding binding_layoutToolbarActionbar = ToolbarActionbarCloseBinding.bind(layoutToolbarActionbar);

      // The root is cast without a check, so binding a view whose root is not a FrameLayout throws
      // ClassCastException after all lookups succeed.
      return new ActivityWebFullTransparentBinding((FrameLayout) rootView, frameContainer, imgBack,
          binding_layoutToolbarActionbar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception message
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
