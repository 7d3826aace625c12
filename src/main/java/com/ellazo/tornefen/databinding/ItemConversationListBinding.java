/*
 * Binds one item_conversation_list row, a RelativeLayout holding a date text, a frame, a left
 * image, an unread-count text with its icon, and preview and title texts. inflate produces the
 * tree and passes it to bind, which resolves six children by ID in a fixed order and stops at the
 * first one that is absent, reporting its resource name. relytSystemMessage is not looked up: it
 * is the root cast again, so it and getRoot() return the same object.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemConversationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout rcItem1;

  @NonNull
  public final ImageView rcLeft;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final ImageView rcUnreadMessageIcon;

  /**
   * Same instance as rootView; bind assigns it from the root instead of finding it by ID.
   */
  @NonNull
  public final RelativeLayout relytSystemMessage;

  @NonNull
  public final TextView threadPreview;

  @NonNull
  public final TextView threadTitle;

  private ItemConversationListBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull FrameLayout rcItem1, @NonNull ImageView rcLeft,
      @NonNull TextView rcUnreadMessage, @NonNull ImageView rcUnreadMessageIcon,
      @NonNull RelativeLayout relytSystemMessage, @NonNull TextView threadPreview,
      @NonNull TextView threadTitle) {
    this.rootView = rootView;
    this.date = date;
    this.rcItem1 = rcItem1;
    this.rcLeft = rcLeft;
    this.rcUnreadMessage = rcUnreadMessage;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
    this.relytSystemMessage = relytSystemMessage;
    this.threadPreview = threadPreview;
    this.threadTitle = threadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation so that the row root is returned. A non-null
    // parent still provides layout params, and it must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rc_item1;
      FrameLayout rcItem1 = rootView.findViewById(id);
      if (rcItem1 == null) {
        break missingId;
      }

      id = R.id.rc_left;
      ImageView rcLeft = rootView.findViewById(id);
      if (rcLeft == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = rootView.findViewById(id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon;
      ImageView rcUnreadMessageIcon = rootView.findViewById(id);
      if (rcUnreadMessageIcon == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, because the root itself fills this field. A
      // later missing thread_preview or thread_title therefore still reports its own ID.
      RelativeLayout relytSystemMessage = (RelativeLayout) rootView;

      id = R.id.thread_preview;
      TextView threadPreview = rootView.findViewById(id);
      if (threadPreview == null) {
        break missingId;
      }

      id = R.id.thread_title;
      TextView threadTitle = rootView.findViewById(id);
      if (threadTitle == null) {
        break missingId;
      }

      return new ItemConversationListBinding((RelativeLayout) rootView, date, rcItem1, rcLeft,
          rcUnreadMessage, rcUnreadMessageIcon, relytSystemMessage, threadPreview, threadTitle);
    }
    // The name comes from the last id assigned before the break. For a row missing both rc_left
    // and thread_title, the message names rc_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
