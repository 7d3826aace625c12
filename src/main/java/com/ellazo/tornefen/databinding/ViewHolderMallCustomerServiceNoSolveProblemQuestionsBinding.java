/*
 * Binds the views of view_holder_mall_customer_service_no_solve_problem_questions to typed final
 * fields: a linear layout and two text views under a RelativeLayout root. Both inflate overloads
 * end in bind. bind resolves three ids in order and returns the binding only when all are found;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewHolderMallCustomerServiceNoSolveProblemQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOperation;

  private ViewHolderMallCustomerServiceNoSolveProblemQuestionsBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvContent, @NonNull TextView tvOperation) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvOperation = tvOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallCustomerServiceNoSolveProblemQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given: the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceNoSolveProblemQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params from parent and keeps bind
    // working on the layout root. The addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_holder_mall_customer_service_no_solve_problem_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceNoSolveProblemQuestionsBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null lookup breaks to the throw, so the exception names the first missing id in the order
    // ll_content, tv_content, tv_operation.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHolderMallCustomerServiceNoSolveProblemQuestionsBinding(
          (RelativeLayout) rootView, llContent, tvContent, tvOperation);
    }
    // Resolves the id's resource name so the message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
