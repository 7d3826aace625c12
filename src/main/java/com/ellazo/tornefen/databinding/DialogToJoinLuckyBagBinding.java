/*
 * Binds the dialog_to_join_lucky_bag layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds each required child by ID and passes the set to the private
 * constructor. getRoot returns the top LinearLayout. The constructor is private, so a binding can
 * only come from inflate or bind. If the layout drops or renames one of these IDs, bind throws
 * NullPointerException naming the first such ID, so the failure comes at binding time rather than
 * on later use of a field.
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

public final class DialogToJoinLuckyBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHasJoin;

  @NonNull
  public final LinearLayout layoutAwardGetSuccess;

  @NonNull
  public final LinearLayout llNotJoin;

  @NonNull
  public final TextView tvActivityJoinStatus;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLuckyBagWords;

  @NonNull
  public final TextView tvToSendWord;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * left null.
   */
  private DialogToJoinLuckyBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHasJoin, @NonNull LinearLayout layoutAwardGetSuccess,
      @NonNull LinearLayout llNotJoin, @NonNull TextView tvActivityJoinStatus,
      @NonNull TextView tvCountDown, @NonNull TextView tvLuckyBagWords,
      @NonNull TextView tvToSendWord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHasJoin = ivHasJoin;
    this.layoutAwardGetSuccess = layoutAwardGetSuccess;
    this.llNotJoin = llNotJoin;
    this.tvActivityJoinStatus = tvActivityJoinStatus;
    this.tvCountDown = tvCountDown;
    this.tvLuckyBagWords = tvLuckyBagWords;
    this.tvToSendWord = tvToSendWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static DialogToJoinLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToJoinLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the root can take layout
    // parameters from it, and attaching is done by hand below. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_to_join_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToJoinLuckyBagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHasJoin;
      ImageView ivHasJoin = rootView.findViewById(id);
      if (ivHasJoin == null) {
        break missingId;
      }

      // layoutAwardGetSuccess is the root itself, cast rather than looked up, so it is the same
      // object that getRoot returns. id is not updated for it, and a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view message.
      LinearLayout layoutAwardGetSuccess = (LinearLayout) rootView;

      id = R.id.llNotJoin;
      LinearLayout llNotJoin = rootView.findViewById(id);
      if (llNotJoin == null) {
        break missingId;
      }

      id = R.id.tvActivityJoinStatus;
      TextView tvActivityJoinStatus = rootView.findViewById(id);
      if (tvActivityJoinStatus == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvLuckyBagWords;
      TextView tvLuckyBagWords = rootView.findViewById(id);
      if (tvLuckyBagWords == null) {
        break missingId;
      }

      id = R.id.tvToSendWord;
      TextView tvToSendWord = rootView.findViewById(id);
      if (tvToSendWord == null) {
        break missingId;
      }

      return new DialogToJoinLuckyBagBinding((LinearLayout) rootView, ivClose, ivHasJoin,
          layoutAwardGetSuccess, llNotJoin, tvActivityJoinStatus, tvCountDown, tvLuckyBagWords,
          tvToSendWord);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null. For
    // example, if ivHasJoin is missing, ivClose was found and id equals R.id.ivHasJoin, so that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
