/*
 * Binds avchat_video_layout, a RelativeLayout root holding one image view and five included
 * sub-layouts, each exposed as its own binding object. bind looks up the five container views and
 * the ImageView in a fixed order and hands each container to the matching binding's bind, so one
 * call checks the whole tree down through those nested bindings. The middle control is bound with
 * AvchatVideoCenterLayoutBinding.bind, which in turn binds its own refuse/receive child, giving
 * three levels of checks. Inflating and binding share the same bind path, and the result holds
 * only final fields set by the private constructor.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class AvchatVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvchatRecordLayoutBinding avchatRecordLayout;

  @NonNull
  public final VideoCallBottomSwitchLayoutBinding avchatVideoBottomControl;

  @NonNull
  public final AvchatVideoCenterLayoutBinding avchatVideoMiddleControl;

  @NonNull
  public final AvchatVideoPermissionLayoutBinding avchatVideoPermissionControl;

  @NonNull
  public final VideoSwitchAudioLayoutBinding avchatVideoTopControl;

  @NonNull
  public final ImageView imgDraweeView;

  private AvchatVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvchatRecordLayoutBinding avchatRecordLayout,
      @NonNull VideoCallBottomSwitchLayoutBinding avchatVideoBottomControl,
      @NonNull AvchatVideoCenterLayoutBinding avchatVideoMiddleControl,
      @NonNull AvchatVideoPermissionLayoutBinding avchatVideoPermissionControl,
      @NonNull VideoSwitchAudioLayoutBinding avchatVideoTopControl, @NonNull ImageView imgDraweeView) {
    this.rootView = rootView;
    this.avchatRecordLayout = avchatRecordLayout;
    this.avchatVideoBottomControl = avchatVideoBottomControl;
    this.avchatVideoMiddleControl = avchatVideoMiddleControl;
    this.avchatVideoPermissionControl = avchatVideoPermissionControl;
    this.avchatVideoTopControl = avchatVideoTopControl;
    this.imgDraweeView = imgDraweeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For inflate(inflater) the call becomes inflate(inflater, null, false): the root is inflated
   * without a parent, no addView happens, and bind runs on the detached root. With a parent and
   * attachToParent true, the root gets the parent's layout parameters and is then added as its
   * last child.
   */
  @NonNull
  public static AvchatVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avchat_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one; if both avchat_record_layout and img_drawee_view are absent, the message names
    // avchat_record_layout.
    missingId: {
      id = R.id.avchat_record_layout;
      View avchatRecordLayout = rootView.findViewById(id);
      if (avchatRecordLayout == null) {
        break missingId;
      }
      AvchatRecordLayoutBinding binding_avchatRecordLayout = AvchatRecordLayoutBinding.bind(avchatRecordLayout);

      id = R.id.avchat_video_bottom_control;
      View avchatVideoBottomControl = rootView.findViewById(id);
      if (avchatVideoBottomControl == null) {
        break missingId;
      }
      VideoCallBottomSwitchLayoutBinding binding_avchatVideoBottomControl = VideoCallBottomSwitchLayoutBinding.bind(avchatVideoBottomControl);

      id = R.id.avchat_video_middle_control;
      View avchatVideoMiddleControl = rootView.findViewById(id);
      if (avchatVideoMiddleControl == null) {
        break missingId;
      }
      // AvchatVideoCenterLayoutBinding.bind casts its argument to RelativeLayout, so the view with
      // id avchat_video_middle_control must be a RelativeLayout, and if any of its six required
      // children is absent the exception comes from there.
      AvchatVideoCenterLayoutBinding binding_avchatVideoMiddleControl = AvchatVideoCenterLayoutBinding.bind(avchatVideoMiddleControl);

      id = R.id.avchat_video_permission_control;
      View avchatVideoPermissionControl = rootView.findViewById(id);
      if (avchatVideoPermissionControl == null) {
        break missingId;
      }
      AvchatVideoPermissionLayoutBinding binding_avchatVideoPermissionControl = AvchatVideoPermissionLayoutBinding.bind(avchatVideoPermissionControl);

      id = R.id.avchat_video_top_control;
      View avchatVideoTopControl = rootView.findViewById(id);
      if (avchatVideoTopControl == null) {
        break missingId;
      }
      VideoSwitchAudioLayoutBinding binding_avchatVideoTopControl = VideoSwitchAudioLayoutBinding.bind(avchatVideoTopControl);

      id = R.id.img_drawee_view;
      ImageView imgDraweeView = rootView.findViewById(id);
      if (imgDraweeView == null) {
        break missingId;
      }

      return new AvchatVideoLayoutBinding((RelativeLayout) rootView, binding_avchatRecordLayout,
          binding_avchatVideoBottomControl, binding_avchatVideoMiddleControl,
          binding_avchatVideoPermissionControl, binding_avchatVideoTopControl, imgDraweeView);
    }
    // Reached only through a break, with id still holding the id whose lookup failed; the resource
    // name is resolved just to build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
