/*
 * Wraps one item_evaluate_label_level row: a choice image and a level text under a
 * ConstraintLayout. inflate creates the tree and hands it to bind, which finds iv_choice and then
 * tv_level. If either is absent it throws with that ID's resource name; otherwise it returns the
 * holder.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ItemEvaluateLabelLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvLevel;

  private ItemEvaluateLabelLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoice, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateLabelLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateLabelLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, the row root comes back directly and the parent only
    // lends layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate_label_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateLabelLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The check order matters only for the error message: iv_choice is reported before tv_level
      // when both are missing.
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children exist.
      return new ItemEvaluateLabelLevelBinding((ConstraintLayout) rootView, ivChoice, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException carrying the resource name, not a checked exception,
    // so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
