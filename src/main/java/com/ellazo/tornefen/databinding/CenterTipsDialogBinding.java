/*
 * Binds center_tips_dialog, a LinearLayout root holding a title, content text, positive and
 * negative text views, a close ImageButton, a content container and two further views, tvLine and
 * viewSpilt, into one object of final fields. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the eight ids in a fixed order and constructs the binding only
 * when all are present, otherwise throwing a NullPointerException with the resource name of the
 * first absent id.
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

public final class CenterTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView dialogContens;

  @NonNull
  public final TextView dialogNegative;

  @NonNull
  public final TextView dialogPositive;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvLine;

  /**
   * Typed as plain View, so bind accepts any view class under view_spilt; only the presence of the
   * id is checked.
   */
  @NonNull
  public final View viewSpilt;

  private CenterTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView dialogContens, @NonNull TextView dialogNegative,
      @NonNull TextView dialogPositive, @NonNull TextView dialogTitle,
      @NonNull LinearLayout linearContent, @NonNull TextView tvLine, @NonNull View viewSpilt) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogContens = dialogContens;
    this.dialogNegative = dialogNegative;
    this.dialogPositive = dialogPositive;
    this.dialogTitle = dialogTitle;
    this.linearContent = linearContent;
    this.tvLine = tvLine;
    this.viewSpilt = viewSpilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only layout parameters because the inflater is called with attachToParent
   * false; the root is added afterwards through addView when the flag is true, so in that case
   * parent must be non-null.
   */
  @NonNull
  public static CenterTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterTipsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a layout without dialog_negative fails after btn_close and dialog_contens are
    // found, and the message names dialog_negative; later ids such as view_spilt are never
    // checked.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_contens;
      TextView dialogContens = rootView.findViewById(id);
      if (dialogContens == null) {
        break missingId;
      }

      id = R.id.dialog_negative;
      TextView dialogNegative = rootView.findViewById(id);
      if (dialogNegative == null) {
        break missingId;
      }

      id = R.id.dialog_positive;
      TextView dialogPositive = rootView.findViewById(id);
      if (dialogPositive == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.view_spilt;
      View viewSpilt = rootView.findViewById(id);
      if (viewSpilt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed in has another type,
      // which can happen when bind is called directly on some other view.
      return new CenterTipsDialogBinding((LinearLayout) rootView, btnClose, dialogContens,
          dialogNegative, dialogPositive, dialogTitle, linearContent, tvLine, viewSpilt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
