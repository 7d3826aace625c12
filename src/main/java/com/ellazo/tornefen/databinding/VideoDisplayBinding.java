/*
 * Binds the views of the video_display layout, including an AdvanceTextureView, to typed final
 * fields. The inflate methods inflate the layout and pass its root to bind. bind looks up the
 * buffering prompt, the close image and the texture by id, and either builds the binding or throws
 * naming the first one that is absent.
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
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

public final class VideoDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bufferingPrompt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AdvanceTextureView liveTexture;

  private VideoDisplayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bufferingPrompt,
      @NonNull ImageView ivClose, @NonNull AdvanceTextureView liveTexture) {
    this.rootView = rootView;
    this.bufferingPrompt = bufferingPrompt;
    this.ivClose = ivClose;
    this.liveTexture = liveTexture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // manual addView then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDisplayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Any null lookup breaks out to the throw, so the exception names the first missing id in the
    // order buffering_prompt, ivClose, liveTexture.
    missingId: {
      id = R.id.buffering_prompt;
      FrameLayout bufferingPrompt = rootView.findViewById(id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.liveTexture;
      AdvanceTextureView liveTexture = rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new VideoDisplayBinding((FrameLayout) rootView, bufferingPrompt, ivClose, liveTexture);
    }
    // Converts the int id into its resource name so the message is readable rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
