/*
 * Binds the stub_notification_tip layout: a RelativeLayout root that is also the tip container,
 * plus a close ImageView inside it. bind looks up only btn_close; the container field is the root
 * itself, so a missing close button is the only failure that produces the named-id exception.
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

public final class StubNotificationTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout layoutNotificationMessageTip;

  private StubNotificationTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull RelativeLayout layoutNotificationMessageTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutNotificationMessageTip = layoutNotificationMessageTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNotificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a parent; the caller attaches it
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_notification_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNotificationTipBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup here: the container is the root cast to RelativeLayout, so
      // layoutNotificationMessageTip and getRoot() return the same view.
      RelativeLayout layoutNotificationMessageTip = (RelativeLayout) rootView;

      return new StubNotificationTipBinding((RelativeLayout) rootView, btnClose,
          layoutNotificationMessageTip);
    }
    // This line runs only after the btn_close lookup fails, so id always holds R.id.btn_close
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
