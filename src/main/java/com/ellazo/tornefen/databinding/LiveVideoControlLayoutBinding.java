/*
 * Binds R.layout.live_video_control_layout, whose root is a FrameLayout with one required child at
 * lin_send_news. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * that child, reuses the root itself for the liveVideoControlLayout field and builds the binding,
 * or throws naming the missing id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LiveVideoControlLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linSendNews;

  @NonNull
  public final FrameLayout liveVideoControlLayout;

  private LiveVideoControlLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linSendNews, @NonNull FrameLayout liveVideoControlLayout) {
    this.rootView = rootView;
    this.linSendNews = linSendNews;
    this.liveVideoControlLayout = liveVideoControlLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.live_video_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoControlLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.lin_send_news;
      LinearLayout linSendNews = rootView.findViewById(id);
      if (linSendNews == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so liveVideoControlLayout and getRoot() are one
      // object; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout liveVideoControlLayout = (FrameLayout) rootView;

      return new LiveVideoControlLayoutBinding((FrameLayout) rootView, linSendNews,
          liveVideoControlLayout);
    }
    // Reached only when lin_send_news is absent; its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
