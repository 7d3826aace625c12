/*
 * Gives typed access to the views of the mall customer service questions layout. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind finds six required
 * children by id and hands them, with the root, to the private constructor. Every field is final
 * and set once, so a binding always matches the tree it was built from. Whether a caller starts
 * from a LayoutInflater or from an already inflated view, the work ends in bind, and bind fails if
 * any child is absent.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewHolderMallCustomerServiceQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlQuestions;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelAnswer;

  private ViewHolderMallCustomerServiceQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnswer, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlQuestions, @NonNull RecyclerView rvList,
      @NonNull TextView tvContent, @NonNull TextView tvLabelAnswer) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.rlContent = rlContent;
    this.rlQuestions = rlQuestions;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvLabelAnswer = tvLabelAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallCustomerServiceQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added to the parent by hand
    // afterwards, so the returned root is the inflated view and never the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_mall_customer_service_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceQuestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. id still holds the id
    // that failed, so any code after the block runs only for a missing view.
    missingId: {
      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_questions;
      RelativeLayout rlQuestions = rootView.findViewById(id);
      if (rlQuestions == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label_answer;
      TextView tvLabelAnswer = rootView.findViewById(id);
      if (tvLabelAnswer == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even if all six children were found.
      return new ViewHolderMallCustomerServiceQuestionsBinding((RelativeLayout) rootView, ivAnswer,
          rlContent, rlQuestions, rvList, tvContent, tvLabelAnswer);
    }
    // For example, if iv_answer and rl_content are present but rl_questions is not, the block is
    // left with id equal to R.id.rl_questions, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
