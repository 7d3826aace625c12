/*
 * Holds references to the seven children of the dialog_intent_regis layout under a
 * ConstraintLayout root: a LinearLayout, five TextViews and a View. inflate creates the tree and
 * delegates to bind, which looks up each child by ID in declaration order and builds the binding
 * only if all seven exist. Callers then read the public final fields directly; nothing here
 * attaches listeners or changes any view.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DialogIntentRegisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final View vLine;

  /**
   * Stores the root and the seven views unchanged; bind guarantees they are non-null, and nothing
   * here checks it.
   */
  private DialogIntentRegisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llList, @NonNull TextView tvBuy, @NonNull TextView tvClose,
      @NonNull TextView tvLease, @NonNull TextView tvRent, @NonNull TextView tvSale,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llList = llList;
    this.tvBuy = tvBuy;
    this.tvClose = tvClose;
    this.tvLease = tvLease;
    this.tvRent = tvRent;
    this.tvSale = tvSale;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntentRegisBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is attached to nothing until a caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntentRegisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout root and bind can cast it. The addView call below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_intent_regis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntentRegisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If llList and tvBuy are found but tvClose is not, the break leaves id at R.id.tvClose,
      // which the error message then reports.
      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLease;
      TextView tvLease = rootView.findViewById(id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tvRent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogIntentRegisBinding((ConstraintLayout) rootView, llList, tvBuy, tvClose,
          tvLease, tvRent, tvSale, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
