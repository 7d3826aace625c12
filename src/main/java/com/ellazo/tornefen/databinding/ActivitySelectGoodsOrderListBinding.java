/*
 * Provides typed references to the activity_select_goods_order_list layout, a ConstraintLayout
 * holding a close icon, a TabLayout, a ViewPager and two text views. Instances come from inflate,
 * which inflates the layout and calls bind, or from bind on an already inflated root. bind
 * resolves all five children by id and throws naming the first absent one; otherwise it hands them
 * to the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ellazo.tornefen.R;

public final class ActivitySelectGoodsOrderListBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind; getRoot returns this type so callers
   * avoid their own cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySelectGoodsOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvNotice, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tabLayout = tabLayout;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNotice = tvNotice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGoodsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned root is the inflated layout, not parent; parent still
    // supplies layout parameters, and when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_select_goods_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGoodsOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // A view with this id of a class other than TabLayout would fail the implicit cast on this
      // assignment.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySelectGoodsOrderListBinding((ConstraintLayout) rootView, ivDialogClose,
          tabLayout, tvDialogTitle, tvNotice, viewPager);
    }
    // Only reached after a break; id still holds the failing id, so the message names it, for
    // example view_pager when the first four views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
