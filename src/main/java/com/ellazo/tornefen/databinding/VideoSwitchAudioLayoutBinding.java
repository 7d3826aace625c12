/*
 * Binds the views of video_switch_audio_layout to typed final fields: a RelativeLayout root
 * holding a Chronometer, a text view and two nested relative layouts. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves four ids in order and constructs the
 * binding only if all are found; otherwise it throws with the resource name of the first one
 * missing.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class VideoSwitchAudioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avchatVideoNetunstable;

  @NonNull
  public final RelativeLayout avchatVideoSwitchAudio;

  /**
   * Typed as Chronometer, so callers can start and stop its elapsed-time display directly without
   * a cast.
   */
  @NonNull
  public final Chronometer avchatVideoTime;

  @NonNull
  public final RelativeLayout switchModeTopLayout;

  private VideoSwitchAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avchatVideoNetunstable,
      @NonNull RelativeLayout avchatVideoSwitchAudio, @NonNull Chronometer avchatVideoTime,
      @NonNull RelativeLayout switchModeTopLayout) {
    this.rootView = rootView;
    this.avchatVideoNetunstable = avchatVideoNetunstable;
    this.avchatVideoSwitchAudio = avchatVideoSwitchAudio;
    this.avchatVideoTime = avchatVideoTime;
    this.switchModeTopLayout = switchModeTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false in the inflater so bind always receives the layout's own root.
    // Attaching, when asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_switch_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSwitchAudioLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null lookup breaks to the throw after this block, so reaching the return means every
    // required view was found.
    missingId: {
      id = R.id.avchat_video_netunstable;
      TextView avchatVideoNetunstable = rootView.findViewById(id);
      if (avchatVideoNetunstable == null) {
        break missingId;
      }

      id = R.id.avchat_video_switch_audio;
      RelativeLayout avchatVideoSwitchAudio = rootView.findViewById(id);
      if (avchatVideoSwitchAudio == null) {
        break missingId;
      }

      id = R.id.avchat_video_time;
      Chronometer avchatVideoTime = rootView.findViewById(id);
      if (avchatVideoTime == null) {
        break missingId;
      }

      id = R.id.switch_mode_top_layout;
      RelativeLayout switchModeTopLayout = rootView.findViewById(id);
      if (switchModeTopLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new VideoSwitchAudioLayoutBinding((RelativeLayout) rootView, avchatVideoNetunstable,
          avchatVideoSwitchAudio, avchatVideoTime, switchModeTopLayout);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
