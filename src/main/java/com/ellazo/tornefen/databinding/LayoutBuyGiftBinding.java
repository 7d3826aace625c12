/*
 * Gives typed access to the views of the layout_buy_gift layout, whose root is a LinearLayout.
 * Either inflate overload ends in bind, which uses the root itself as linContent, looks up three
 * TextViews by ID and throws as soon as one is missing. getRoot and linContent therefore return
 * the same view.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * A view binding class for the {@code layout/layout_buy_gift.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutBuyGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvPrice;

  private LayoutBuyGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContent,
      @NonNull TextView tvCount, @NonNull TextView tvGe, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.tvCount = tvCount;
    this.tvGe = tvGe;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, even when asked to; the parent only shapes layout params,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_buy_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // linContent is the root, not a child, so no lookup is needed; a root of another type fails
      // with ClassCastException before any ID is checked.
      LinearLayout linContent = (LinearLayout) rootView;

      // Lookups run in the order tv_count, tv_ge, tv_price, so if several are absent only the
      // first in this order is reported.
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = rootView.findViewById(id);
      if (tvGe == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new LayoutBuyGiftBinding((LinearLayout) rootView, linContent, tvCount, tvGe, tvPrice);
    }
    // The failing ID, still held in id, is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
