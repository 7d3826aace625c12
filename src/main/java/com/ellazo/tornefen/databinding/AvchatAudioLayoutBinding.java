/*
 * Binds the audio call screen: bind walks eleven ids under the root in a fixed order and keeps
 * each typed view. It builds the refuse/receive bar's own binding as soon as that include is
 * found. The first id that cannot be found stops the walk and is reported in a
 * NullPointerException; AvchatActivityBinding calls bind on its included avchat_audio_layout view.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/**
 * Views of avchat_audio_layout, the audio call screen. avchatAudioRefuseReceive is the included
 * refuse/receive bar.
 */
public final class AvchatAudioLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated or bound layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView avchatAudioHead;

  @NonNull
  public final ImageView avchatAudioLogout;

  @NonNull
  public final ImageView avchatAudioMute;

  @NonNull
  public final TextView avchatAudioNetunstable;

  @NonNull
  public final TextView avchatAudioNickname;

  @NonNull
  public final TextView avchatAudioNotify;

  /**
   * Holds a binding, not a view: the bar's buttons are reached as
   * avchatAudioRefuseReceive.avchatReceive and avchatAudioRefuseReceive.avchatRefuse, and its root
   * through getRoot().
   */
  @NonNull
  public final AvchatRefuseReceiveLayoutBinding avchatAudioRefuseReceive;

  @NonNull
  public final ImageView avchatAudioSpeaker;

  @NonNull
  public final TextView avchatAudioSwitchVideo;

  @NonNull
  public final Chronometer avchatAudioTime;

  @NonNull
  public final TextView avchatAudioWifiUnavailable;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * therefore non-null.
   */
  private AvchatAudioLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView avchatAudioHead, @NonNull ImageView avchatAudioLogout,
      @NonNull ImageView avchatAudioMute, @NonNull TextView avchatAudioNetunstable,
      @NonNull TextView avchatAudioNickname, @NonNull TextView avchatAudioNotify,
      @NonNull AvchatRefuseReceiveLayoutBinding avchatAudioRefuseReceive,
      @NonNull ImageView avchatAudioSpeaker, @NonNull TextView avchatAudioSwitchVideo,
      @NonNull Chronometer avchatAudioTime, @NonNull TextView avchatAudioWifiUnavailable) {
    this.rootView = rootView;
    this.avchatAudioHead = avchatAudioHead;
    this.avchatAudioLogout = avchatAudioLogout;
    this.avchatAudioMute = avchatAudioMute;
    this.avchatAudioNetunstable = avchatAudioNetunstable;
    this.avchatAudioNickname = avchatAudioNickname;
    this.avchatAudioNotify = avchatAudioNotify;
    this.avchatAudioRefuseReceive = avchatAudioRefuseReceive;
    this.avchatAudioSpeaker = avchatAudioSpeaker;
    this.avchatAudioSwitchVideo = avchatAudioSwitchVideo;
    this.avchatAudioTime = avchatAudioTime;
    this.avchatAudioWifiUnavailable = avchatAudioWifiUnavailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.avchat_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields, and id always holds the id being searched, so the
    // first missing one is the one reported.
    missingId: {
      id = R.id.avchat_audio_head;
      HeadImageView avchatAudioHead = rootView.findViewById(id);
      if (avchatAudioHead == null) {
        break missingId;
      }

      id = R.id.avchat_audio_logout;
      ImageView avchatAudioLogout = rootView.findViewById(id);
      if (avchatAudioLogout == null) {
        break missingId;
      }

      id = R.id.avchat_audio_mute;
      ImageView avchatAudioMute = rootView.findViewById(id);
      if (avchatAudioMute == null) {
        break missingId;
      }

      id = R.id.avchat_audio_netunstable;
      TextView avchatAudioNetunstable = rootView.findViewById(id);
      if (avchatAudioNetunstable == null) {
        break missingId;
      }

      id = R.id.avchat_audio_nickname;
      TextView avchatAudioNickname = rootView.findViewById(id);
      if (avchatAudioNickname == null) {
        break missingId;
      }

      id = R.id.avchat_audio_notify;
      TextView avchatAudioNotify = rootView.findViewById(id);
      if (avchatAudioNotify == null) {
        break missingId;
      }

      id = R.id.avchat_audio_refuse_receive;
      View avchatAudioRefuseReceive = rootView.findViewById(id);
      if (avchatAudioRefuseReceive == null) {
        break missingId;
      }
      // Binding the include now means a missing avchat_receive or avchat_refuse inside it throws
      // from AvchatRefuseReceiveLayoutBinding.bind before avchat_audio_speaker and the later ids
      // here are checked.
      AvchatRefuseReceiveLayoutBinding binding_avchatAudioRefuseReceive = AvchatRefuseReceiveLayoutBinding.bind(avchatAudioRefuseReceive);

      id = R.id.avchat_audio_speaker;
      ImageView avchatAudioSpeaker = rootView.findViewById(id);
      if (avchatAudioSpeaker == null) {
        break missingId;
      }

      id = R.id.avchat_audio_switch_video;
      TextView avchatAudioSwitchVideo = rootView.findViewById(id);
      if (avchatAudioSwitchVideo == null) {
        break missingId;
      }

      id = R.id.avchat_audio_time;
      // findViewById returns whatever view carries this id, so a layout that gives
      // avchat_audio_time another view type fails at this assignment with ClassCastException
      // instead of reporting a missing id.
      Chronometer avchatAudioTime = rootView.findViewById(id);
      if (avchatAudioTime == null) {
        break missingId;
      }

      id = R.id.avchat_audio_wifi_unavailable;
      TextView avchatAudioWifiUnavailable = rootView.findViewById(id);
      if (avchatAudioWifiUnavailable == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new AvchatAudioLayoutBinding((RelativeLayout) rootView, avchatAudioHead,
          avchatAudioLogout, avchatAudioMute, avchatAudioNetunstable, avchatAudioNickname,
          avchatAudioNotify, binding_avchatAudioRefuseReceive, avchatAudioSpeaker,
          avchatAudioSwitchVideo, avchatAudioTime, avchatAudioWifiUnavailable);
    }
    // Example: with every view present except avchat_audio_wifi_unavailable, the walk breaks at
    // the last lookup and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
