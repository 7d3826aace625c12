/*
 * Binds the video-player layout, whose top element is itself the video view, so no child lookup is
 * done. bind casts the given root once and stores it both as the root and as the named view field,
 * so the two refer to the same object.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.hftsoftapp.jikplayer.media.IMIjkVideoView;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final IMIjkVideoView rootView;

  @NonNull
  public final IMIjkVideoView viewExtendVideo;

  private LayoutVideoPlayerBinding(@NonNull IMIjkVideoView rootView,
      @NonNull IMIjkVideoView viewExtendVideo) {
    this.rootView = rootView;
    this.viewExtendVideo = viewExtendVideo;
  }

  @Override
  @NonNull
  public IMIjkVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the ID lookups used by the other bindings; a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an IMIjkVideoView throws ClassCastException here, before a binding is
    // constructed.
    IMIjkVideoView viewExtendVideo = (IMIjkVideoView) rootView;

    return new LayoutVideoPlayerBinding((IMIjkVideoView) rootView, viewExtendVideo);
  }
}
