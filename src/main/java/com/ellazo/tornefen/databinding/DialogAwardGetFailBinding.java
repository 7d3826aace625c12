/*
 * Holds the dialog_award_get_fail layout: a LinearLayout root with an ImageButton, ibnClose, and
 * three TextViews, txtMessage, txtTitle and viewConfirm. Inflate creates the views and bind checks
 * the four ids in order, throwing with the first missing one's resource name. The binding sets no
 * text and registers no listeners, so callers wire the close and confirm views themselves.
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

public final class DialogAwardGetFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibnClose;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * A TextView, not a Button, so bind casts view_confirm to TextView.
   */
  @NonNull
  public final TextView viewConfirm;

  private DialogAwardGetFailBinding(@NonNull LinearLayout rootView,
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
  public static DialogAwardGetFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardGetFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent supplying layout params; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_award_get_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardGetFailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so if ibn_close is missing the message names it even when later views are
      // missing too.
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

      // A root that is not a LinearLayout makes this cast throw.
      return new DialogAwardGetFailBinding((LinearLayout) rootView, ibnClose, txtMessage, txtTitle,
          viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
