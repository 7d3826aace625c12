/*
 * Gives typed, direct access to the views of the nim_message_activity_text_layout layout. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each required view by id
 * and hands them all to the private constructor, and it also works on a tree inflated elsewhere.
 * An instance only holds these references, set once and never changed, and getRoot returns the
 * top-level RelativeLayout that bind received.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class NimMessageActivityTextLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree; textMessageLayout points at this same object because bind passes the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null in any instance,
   * since bind throws before constructing if a lookup fails.
   */
  @NonNull
  public final Button audioRecord;

  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  @NonNull
  public final ImageView buttonAudioMessage;

  @NonNull
  public final ImageView buttonMoreFuntionInText;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ImageView buttonTextMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final RecyclerView recycleFitmentText;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final FrameLayout switchLayout;

  /**
   * Not found by id: bind casts the root itself, so this field and getRoot() return one and the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout textMessageLayout;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvMemberConsultingService;

  @NonNull
  public final TextView tvNoSolveProblem;

  @NonNull
  public final TextView tvSelectOrders;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private NimMessageActivityTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button audioRecord, @NonNull FrameLayout audioTextSwitchLayout,
      @NonNull ImageView buttonAudioMessage, @NonNull ImageView buttonMoreFuntionInText,
      @NonNull TextView buttonSendMessage, @NonNull ImageView buttonTextMessage,
      @NonNull EditText editTextMessage, @NonNull ImageView emojiButton,
      @NonNull LinearLayout llOperation, @NonNull RecyclerView recycleFitmentText,
      @NonNull FrameLayout sendLayout, @NonNull FrameLayout switchLayout,
      @NonNull RelativeLayout textMessageLayout, @NonNull TextView tvCustomerService,
      @NonNull TextView tvHello, @NonNull TextView tvMemberConsultingService,
      @NonNull TextView tvNoSolveProblem, @NonNull TextView tvSelectOrders) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.llOperation = llOperation;
    this.recycleFitmentText = recycleFitmentText;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
    this.tvCustomerService = tvCustomerService;
    this.tvHello = tvHello;
    this.tvMemberConsultingService = tvMemberConsultingService;
    this.tvNoSolveProblem = tvNoSolveProblem;
    this.tvSelectOrders = tvSelectOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to produce layout
    // params, and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that the inflater returns the layout's own root
    // rather than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.nim_message_activity_text_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order and the first one not found ends the search, so when
   * several are absent only the earliest in this order is named in the exception.
   */
  @NonNull
  public static NimMessageActivityTextLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id lives outside the block so that after a break it still holds the id whose lookup failed;
    // a complete run returns from inside and never reaches the throw.
    missingId: {
      id = R.id.audioRecord;
      Button audioRecord = rootView.findViewById(id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      FrameLayout audioTextSwitchLayout = rootView.findViewById(id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = rootView.findViewById(id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = rootView.findViewById(id);
      if (buttonMoreFuntionInText == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = rootView.findViewById(id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = rootView.findViewById(id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      // Worked case: if this returns null, id keeps R.id.emoji_button, control jumps past the
      // block, and the exception message ends with that id's name in package:id/emoji_button form.
      id = R.id.emoji_button;
      ImageView emojiButton = rootView.findViewById(id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.recycle_fitment_text;
      RecyclerView recycleFitmentText = rootView.findViewById(id);
      if (recycleFitmentText == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
        break missingId;
      }

      // Uses the root instead of a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining ids are checked.
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_member_consulting_service;
      TextView tvMemberConsultingService = rootView.findViewById(id);
      if (tvMemberConsultingService == null) {
        break missingId;
      }

      id = R.id.tv_no_solve_problem;
      TextView tvNoSolveProblem = rootView.findViewById(id);
      if (tvNoSolveProblem == null) {
        break missingId;
      }

      id = R.id.tv_select_orders;
      TextView tvSelectOrders = rootView.findViewById(id);
      if (tvSelectOrders == null) {
        break missingId;
      }

      return new NimMessageActivityTextLayoutBinding((RelativeLayout) rootView, audioRecord,
          audioTextSwitchLayout, buttonAudioMessage, buttonMoreFuntionInText, buttonSendMessage,
          buttonTextMessage, editTextMessage, emojiButton, llOperation, recycleFitmentText,
          sendLayout, switchLayout, textMessageLayout, tvCustomerService, tvHello,
          tvMemberConsultingService, tvNoSolveProblem, tvSelectOrders);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the guarantee that no binding ever carries a null view when the layout lacks
    // a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
