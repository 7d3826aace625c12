/*
 * Binds customer_popupwindow, a LinearLayout root containing a RelativeLayout, a LinearLayout
 * cancel area, a ListView and two text views, into one object of final fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each of the five ids in
 * order and either returns the binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class CustomerPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout pop;

  @NonNull
  public final LinearLayout popCancel;

  /**
   * Exposed as a ListView, so the view under pop_listView must be a ListView or a subclass;
   * findViewById's generic result is cast on assignment in bind and throws ClassCastException for
   * any other type.
   */
  @NonNull
  public final ListView popListView;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView tvBottom;

  private CustomerPopupwindowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout pop,
      @NonNull LinearLayout popCancel, @NonNull ListView popListView, @NonNull TextView popTitle,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.pop = pop;
    this.popCancel = popCancel;
    this.popListView = popListView;
    this.popTitle = popTitle;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With the one-argument overload the parent is null and attachToParent false, so no addView
   * happens and the caller receives a detached root; with attachToParent true, parent must be
   * non-null for the addView call.
   */
  @NonNull
  public static CustomerPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerPopupwindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if pop is present but pop_cancel is absent, the block is left right after the
    // second lookup and the message names pop_cancel.
    missingId: {
      id = R.id.pop;
      RelativeLayout pop = rootView.findViewById(id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.pop_cancel;
      LinearLayout popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      id = R.id.pop_listView;
      ListView popListView = rootView.findViewById(id);
      if (popListView == null) {
        break missingId;
      }

      id = R.id.pop_title;
      TextView popTitle = rootView.findViewById(id);
      if (popTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      return new CustomerPopupwindowBinding((LinearLayout) rootView, pop, popCancel, popListView,
          popTitle, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
