/*
 * Binds the dialog_live_shop_list layout, whose root is a MaxHeightLinearLayout holding a
 * MultipleStatusView, a RecyclerView and a TextView. Either inflate path ends in bind, which
 * returns a binding only after finding all three children under the root. getRoot returns the
 * MaxHeightLinearLayout type itself, so callers need no cast.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.MaxHeightLinearLayout;

public final class DialogLiveShopListBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final MultipleStatusView layoutStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private; bind supplies the cast root and the three found children.
   */
  private DialogLiveShopListBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull MultipleStatusView layoutStatus, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.layoutStatus = layoutStatus;
    this.recyclerView = recyclerView;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater builds the root's layout params from it but never attaches here;
    // attaching, if requested, is done below through addView.
    View root = inflater.inflate(R.layout.dialog_live_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveShopListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A failing lookup breaks out with id still set to that child's ID, so the error names
      // exactly whichever of layout_status, recycler_view or tvOrder is missing first.
      id = R.id.layout_status;
      MultipleStatusView layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // rootView must be a MaxHeightLinearLayout, or this cast throws ClassCastException.
      return new DialogLiveShopListBinding((MaxHeightLinearLayout) rootView, layoutStatus,
          recyclerView, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
