/*
 * Binds the item_bottom_menu layout, whose root is a single Button that is also exposed as
 * btnMenu. The inflate methods create that Button and call bind, which rejects null and returns a
 * binding in which getRoot and btnMenu are the same object.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

@SuppressWarnings("all")
public final class ItemBottomMenuBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnMenu;

  private ItemBottomMenuBinding(@NonNull Button rootView, @NonNull Button btnMenu) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the Button itself; parent only supplies layout
    // params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.item_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup because the root is the menu button; a root of another class throws
    // ClassCastException.
    Button btnMenu = (Button) rootView;

    return new ItemBottomMenuBinding((Button) rootView, btnMenu);
  }
}
