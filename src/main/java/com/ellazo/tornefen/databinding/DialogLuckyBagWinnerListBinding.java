/*
 * Binds the dialog_lucky_bag_winner_list layout, whose LinearLayout root is also exposed as
 * layoutAwardGetSuccess. Both inflate overloads delegate to bind, which finds the other child
 * views by ID and throws if any is absent, so an instance exists only once every reference is set.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.MultipleStatusView;

public final class DialogLuckyBagWinnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object that getRoot returns, not a separate child; bind assigns it by casting
   * the root view instead of looking it up.
   */
  @NonNull
  public final LinearLayout layoutAwardGetSuccess;

  @NonNull
  public final MultipleStatusView msvView;

  @NonNull
  public final RecyclerView recycleUserList;

  @NonNull
  public final TextView tvActivityJoinStatus;

  private DialogLuckyBagWinnerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutAwardGetSuccess,
      @NonNull MultipleStatusView msvView, @NonNull RecyclerView recycleUserList,
      @NonNull TextView tvActivityJoinStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutAwardGetSuccess = layoutAwardGetSuccess;
    this.msvView = msvView;
    this.recycleUserList = recycleUserList;
    this.tvActivityJoinStatus = tvActivityJoinStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyBagWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyBagWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches the root. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lucky_bag_winner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyBagWinnerListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves it naming the first missing view.
    // Lookups run in the order ivBack, ivClose, msvView, recycleUserList, tvActivityJoinStatus.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no lookup or null check here, so id keeps its value from the ivClose lookup. A
      // root that is not a LinearLayout fails at this cast with a ClassCastException before
      // msvView is searched.
      LinearLayout layoutAwardGetSuccess = (LinearLayout) rootView;

      id = R.id.msvView;
      MultipleStatusView msvView = rootView.findViewById(id);
      if (msvView == null) {
        break missingId;
      }

      id = R.id.recycleUserList;
      RecyclerView recycleUserList = rootView.findViewById(id);
      if (recycleUserList == null) {
        break missingId;
      }

      id = R.id.tvActivityJoinStatus;
      TextView tvActivityJoinStatus = rootView.findViewById(id);
      if (tvActivityJoinStatus == null) {
        break missingId;
      }

      return new DialogLuckyBagWinnerListBinding((LinearLayout) rootView, ivBack, ivClose,
          layoutAwardGetSuccess, msvView, recycleUserList, tvActivityJoinStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
