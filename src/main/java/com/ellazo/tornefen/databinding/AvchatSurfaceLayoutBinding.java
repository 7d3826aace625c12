/*
 * Binds the video surface layout: bind finds four views in order, the large preview, the small
 * preview, its surrounding frame and the touch zone. It returns them with the FrameLayout root or
 * throws naming the first one missing. AvchatActivityBinding reaches this binding through its
 * avchat_surface_layout include.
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

/**
 * Views of avchat_surface_layout: the large and small video preview containers and the touch
 * zone over them.
 */
public final class AvchatSurfaceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout avchatLargeSizePreview;

  @NonNull
  public final LinearLayout avchatSmallSizePreview;

  @NonNull
  public final FrameLayout avchatSmallSizePreviewLayout;

  /**
   * Typed only as View, so any view class can carry avchat_touch_zone without a cast failure in
   * bind.
   */
  @NonNull
  public final View avchatTouchZone;

  private AvchatSurfaceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avchatLargeSizePreview, @NonNull LinearLayout avchatSmallSizePreview,
      @NonNull FrameLayout avchatSmallSizePreviewLayout, @NonNull View avchatTouchZone) {
    this.rootView = rootView;
    this.avchatLargeSizePreview = avchatLargeSizePreview;
    this.avchatSmallSizePreview = avchatSmallSizePreview;
    this.avchatSmallSizePreviewLayout = avchatSmallSizePreviewLayout;
    this.avchatTouchZone = avchatTouchZone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatSurfaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.avchat_surface_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatSurfaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each findViewById so that a break leaves the missing id for the message
    // below.
    missingId: {
      id = R.id.avchat_large_size_preview;
      LinearLayout avchatLargeSizePreview = rootView.findViewById(id);
      if (avchatLargeSizePreview == null) {
        break missingId;
      }

      id = R.id.avchat_small_size_preview;
      LinearLayout avchatSmallSizePreview = rootView.findViewById(id);
      if (avchatSmallSizePreview == null) {
        break missingId;
      }

      // avchatSmallSizePreview is looked up before this frame, so if both are absent the message
      // reports avchat_small_size_preview.
      id = R.id.avchat_small_size_preview_layout;
      FrameLayout avchatSmallSizePreviewLayout = rootView.findViewById(id);
      if (avchatSmallSizePreviewLayout == null) {
        break missingId;
      }

      id = R.id.avchat_touch_zone;
      View avchatTouchZone = rootView.findViewById(id);
      if (avchatTouchZone == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked; another root type throws ClassCastException.
      return new AvchatSurfaceLayoutBinding((FrameLayout) rootView, avchatLargeSizePreview,
          avchatSmallSizePreview, avchatSmallSizePreviewLayout, avchatTouchZone);
    }
    // Example: a layout lacking only avchat_touch_zone passes three lookups, breaks on the fourth,
    // and the message names avchat_touch_zone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
