/*
 * Gives typed access to the fragment_im layout: a root LinearLayout holding a frame container, a
 * chat layout, a status bar view and a not-yet-inflated ViewStub. Both inflate overloads feed
 * bind, which looks up the four children in a fixed order. bind either returns a binding with
 * every field set or throws with the resource name of the first child it could not find.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class FragmentImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentIm;

  @NonNull
  public final LinearLayout imChatLayout;

  @NonNull
  public final View imStatusBar;

  @NonNull
  public final ViewStub stubNotificationTip;

  private FragmentImBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentIm,
      @NonNull LinearLayout imChatLayout, @NonNull View imStatusBar,
      @NonNull ViewStub stubNotificationTip) {
    this.rootView = rootView;
    this.fragmentIm = fragmentIm;
    this.imChatLayout = imChatLayout;
    this.imStatusBar = imStatusBar;
    this.stubNotificationTip = stubNotificationTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params that suit the parent;
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_im;
      FrameLayout fragmentIm = rootView.findViewById(id);
      if (fragmentIm == null) {
        break missingId;
      }

      id = R.id.im_chat_layout;
      LinearLayout imChatLayout = rootView.findViewById(id);
      if (imChatLayout == null) {
        break missingId;
      }

      id = R.id.im_status_bar;
      // Typed as plain View, so any view class carrying this id passes the check.
      View imStatusBar = rootView.findViewById(id);
      if (imStatusBar == null) {
        break missingId;
      }

      id = R.id.stub_notification_tip;
      // findViewById finds a ViewStub only until the stub is inflated, because inflating replaces
      // it in the hierarchy; a root bound after that fails here with this id.
      ViewStub stubNotificationTip = rootView.findViewById(id);
      if (stubNotificationTip == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentImBinding((LinearLayout) rootView, fragmentIm, imChatLayout, imStatusBar,
          stubNotificationTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
