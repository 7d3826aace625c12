/*
 * Binds the layout_reserve layout to a holder with a LinearLayout root and three TextViews. The
 * linReserve field is the root itself rather than a looked-up child, so it and getRoot() return
 * the same object. inflate delegates to bind, which checks the three text ids in order and throws
 * naming the first one it cannot find.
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

public final class LayoutReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linReserve;

  @NonNull
  public final TextView tvLiveStartTime;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvReserve;

  private LayoutReserveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linReserve,
      @NonNull TextView tvLiveStartTime, @NonNull TextView tvNotice, @NonNull TextView tvReserve) {
    this.rootView = rootView;
    this.linReserve = linReserve;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvNotice = tvNotice;
    this.tvReserve = tvReserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReserveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is made for linReserve: the root is cast directly, so this step cannot take the
      // missing-view path and fails only with a ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout linReserve = (LinearLayout) rootView;

      // Every break below is preceded by an assignment to id, which the code after the labelled
      // block relies on to name the absent view.
      id = R.id.tv_live_start_time;
      TextView tvLiveStartTime = rootView.findViewById(id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = rootView.findViewById(id);
      if (tvReserve == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linReserve.
      return new LayoutReserveBinding((LinearLayout) rootView, linReserve, tvLiveStartTime,
          tvNotice, tvReserve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
