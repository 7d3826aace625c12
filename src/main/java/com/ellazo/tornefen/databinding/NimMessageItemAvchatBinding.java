/*
 * Binds the nim_message_item_avchat layout, a LinearLayout root plus one TextView and two
 * ImageViews found by id. inflate builds the tree and calls bind. bind takes the root as
 * messageItemAvchatContent and then looks up the other three views in order, constructing the
 * instance only if all of them exist.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class NimMessageItemAvchatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast in bind.
   */
  @NonNull
  public final LinearLayout messageItemAvchatContent;

  @NonNull
  public final TextView messageItemAvchatState;

  @NonNull
  public final ImageView messageItemAvchatTypeImg;

  @NonNull
  public final ImageView messageItemAvchatTypeImgRight;

  private NimMessageItemAvchatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageItemAvchatContent, @NonNull TextView messageItemAvchatState,
      @NonNull ImageView messageItemAvchatTypeImg,
      @NonNull ImageView messageItemAvchatTypeImgRight) {
    this.rootView = rootView;
    this.messageItemAvchatContent = messageItemAvchatContent;
    this.messageItemAvchatState = messageItemAvchatState;
    this.messageItemAvchatTypeImg = messageItemAvchatTypeImg;
    this.messageItemAvchatTypeImgRight = messageItemAvchatTypeImgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageItemAvchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below if asked, so the result is always this layout's root; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_item_avchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageItemAvchatBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The cast runs before id is ever set, but a failed cast throws ClassCastException rather
      // than breaking, and id is assigned before every break, so the throw below always has a
      // defined id.
      LinearLayout messageItemAvchatContent = (LinearLayout) rootView;

      id = R.id.message_item_avchat_state;
      TextView messageItemAvchatState = rootView.findViewById(id);
      if (messageItemAvchatState == null) {
        break missingId;
      }

      id = R.id.message_item_avchat_type_img;
      ImageView messageItemAvchatTypeImg = rootView.findViewById(id);
      if (messageItemAvchatTypeImg == null) {
        break missingId;
      }

      id = R.id.message_item_avchat_type_img_right;
      ImageView messageItemAvchatTypeImgRight = rootView.findViewById(id);
      if (messageItemAvchatTypeImgRight == null) {
        break missingId;
      }

      return new NimMessageItemAvchatBinding((LinearLayout) rootView, messageItemAvchatContent,
          messageItemAvchatState, messageItemAvchatTypeImg, messageItemAvchatTypeImgRight);
    }
    // Names the first missing id, for example package:id/message_item_avchat_state if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
