/*
 * Binds the dialog_bottom_menu layout, rooted in a FlexboxLayout and holding a cancel Button, a
 * RecyclerView for the menu, a title TextView and a divider View. Inflate builds the views and
 * bind looks up btn_cancel, recycler_bottom_menu, tv_menu_title and view_divider in order, failing
 * at the first one missing. All fields are final and set once, so the holder can be kept for as
 * long as its views live.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.tornefen.R;

public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView recyclerBottomMenu;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Plain View type, so the divider is stored without a cast.
   */
  @NonNull
  public final View viewDivider;

  private DialogBottomMenuBinding(@NonNull FlexboxLayout rootView, @NonNull Button btnCancel,
      @NonNull RecyclerView recyclerBottomMenu, @NonNull TextView tvMenuTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerBottomMenu = recyclerBottomMenu;
    this.tvMenuTitle = tvMenuTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; attachToParent
    // true with no parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // btn_cancel is checked first; if it and view_divider are both missing, the message names
      // btn_cancel.
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recycler_bottom_menu;
      RecyclerView recyclerBottomMenu = (RecyclerView) rootView.findViewById(id);
      if (recyclerBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = (TextView) rootView.findViewById(id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to FlexboxLayout, and another root type
      // makes this throw.
      return new DialogBottomMenuBinding((FlexboxLayout) rootView, btnCancel, recyclerBottomMenu,
          tvMenuTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
