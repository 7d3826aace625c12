/*
 * Holds the dialog_center_confirm layout, a LinearLayout root with an ImageButton and three
 * TextViews. It checks the same four ids, ibn_close, txt_message, txt_title and view_confirm, in
 * the same order, as DialogAwardGetFailBinding, but inflates a different layout. Bind runs once
 * when the binding is made and throws with the first missing id's resource name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogCenterConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibnClose;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stored as a TextView, so whatever the layout puts under view_confirm must be a TextView.
   */
  @NonNull
  public final TextView viewConfirm;

  private DialogCenterConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibnClose, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.ibnClose = ibnClose;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView below is the only attach path and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_center_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // ibn_close is checked first; with it and view_confirm both missing, the message names
      // ibn_close.
      id = R.id.ibn_close;
      ImageButton ibnClose = (ImageButton) rootView.findViewById(id);
      if (ibnClose == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = (TextView) rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = (TextView) rootView.findViewById(id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCenterConfirmBinding((LinearLayout) rootView, ibnClose, txtMessage, txtTitle,
          viewConfirm);
    }
    // Only reached by a break, with id set to the first missing child, so the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
