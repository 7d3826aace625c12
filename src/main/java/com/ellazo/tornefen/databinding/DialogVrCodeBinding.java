/*
 * Binds the dialog_vr_code layout. inflate builds the view tree, and bind looks up seven child
 * views by ID in a fixed order and passes them to the private constructor. getRoot gives back the
 * top LinearLayout. Binding stops at the first missing ID and throws NullPointerException carrying
 * that ID's resource name, so later IDs are never checked.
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

public final class DialogVrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearWaiting;

  @NonNull
  public final TextView rvRebroadcast;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMessage;

  /**
   * Typed only as View, so the lookup of R.id.view accepts a widget of any type with that ID.
   */
  @NonNull
  public final View view;

  private DialogVrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearWaiting, @NonNull TextView rvRebroadcast, @NonNull TextView title,
      @NonNull TextView tvKnow, @NonNull TextView tvMessage, @NonNull View view) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearWaiting = linearWaiting;
    this.rvRebroadcast = rvRebroadcast;
    this.title = title;
    this.tvKnow = tvKnow;
    this.tvMessage = tvMessage;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is left to the check below. That
    // check throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_vr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVrCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_waiting;
      LinearLayout linearWaiting = rootView.findViewById(id);
      if (linearWaiting == null) {
        break missingId;
      }

      id = R.id.rv_rebroadcast;
      TextView rvRebroadcast = rootView.findViewById(id);
      if (rvRebroadcast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // This last lookup is reached only if all six earlier views were found. Had tv_know been
      // missing, id would stay R.id.tv_know, and tv_message and view would never be looked up.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException, and it does so only after all lookups have succeeded.
      return new DialogVrCodeBinding((LinearLayout) rootView, imgClose, linearWaiting,
          rvRebroadcast, title, tvKnow, tvMessage, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
