/*
 * Holds the views of one item_evaluate_label row: a RecyclerView and a label text inside a
 * ConstraintLayout. inflate builds the tree and delegates to bind, which checks rv_level before
 * tv_label and either returns the holder or throws naming the first missing ID. Nothing here sets
 * an adapter or layout manager on the RecyclerView; the binding only exposes it.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemEvaluateLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvLabel;

  private ItemEvaluateLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLevel, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.rvLevel = rvLevel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned instead of the parent because attachment is passed as false, and it is
    // attached manually only on request. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // Both children were found; the root must still be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemEvaluateLabelBinding((ConstraintLayout) rootView, rvLevel, tvLabel);
    }
    // Because rv_level is checked first, a tree with neither child reports rv_level's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
