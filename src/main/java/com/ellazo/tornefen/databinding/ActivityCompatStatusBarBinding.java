/*
 * Holds the LinearLayout root of activity_compat_status_bar with a FrameLayout
 * (frame_layout_content_place) and a plain View (view_status_bar_place). Both inflate overloads
 * inflate unattached, add the root to the parent when asked, and call bind. bind finds both views
 * and builds the binding only if both are present, otherwise it throws.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ActivityCompatStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContentPlace;

  @NonNull
  public final View viewStatusBarPlace;

  private ActivityCompatStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutContentPlace, @NonNull View viewStatusBarPlace) {
    this.rootView = rootView;
    this.frameLayoutContentPlace = frameLayoutContentPlace;
    this.viewStatusBarPlace = viewStatusBarPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompatStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompatStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_compat_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompatStatusBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // The content frame is checked before the status bar view. If only view_status_bar_place is
    // missing, id holds that id when the block breaks, so the exception names it.
    missingId: {
      id = R.id.frame_layout_content_place;
      FrameLayout frameLayoutContentPlace = rootView.findViewById(id);
      if (frameLayoutContentPlace == null) {
        break missingId;
      }

      id = R.id.view_status_bar_place;
      // The result is typed as View, so any widget with this id passes; only presence is checked,
      // not class.
      View viewStatusBarPlace = rootView.findViewById(id);
      if (viewStatusBarPlace == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityCompatStatusBarBinding((LinearLayout) rootView, frameLayoutContentPlace,
          viewStatusBarPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
