/*
 * Collects the views of the activity_recharge layout into one object, including a nested
 * ToolbarActionbarBinding for the toolbar_actionbar subtree. inflate builds the view tree and
 * delegates to bind, which resolves each id in turn, wraps the toolbar's view in its own binding,
 * and throws on the first id it cannot find. The resulting instance does not change: all fields
 * are final and set once in the private constructor.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Private root; bind casts the passed view to LinearLayout, so binding any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAliCheck;

  @NonNull
  public final CheckBox cbWxCheck;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  /**
   * Unlike the other fields this holds a binding object rather than a view; bind creates it by
   * passing the view found under toolbar_actionbar to ToolbarActionbarBinding.bind.
   */
  @NonNull
  public final ToolbarActionbarBinding toolbarActionbar;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Receives the toolbar as a binding rather than its raw view, so callers never need to bind that
   * part themselves.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAliCheck,
      @NonNull CheckBox cbWxCheck, @NonNull ImageView ivAliPay, @NonNull ImageView ivWxPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWxPay,
      @NonNull ToolbarActionbarBinding toolbarActionbar, @NonNull TextView tvAliPay,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvNotice,
      @NonNull TextView tvOperation, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.cbAliCheck = cbAliCheck;
    this.cbWxCheck = cbWxCheck;
    this.ivAliPay = ivAliPay;
    this.ivWxPay = ivWxPay;
    this.rlAliPay = rlAliPay;
    this.rlWxPay = rlWxPay;
    this.toolbarActionbar = toolbarActionbar;
    this.tvAliPay = tvAliPay;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNotice = tvNotice;
    this.tvOperation = tvOperation;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; passing parent only lets the inflater create matching layout
    // parameters for the root, and the addView below attaches it when asked, with parent then
    // required to be non-null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_ali_check;
      CheckBox cbAliCheck = rootView.findViewById(id);
      if (cbAliCheck == null) {
        break missingId;
      }

      id = R.id.cb_wx_check;
      CheckBox cbWxCheck = rootView.findViewById(id);
      if (cbWxCheck == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay;
      ImageView ivWxPay = rootView.findViewById(id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = rootView.findViewById(id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Fetched as a plain View since it is not stored itself; it only serves as the root handed
      // to the nested bind call.
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Created before the remaining lookups; if a later id is missing the exception is still
      // thrown and this nested binding is simply dropped.
      ToolbarActionbarBinding binding_toolbarActionbar = ToolbarActionbarBinding.bind(toolbarActionbar);

      id = R.id.tv_ali_pay;
      TextView tvAliPay = rootView.findViewById(id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay;
      TextView tvWxPay = rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((LinearLayout) rootView, cbAliCheck, cbWxCheck, ivAliPay,
          ivWxPay, rlAliPay, rlWxPay, binding_toolbarActionbar, tvAliPay, tvMoney, tvMoneyUnit,
          tvNotice, tvOperation, tvWxPay);
    }
    // id holds whichever lookup failed, for example tv_money if every earlier view was found, and
    // its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
