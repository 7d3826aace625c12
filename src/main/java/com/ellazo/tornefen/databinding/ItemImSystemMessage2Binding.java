/*
 * Binds item_im_system_message2, a LinearLayout root with eight child views found by ID, into one
 * object with a public field per view. Each inflate overload inflates the root detached, adds it
 * to the parent only when asked, and then calls bind. bind resolves each child by ID and throws on
 * the first ID it cannot find. The root is exposed both through getRoot and as
 * imSystemMessageLinner.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ItemImSystemMessage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSystemMessageBack;

  @NonNull
  public final FrameLayout imSystemMessageCannotclick;

  @NonNull
  public final LinearLayout imSystemMessageLinner;

  @NonNull
  public final TextView imSystemMessageTitle;

  @NonNull
  public final View imSystemMessageView;

  @NonNull
  public final TextView imSystemMessagetContent;

  @NonNull
  public final ImageView imgLoseEfficacy;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final HeadImageView notificationHead;

  /**
   * The constructor only stores references. bind is its only caller and passes every argument
   * non-null, with rootView and imSystemMessageLinner being the same object.
   */
  private ItemImSystemMessage2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imSystemMessageBack, @NonNull FrameLayout imSystemMessageCannotclick,
      @NonNull LinearLayout imSystemMessageLinner, @NonNull TextView imSystemMessageTitle,
      @NonNull View imSystemMessageView, @NonNull TextView imSystemMessagetContent,
      @NonNull ImageView imgLoseEfficacy, @NonNull LinearLayout llLayout,
      @NonNull HeadImageView notificationHead) {
    this.rootView = rootView;
    this.imSystemMessageBack = imSystemMessageBack;
    this.imSystemMessageCannotclick = imSystemMessageCannotclick;
    this.imSystemMessageLinner = imSystemMessageLinner;
    this.imSystemMessageTitle = imSystemMessageTitle;
    this.imSystemMessageView = imSystemMessageView;
    this.imSystemMessagetContent = imSystemMessagetContent;
    this.imgLoseEfficacy = imgLoseEfficacy;
    this.llLayout = llLayout;
    this.notificationHead = notificationHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImSystemMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImSystemMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // without adding it. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_im_system_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImSystemMessage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id holding that view's
    // ID. The checks run in field order, so when two views are missing, the one earlier in this
    // sequence is reported.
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

      // The root itself serves as this LinearLayout, so there is no lookup and no id update. A
      // root of another type fails here with ClassCastException instead of the missing-ID message.
      LinearLayout imSystemMessageLinner = (LinearLayout) rootView;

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

      id = R.id.llLayout;
      LinearLayout llLayout = rootView.findViewById(R.id.llLayout);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.notificationHead;
      HeadImageView notificationHead = rootView.findViewById(R.id.notificationHead);
      if (notificationHead == null) {
        break missingId;
      }

      return new ItemImSystemMessage2Binding((LinearLayout) rootView, imSystemMessageBack,
          imSystemMessageCannotclick, imSystemMessageLinner, imSystemMessageTitle,
          imSystemMessageView, imSystemMessagetContent, imgLoseEfficacy, llLayout,
          notificationHead);
    }
    // Only a break reaches here. The ID is turned into its resource name, such as
    // com.ellazo.tornefen:id/llLayout, so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
