/*
 * Gives typed access to the views of the layout_award_status_new layout. Both inflate overloads
 * build the view tree and hand its root to bind, which finds each child by ID and stops with an
 * exception at the first one that is absent. The root FrameLayout is kept twice, as the private
 * rootView returned by getRoot and as the public layoutAwardStatus. Every field is final and set
 * once in the private constructor, so a binding cannot be repointed after bind returns it.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * A view binding class for the {@code layout/layout_award_status_new.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutAwardStatusNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not a separate child: bind casts the root rather than searching
   * for it.
   */
  @NonNull
  public final FrameLayout layoutAwardStatus;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvCountDownMinutes;

  @NonNull
  public final TextView tvCountDownSeconds;

  @NonNull
  public final TextView tvHasGet;

  private LayoutAwardStatusNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutAwardStatus, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvCountDownMinutes, @NonNull TextView tvCountDownSeconds,
      @NonNull TextView tvHasGet) {
    this.rootView = rootView;
    this.layoutAwardStatus = layoutAwardStatus;
    this.llCountDown = llCountDown;
    this.tvCountDownMinutes = tvCountDownMinutes;
    this.tvCountDownSeconds = tvCountDownSeconds;
    this.tvHasGet = tvHasGet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAwardStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAwardStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // and the attach happens through addView below; passing a null parent with attachToParent true
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_award_status_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAwardStatusNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched for, which is what lets the code after the block name the missing view.
    missingId: {
      // Runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than with the missing-view message.
      FrameLayout layoutAwardStatus = (FrameLayout) rootView;

      id = R.id.llCountDown;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.tvCountDownMinutes;
      TextView tvCountDownMinutes = rootView.findViewById(id);
      if (tvCountDownMinutes == null) {
        break missingId;
      }

      id = R.id.tvCountDownSeconds;
      TextView tvCountDownSeconds = rootView.findViewById(id);
      if (tvCountDownSeconds == null) {
        break missingId;
      }

      id = R.id.tvHasGet;
      TextView tvHasGet = rootView.findViewById(id);
      if (tvHasGet == null) {
        break missingId;
      }

      return new LayoutAwardStatusNewBinding((FrameLayout) rootView, layoutAwardStatus, llCountDown,
          tvCountDownMinutes, tvCountDownSeconds, tvHasGet);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
