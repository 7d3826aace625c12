/*
 * Binds the layout_lucky_bag_join_suc_taost layout, whose root is a FrameLayout, to a holder
 * exposing one required LinearLayout. Both inflate overloads lead into bind, which looks the child
 * up by id and either builds the holder or throws naming the absent id. Since the constructor is
 * private and bind calls it only after the check, every instance holds non-null views.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutLuckyBagJoinSucTaostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutAwardGetSuccess;

  private LayoutLuckyBagJoinSucTaostBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutAwardGetSuccess) {
    this.rootView = rootView;
    this.layoutAwardGetSuccess = layoutAwardGetSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyBagJoinSucTaostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyBagJoinSucTaostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params,
    // while the root joins the parent only through the addView step below.
    View root = inflater.inflate(R.layout.layout_lucky_bag_join_suc_taost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyBagJoinSucTaostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layout_award_get_success;
      LinearLayout layoutAwardGetSuccess = rootView.findViewById(id);
      if (layoutAwardGetSuccess == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new LayoutLuckyBagJoinSucTaostBinding((FrameLayout) rootView, layoutAwardGetSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
