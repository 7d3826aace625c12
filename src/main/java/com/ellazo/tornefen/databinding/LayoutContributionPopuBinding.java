/*
 * Gives typed access to the views of the layout_contribution_popu layout, whose root is a
 * LinearLayout. Both inflate overloads pass the new root to bind, which finds nine children by ID:
 * a Button, two ImageViews, a LinearLayout, a RecyclerView, three TextViews and a
 * PlaceholderTextView. Any child that cannot be found stops binding with a NullPointerException
 * naming it, and the root is cast only after every lookup succeeds. Unlike several similar
 * bindings, no public field aliases the root; only getRoot returns it.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.PlaceholderTextView;

/**
 * A view binding class for the {@code layout/layout_contribution_popu.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutContributionPopuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRewardGift;

  @NonNull
  public final ImageView imgMyHead;

  @NonNull
  public final ImageView imgMyRank;

  @NonNull
  public final LinearLayout linMyInfo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvMyContribution;

  @NonNull
  public final PlaceholderTextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvNotice;

  private LayoutContributionPopuBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRewardGift, @NonNull ImageView imgMyHead, @NonNull ImageView imgMyRank,
      @NonNull LinearLayout linMyInfo, @NonNull RecyclerView recycleView,
      @NonNull TextView tvMyContribution, @NonNull PlaceholderTextView tvMyName,
      @NonNull TextView tvMyRank, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.btnRewardGift = btnRewardGift;
    this.imgMyHead = imgMyHead;
    this.imgMyRank = imgMyRank;
    this.linMyInfo = linMyInfo;
    this.recycleView = recycleView;
    this.tvMyContribution = tvMyContribution;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributionPopuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContributionPopuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by addView below rather than by the inflater; passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_contribution_popu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContributionPopuBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run in a fixed order from btn_reward_gift to tv_notice, and only the first
    // missing one is reported even if several are absent.
    missingId: {
      id = R.id.btn_reward_gift;
      Button btnRewardGift = rootView.findViewById(id);
      if (btnRewardGift == null) {
        break missingId;
      }

      id = R.id.img_my_head;
      ImageView imgMyHead = rootView.findViewById(id);
      if (imgMyHead == null) {
        break missingId;
      }

      id = R.id.img_my_rank;
      ImageView imgMyRank = rootView.findViewById(id);
      if (imgMyRank == null) {
        break missingId;
      }

      id = R.id.lin_my_info;
      // lin_my_info is a child found by ID, not the root, even though both are LinearLayouts.
      LinearLayout linMyInfo = rootView.findViewById(id);
      if (linMyInfo == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findViewById searches the whole subtree, so the RecyclerView is found however deeply it is
      // nested under the root.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_my_contribution;
      TextView tvMyContribution = rootView.findViewById(id);
      if (tvMyContribution == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      // The assignment casts to PlaceholderTextView, so a view with this ID of another class fails
      // with ClassCastException.
      PlaceholderTextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = rootView.findViewById(id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Casting the root this late means a missing child is always reported before a root of the
      // wrong type.
      return new LayoutContributionPopuBinding((LinearLayout) rootView, btnRewardGift, imgMyHead,
          imgMyRank, linMyInfo, recycleView, tvMyContribution, tvMyName, tvMyRank, tvNotice);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
