/*
 * Binds the activity_panorama_map layout, whose root is a FrameLayout holding one PanoramaView, to
 * typed references. inflate inflates the layout and hands its root to bind; bind looks up the
 * panorama view by id and throws if it is absent, otherwise it wraps both views in a new instance.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.ellazo.tornefen.R;

public final class ActivityPanoramaMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PanoramaView panoramaView;

  private ActivityPanoramaMapBinding(@NonNull FrameLayout rootView,
      @NonNull PanoramaView panoramaView) {
    this.rootView = rootView;
    this.panoramaView = panoramaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanoramaMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanoramaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters; attaching happens below when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_panorama_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanoramaMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.panoramaView;
      PanoramaView panoramaView = rootView.findViewById(id);
      if (panoramaView == null) {
        break missingId;
      }

      return new ActivityPanoramaMapBinding((FrameLayout) rootView, panoramaView);
    }
    // Reached only when the lookup above failed; id still holds the panoramaView id, whose
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
