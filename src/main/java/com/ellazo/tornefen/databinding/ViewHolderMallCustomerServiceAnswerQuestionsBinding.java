/*
 * Binds the views of the view_holder_mall_customer_service_answer_questions layout to typed final
 * fields. The layout is a RelativeLayout root containing a RecyclerView, a ConstraintLayout, two
 * linear layouts, an image and three text views. Callers get an instance from an inflate overload
 * or by passing an inflated root to bind. bind resolves all eight ids in declaration order, and
 * the first null lookup stops the process with a NullPointerException carrying that id's resource
 * name, so a returned binding never holds a null field.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewHolderMallCustomerServiceAnswerQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llQuestions;

  /**
   * The nested list is exposed as a plain RecyclerView; nothing here sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvNotice;

  private ViewHolderMallCustomerServiceAnswerQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llQuestions,
      @NonNull RecyclerView rvList, @NonNull TextView tvContent, @NonNull TextView tvCustomerService,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivPicture = ivPicture;
    this.llNotice = llNotice;
    this.llQuestions = llQuestions;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvCustomerService = tvCustomerService;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMallCustomerServiceAnswerQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceAnswerQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the layout's own root with params derived
    // from parent. Attaching, when requested, is done by addView, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_holder_mall_customer_service_answer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMallCustomerServiceAnswerQuestionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null from any lookup breaks to the throw after the block. For example, if ll_notice and
    // tv_notice were both absent, the exception would name ll_notice, since it is checked first.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_questions;
      LinearLayout llQuestions = rootView.findViewById(id);
      if (llQuestions == null) {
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

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ViewHolderMallCustomerServiceAnswerQuestionsBinding((RelativeLayout) rootView,
          clContent, ivPicture, llNotice, llQuestions, rvList, tvContent, tvCustomerService,
          tvNotice);
    }
    // getResourceName gives the full name of the id so the message names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
