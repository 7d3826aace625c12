/*
 * Maps the dialog_complaints layout onto typed fields: a text input, a count text, a title, a
 * close icon and one operation text. Both inflate overloads inflate the layout and defer to bind.
 * bind finds all five children by id and constructs an instance only when none is missing;
 * otherwise it throws a NullPointerException with the missing id's name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogComplaintsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOperation;

  private DialogComplaintsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvCount,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivDialogClose = ivDialogClose;
    this.tvCount = tvCount;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached even when attachToParent is true, so the
    // addView below is the single place it gets a parent; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_input;
      // findViewById takes its return type from the variable, so a view with this id that is not
      // an EditText fails here with ClassCastException instead of returning null.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogComplaintsBinding((RelativeLayout) rootView, etInput, ivDialogClose,
          tvCount, tvDialogTitle, tvOperation);
    }
    // id still holds whichever lookup broke out of the block, so its resource name identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
