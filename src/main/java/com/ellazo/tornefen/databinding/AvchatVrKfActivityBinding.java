/*
 * Binds avchat_vr_kf_activity, whose root is a FrameLayout, into one object covering three nested
 * layout bindings, several image, text and container views, a mute CheckBox and a CustomWebView.
 * bind checks each required id in a fixed order and delegates the audio, surface and video
 * containers to their own bind methods, so one call checks the whole nested tree, including the
 * video layout's sub-bindings. The parentLayout field needs no lookup because it is the root
 * itself. Both inflate overloads end in bind, and the resulting fields are final and set once by
 * the private constructor.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CustomWebView;

public final class AvchatVrKfActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvchatAudioLayoutBinding avchatAudioLayout;

  @NonNull
  public final AvchatSurfaceLayoutBinding avchatSurfaceLayout;

  @NonNull
  public final AvchatVideoLayoutBinding avchatVideoLayout;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final CheckBox imgMute;

  @NonNull
  public final ImageView imgPic;

  /**
   * Same object as the one getRoot returns, since bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RelativeLayout releNetIcon;

  @NonNull
  public final RelativeLayout releUserInfo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOnlineNetcall;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CustomWebView vrWeb;

  private AvchatVrKfActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AvchatAudioLayoutBinding avchatAudioLayout,
      @NonNull AvchatSurfaceLayoutBinding avchatSurfaceLayout,
      @NonNull AvchatVideoLayoutBinding avchatVideoLayout, @NonNull ImageView imgHeader,
      @NonNull CheckBox imgMute, @NonNull ImageView imgPic, @NonNull FrameLayout parentLayout,
      @NonNull RelativeLayout releNetIcon, @NonNull RelativeLayout releUserInfo,
      @NonNull TextView tvCall, @NonNull TextView tvCancel, @NonNull TextView tvOnlineNetcall,
      @NonNull TextView tvUserName, @NonNull CustomWebView vrWeb) {
    this.rootView = rootView;
    this.avchatAudioLayout = avchatAudioLayout;
    this.avchatSurfaceLayout = avchatSurfaceLayout;
    this.avchatVideoLayout = avchatVideoLayout;
    this.imgHeader = imgHeader;
    this.imgMute = imgMute;
    this.imgPic = imgPic;
    this.parentLayout = parentLayout;
    this.releNetIcon = releNetIcon;
    this.releUserInfo = releUserInfo;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvOnlineNetcall = tvOnlineNetcall;
    this.tvUserName = tvUserName;
    this.vrWeb = vrWeb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVrKfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView
   * afterwards, so a null parent is allowed only when attachToParent is false, as in the
   * one-argument overload.
   */
  @NonNull
  public static AvchatVrKfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avchat_vr_kf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVrKfActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these checks decides which id the exception reports; for example, with both
    // img_mute and vr_web absent the message names img_mute, since its check comes first.
    missingId: {
      id = R.id.avchat_audio_layout;
      View avchatAudioLayout = rootView.findViewById(id);
      if (avchatAudioLayout == null) {
        break missingId;
      }
      AvchatAudioLayoutBinding binding_avchatAudioLayout = AvchatAudioLayoutBinding.bind(avchatAudioLayout);

      id = R.id.avchat_surface_layout;
      View avchatSurfaceLayout = rootView.findViewById(id);
      if (avchatSurfaceLayout == null) {
        break missingId;
      }
      AvchatSurfaceLayoutBinding binding_avchatSurfaceLayout = AvchatSurfaceLayoutBinding.bind(avchatSurfaceLayout);

      id = R.id.avchat_video_layout;
      View avchatVideoLayout = rootView.findViewById(id);
      if (avchatVideoLayout == null) {
        break missingId;
      }
      // AvchatVideoLayoutBinding.bind casts this view to RelativeLayout and binds its five nested
      // containers, so a failure deep inside the video layout surfaces here as an exception naming
      // the inner id.
      AvchatVideoLayoutBinding binding_avchatVideoLayout = AvchatVideoLayoutBinding.bind(avchatVideoLayout);

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.img_mute;
      CheckBox imgMute = rootView.findViewById(id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the first six lookups have passed, so a root of
      // another type causes a ClassCastException here, before the remaining ids are checked.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.rele_net_icon;
      RelativeLayout releNetIcon = rootView.findViewById(id);
      if (releNetIcon == null) {
        break missingId;
      }

      id = R.id.rele_user_info;
      RelativeLayout releUserInfo = rootView.findViewById(id);
      if (releUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_online_netcall;
      TextView tvOnlineNetcall = rootView.findViewById(id);
      if (tvOnlineNetcall == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vr_web;
      CustomWebView vrWeb = rootView.findViewById(id);
      if (vrWeb == null) {
        break missingId;
      }

      return new AvchatVrKfActivityBinding((FrameLayout) rootView, binding_avchatAudioLayout,
          binding_avchatSurfaceLayout, binding_avchatVideoLayout, imgHeader, imgMute, imgPic,
          parentLayout, releNetIcon, releUserInfo, tvCall, tvCancel, tvOnlineNetcall, tvUserName,
          vrWeb);
    }
    // Reached only via break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
