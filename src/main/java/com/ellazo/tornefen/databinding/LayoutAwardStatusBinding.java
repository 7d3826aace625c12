/*
 * Wraps the award-status layout so its frame and three text views are reachable as typed fields.
 * The inflate overloads inflate the layout unattached, add it to the parent when asked, and
 * delegate to bind. bind looks up the four required views in a fixed order and builds the binding
 * only if every lookup succeeds; otherwise it throws naming the first view that is absent.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutAwardStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutAwardStatus;

  @NonNull
  public final TextView tvAwardDesc;

  @NonNull
  public final TextView tvAwardGetStatus;

  @NonNull
  public final TextView tvCountDown;

  private LayoutAwardStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutAwardStatus, @NonNull TextView tvAwardDesc,
      @NonNull TextView tvAwardGetStatus, @NonNull TextView tvCountDown) {
    this.rootView = rootView;
    this.layoutAwardStatus = layoutAwardStatus;
    this.tvAwardDesc = tvAwardDesc;
    this.tvAwardGetStatus = tvAwardGetStatus;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even though attach is false here; attaching happens
    // below only when requested, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_award_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardStatusBinding bind(@NonNull View rootView) {
    // Name of the first required view that is absent from the layout.
    String missingId;
    // Setting missingId before each lookup means a break carries the name of the view just
    // searched for; when all four are found, the return inside the block skips the throw.
    missingId: {
      missingId = "layoutAwardStatus";
      FrameLayout layoutAwardStatus = rootView.findViewById(R.id.layout_award_status);
      if (layoutAwardStatus == null) {
        break missingId;
      }

      missingId = "tvAwardDesc";
      TextView tvAwardDesc = rootView.findViewById(R.id.tvAwardDesc);
      if (tvAwardDesc == null) {
        break missingId;
      }

      missingId = "tvAwardGetStatus";
      TextView tvAwardGetStatus = rootView.findViewById(R.id.tvAwardGetStatus);
      if (tvAwardGetStatus == null) {
        break missingId;
      }

      missingId = "tvCountDown";
      TextView tvCountDown = rootView.findViewById(R.id.tvCountDown);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new LayoutAwardStatusBinding((FrameLayout) rootView, layoutAwardStatus, tvAwardDesc,
          tvAwardGetStatus, tvCountDown);
    }
    // Only a break gets here, e.g. a layout without tvCountDown yields the message ending in
    // "tvCountDown".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
