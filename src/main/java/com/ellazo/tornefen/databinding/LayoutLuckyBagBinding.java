/*
 * Gives typed access to the views of the layout_lucky_bag layout, a FrameLayout root holding one
 * required CommonShapeButton. Both inflate overloads pass the new root to bind, which uses the
 * root itself as layoutFudai and looks up tvCountDown by ID. A missing tvCountDown stops binding
 * with a NullPointerException naming it.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CommonShapeButton;

/**
 * A view binding class for the {@code layout/layout_lucky_bag.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutLuckyBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final FrameLayout layoutFudai;

  /**
   * Although named like a text view, this field is typed CommonShapeButton, matching the lookup in
   * bind.
   */
  @NonNull
  public final CommonShapeButton tvCountDown;

  private LayoutLuckyBagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutFudai,
      @NonNull CommonShapeButton tvCountDown) {
    this.rootView = rootView;
    this.layoutFudai = layoutFudai;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it throws if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.layout_lucky_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyBagBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before tvCountDown is looked
      // up.
      FrameLayout layoutFudai = (FrameLayout) rootView;

      id = R.id.tvCountDown;
      // The assignment casts the found view to CommonShapeButton, so a view with this ID of
      // another class fails with ClassCastException.
      CommonShapeButton tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new LayoutLuckyBagBinding((FrameLayout) rootView, layoutFudai, tvCountDown);
    }
    // tvCountDown is the only lookup, so the message always names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
