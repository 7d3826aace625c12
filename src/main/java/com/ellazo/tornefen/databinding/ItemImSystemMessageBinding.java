/*
 * Binds item_im_system_message, a LinearLayout root with eight children found by ID, into a holder
 * with one public field per view. Both inflate overloads produce a detached root, attach it only
 * when asked, and then call bind. bind resolves the views in a fixed order and throws
 * NullPointerException naming the first absent ID. The root appears twice, as getRoot's result and
 * as imSystemMessageLinner.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemImSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSystemMessageBack;

  @NonNull
  public final FrameLayout imSystemMessageCannotclick;

  @NonNull
  public final LinearLayout imSystemMessageLinner;

  @NonNull
  public final TextView imSystemMessageTime;

  @NonNull
  public final TextView imSystemMessageTitle;

  @NonNull
  public final View imSystemMessageView;

  @NonNull
  public final TextView imSystemMessagetContent;

  @NonNull
  public final ImageView imgLoseEfficacy;

  @NonNull
  public final ImageView rcUnreadMessageIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. rootView and
   * imSystemMessageLinner receive the same instance.
   */
  private ItemImSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imSystemMessageBack, @NonNull FrameLayout imSystemMessageCannotclick,
      @NonNull LinearLayout imSystemMessageLinner, @NonNull TextView imSystemMessageTime,
      @NonNull TextView imSystemMessageTitle, @NonNull View imSystemMessageView,
      @NonNull TextView imSystemMessagetContent, @NonNull ImageView imgLoseEfficacy,
      @NonNull ImageView rcUnreadMessageIcon) {
    this.rootView = rootView;
    this.imSystemMessageBack = imSystemMessageBack;
    this.imSystemMessageCannotclick = imSystemMessageCannotclick;
    this.imSystemMessageLinner = imSystemMessageLinner;
    this.imSystemMessageTime = imSystemMessageTime;
    this.imSystemMessageTitle = imSystemMessageTitle;
    this.imSystemMessageView = imSystemMessageView;
    this.imSystemMessagetContent = imSystemMessagetContent;
    this.imgLoseEfficacy = imgLoseEfficacy;
    this.rcUnreadMessageIcon = rcUnreadMessageIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by the addView below,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_im_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSystemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the view currently being looked up, and a failed check breaks out of this block
    // with id still set to that view. For example, if im_system_message_time is absent, the
    // message names it and the later lookups never run.
    missingId: {
      id = R.id.im_system_message_back;
      ImageView imSystemMessageBack = rootView.findViewById(R.id.im_system_message_back);
      if (imSystemMessageBack == null) {
        break missingId;
      }

      id = R.id.im_system_message_cannotclick;
      FrameLayout imSystemMessageCannotclick = rootView.findViewById(R.id.im_system_message_cannotclick);
      if (imSystemMessageCannotclick == null) {
        break missingId;
      }

      // This view is taken from the root by a cast rather than a lookup, leaving id unchanged. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout imSystemMessageLinner = (LinearLayout) rootView;

      id = R.id.im_system_message_time;
      TextView imSystemMessageTime = rootView.findViewById(R.id.im_system_message_time);
      if (imSystemMessageTime == null) {
        break missingId;
      }

      id = R.id.im_system_message_title;
      TextView imSystemMessageTitle = rootView.findViewById(R.id.im_system_message_title);
      if (imSystemMessageTitle == null) {
        break missingId;
      }

      id = R.id.im_system_message_view;
      View imSystemMessageView = rootView.findViewById(R.id.im_system_message_view);
      if (imSystemMessageView == null) {
        break missingId;
      }

      id = R.id.im_system_messaget_content;
      TextView imSystemMessagetContent = rootView.findViewById(R.id.im_system_messaget_content);
      if (imSystemMessagetContent == null) {
        break missingId;
      }

      id = R.id.img_lose_efficacy;
      ImageView imgLoseEfficacy = rootView.findViewById(R.id.img_lose_efficacy);
      if (imgLoseEfficacy == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_icon;
      ImageView rcUnreadMessageIcon = rootView.findViewById(R.id.rc_unread_message_icon);
      if (rcUnreadMessageIcon == null) {
        break missingId;
      }

      // This root cast repeats the one used for imSystemMessageLinner, so it succeeds once that
      // one has.
      return new ItemImSystemMessageBinding((LinearLayout) rootView, imSystemMessageBack,
          imSystemMessageCannotclick, imSystemMessageLinner, imSystemMessageTime,
          imSystemMessageTitle, imSystemMessageView, imSystemMessagetContent, imgLoseEfficacy,
          rcUnreadMessageIcon);
    }
    // Only a break reaches here. getResourceName turns the integer ID into a readable name, such
    // as com.ellazo.tornefen:id/rc_unread_message_icon, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
