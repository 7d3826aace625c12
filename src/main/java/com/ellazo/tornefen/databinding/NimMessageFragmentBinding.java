/*
 * Holds final references to the views of the nim_message_fragment layout, whose root is a
 * LinearLayout. inflate creates the tree and forwards it to bind. bind resolves each required view
 * by id in a fixed order and reuses the root as messageActivityLayout. It builds the instance only
 * when every lookup succeeded; otherwise it throws with the name of the first missing id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;

public final class NimMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout linearUnread;

  /**
   * Declared as MsgBkImageView, so the view with this id must have that type or bind fails with
   * ClassCastException at its assignment.
   */
  @NonNull
  public final MsgBkImageView messageActivityBackground;

  /**
   * The root itself, as bind assigns it from rootView rather than by id.
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvUnreadMessage;

  private NimMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutPlayAudio, @NonNull LinearLayout linearUnread,
      @NonNull MsgBkImageView messageActivityBackground, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull TextView tvUnreadMessage) {
    this.rootView = rootView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.linearUnread = linearUnread;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false; attaching is done below so this method still returns the
    // layout root, with a supplied parent used only for layout params during inflation.
    View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup first stores its id; a null result breaks out with id still set, so the throw
    // after the block names exactly the view that stopped the search.
    missingId: {
      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = rootView.findViewById(id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.linear_unread;
      LinearLayout linearUnread = rootView.findViewById(id);
      if (linearUnread == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      MsgBkImageView messageActivityBackground = rootView.findViewById(id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      // Cast of the root, placed between lookups; a root that is not a LinearLayout throws
      // ClassCastException here, so the ids after it are never checked.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = rootView.findViewById(id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = rootView.findViewById(id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = rootView.findViewById(id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = rootView.findViewById(id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_unread_message;
      TextView tvUnreadMessage = rootView.findViewById(id);
      if (tvUnreadMessage == null) {
        break missingId;
      }

      return new NimMessageFragmentBinding((LinearLayout) rootView, layoutPlayAudio, linearUnread,
          messageActivityBackground, messageActivityLayout, messageActivityListViewContainer,
          messageListView, teamNotifyBarPanel, timer, timerTip, timerTipContainer, tvUnreadMessage);
    }
    // Example: without a view of id timer, the lookups before it pass, id stays R.id.timer, and
    // the message ends with its package:id/timer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
