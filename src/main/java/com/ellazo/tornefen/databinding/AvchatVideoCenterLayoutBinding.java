/*
 * Binds the views of the avchat_video_center_layout resource, whose root is a RelativeLayout, into
 * one object of typed, non-null fields. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind, and both paths end in bind. bind
 * looks up each required child by id and builds the object only when every lookup succeeds. The
 * refuse/receive area is exposed as a nested binding built by that binding's own bind, not as a
 * plain view. Every field is final and set once by the private constructor, which only bind calls.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class AvchatVideoCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadImageView avchatVideoHead;

  @NonNull
  public final TextView avchatVideoNickname;

  @NonNull
  public final TextView avchatVideoNotify;

  /**
   * Nested binding built from the child with id avchat_video_refuse_receive, so the views inside
   * that area are reached through this field rather than directly through this class.
   */
  @NonNull
  public final AvchatRefuseReceiveLayoutBinding avchatVideoRefuseReceive;

  @NonNull
  public final TextView avchatVideoWifiUnavailable;

  @NonNull
  public final TextView tvUserInfo;

  private AvchatVideoCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadImageView avchatVideoHead, @NonNull TextView avchatVideoNickname,
      @NonNull TextView avchatVideoNotify,
      @NonNull AvchatRefuseReceiveLayoutBinding avchatVideoRefuseReceive,
      @NonNull TextView avchatVideoWifiUnavailable, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.avchatVideoHead = avchatVideoHead;
    this.avchatVideoNickname = avchatVideoNickname;
    this.avchatVideoNotify = avchatVideoNotify;
    this.avchatVideoRefuseReceive = avchatVideoRefuseReceive;
    this.avchatVideoWifiUnavailable = avchatVideoWifiUnavailable;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters for the
   * root; attaching happens afterwards with addView, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static AvchatVideoCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avchat_video_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoCenterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avchat_video_head;
      HeadImageView avchatVideoHead = rootView.findViewById(id);
      if (avchatVideoHead == null) {
        break missingId;
      }

      id = R.id.avchat_video_nickname;
      TextView avchatVideoNickname = rootView.findViewById(id);
      if (avchatVideoNickname == null) {
        break missingId;
      }

      id = R.id.avchat_video_notify;
      TextView avchatVideoNotify = rootView.findViewById(id);
      if (avchatVideoNotify == null) {
        break missingId;
      }

      id = R.id.avchat_video_refuse_receive;
      View avchatVideoRefuseReceive = rootView.findViewById(id);
      if (avchatVideoRefuseReceive == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind, so a view absent inside the refuse/receive area
      // makes that call throw with the inner view's id instead of one of this method's ids.
      AvchatRefuseReceiveLayoutBinding binding_avchatVideoRefuseReceive = AvchatRefuseReceiveLayoutBinding.bind(avchatVideoRefuseReceive);

      id = R.id.avchat_video_wifi_unavailable;
      TextView avchatVideoWifiUnavailable = rootView.findViewById(id);
      if (avchatVideoWifiUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type ends in a
      // ClassCastException rather than the missing-view error below.
      return new AvchatVideoCenterLayoutBinding((RelativeLayout) rootView, avchatVideoHead,
          avchatVideoNickname, avchatVideoNotify, binding_avchatVideoRefuseReceive,
          avchatVideoWifiUnavailable, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
