/*
 * Binds the views of the video_call_bottom_switch_layout resource to typed final fields, so
 * callers reach them without their own lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up each required child by id. It either builds the instance, whose fields
 * are then all non-null, or throws naming the first id it could not find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class VideoCallBottomSwitchLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as avchatVideoBottomControl,
   * because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avchatCloseCamera;

  @NonNull
  public final ImageView avchatSwitchCamera;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout avchatVideoBottomControl;

  @NonNull
  public final ImageView avchatVideoLogout;

  @NonNull
  public final ImageView avchatVideoMute;

  @NonNull
  public final ImageView avchatVideoRecord;

  @NonNull
  public final TextView tvCancelVideo;

  @NonNull
  public final TextView tvChangeCamera;

  @NonNull
  public final TextView tvChangeToAudio;

  private VideoCallBottomSwitchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avchatCloseCamera, @NonNull ImageView avchatSwitchCamera,
      @NonNull LinearLayout avchatVideoBottomControl, @NonNull ImageView avchatVideoLogout,
      @NonNull ImageView avchatVideoMute, @NonNull ImageView avchatVideoRecord,
      @NonNull TextView tvCancelVideo, @NonNull TextView tvChangeCamera,
      @NonNull TextView tvChangeToAudio) {
    this.rootView = rootView;
    this.avchatCloseCamera = avchatCloseCamera;
    this.avchatSwitchCamera = avchatSwitchCamera;
    this.avchatVideoBottomControl = avchatVideoBottomControl;
    this.avchatVideoLogout = avchatVideoLogout;
    this.avchatVideoMute = avchatVideoMute;
    this.avchatVideoRecord = avchatVideoRecord;
    this.tvCancelVideo = tvCancelVideo;
    this.tvChangeCamera = tvChangeCamera;
    this.tvChangeToAudio = tvChangeToAudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallBottomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCallBottomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view. The attach is done below, so bind receives the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.video_call_bottom_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallBottomSwitchLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below, and the return
    // at its end means the throw is reached only after a null lookup. Lookups run in field order,
    // so if several ids are absent, the first one in that order is the one reported.
    missingId: {
      id = R.id.avchat_close_camera;
      ImageView avchatCloseCamera = rootView.findViewById(id);
      if (avchatCloseCamera == null) {
        break missingId;
      }

      id = R.id.avchat_switch_camera;
      ImageView avchatSwitchCamera = rootView.findViewById(id);
      if (avchatSwitchCamera == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and again at construction. A root of any other type
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout avchatVideoBottomControl = (LinearLayout) rootView;

      id = R.id.avchat_video_logout;
      ImageView avchatVideoLogout = rootView.findViewById(id);
      if (avchatVideoLogout == null) {
        break missingId;
      }

      id = R.id.avchat_video_mute;
      ImageView avchatVideoMute = rootView.findViewById(id);
      if (avchatVideoMute == null) {
        break missingId;
      }

      id = R.id.avchat_video_record;
      ImageView avchatVideoRecord = rootView.findViewById(id);
      if (avchatVideoRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel_video;
      TextView tvCancelVideo = rootView.findViewById(id);
      if (tvCancelVideo == null) {
        break missingId;
      }

      id = R.id.tv_change_camera;
      TextView tvChangeCamera = rootView.findViewById(id);
      if (tvChangeCamera == null) {
        break missingId;
      }

      id = R.id.tv_change_to_audio;
      TextView tvChangeToAudio = rootView.findViewById(id);
      if (tvChangeToAudio == null) {
        break missingId;
      }

      return new VideoCallBottomSwitchLayoutBinding((LinearLayout) rootView, avchatCloseCamera,
          avchatSwitchCamera, avchatVideoBottomControl, avchatVideoLogout, avchatVideoMute,
          avchatVideoRecord, tvCancelVideo, tvChangeCamera, tvChangeToAudio);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view. For example, an absent tv_change_to_audio yields a name ending in
    // "id/tv_change_to_audio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
