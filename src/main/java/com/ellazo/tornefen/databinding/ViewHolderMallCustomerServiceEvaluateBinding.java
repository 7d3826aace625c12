/*
 * Binds the views of view_holder_mall_customer_service_evaluate to typed final fields: two radio
 * buttons, a radio group, a rating bar and a text view under a RelativeLayout root. The inflate
 * overloads produce the root and pass it to bind. bind resolves five ids in order and either
 * builds the binding or throws naming the first missing one.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewHolderMallCustomerServiceEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbLeft;

  /**
   * Despite the shared prefix, rbLevel is a RatingBar while rbLeft and rbRight are RadioButtons;
   * the types come from the lookups in bind.
   */
  @NonNull
  public final RatingBar rbLevel;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final TextView tvOperation;

  private ViewHolderMallCustomerServiceEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbLeft, @NonNull RatingBar rbLevel, @NonNull RadioButton rbRight,
      @NonNull RadioGroup rgGroup, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.rbLeft = rbLeft;
    this.rbLevel = rbLevel;
    this.rbRight = rbRight;
    this.rgGroup = rgGroup;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallCustomerServiceEvaluateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceEvaluateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so bind gets the layout root rather than the parent. The
    // following addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_mall_customer_service_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceEvaluateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each null lookup breaks to the throw, so the return is reached only if all five views exist.
    missingId: {
      id = R.id.rb_left;
      RadioButton rbLeft = rootView.findViewById(id);
      if (rbLeft == null) {
        break missingId;
      }

      id = R.id.rb_level;
      RatingBar rbLevel = rootView.findViewById(id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.rb_right;
      RadioButton rbRight = rootView.findViewById(id);
      if (rbRight == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = rootView.findViewById(id);
      if (rgGroup == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ViewHolderMallCustomerServiceEvaluateBinding((RelativeLayout) rootView, rbLeft,
          rbLevel, rbRight, rgGroup, tvOperation);
    }
    // Turns the int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
