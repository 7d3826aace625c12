/*
 * Gives typed access to the views of the layout_chart_room_user_join layout. Both inflate
 * overloads end in bind, which looks up an ImageView and two TextViews by ID and treats the root
 * LinearLayout itself as layoutUserJoinLeave. Any missing child stops binding with a
 * NullPointerException naming that child's resource. The resulting object only holds references
 * and does no work of its own.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

/**
 * A view binding class for the {@code layout/layout_chart_room_user_join.xml} layout file.
 * This class provides direct access to all views with an assigned ID.
 */
@SuppressWarnings("all")
public final class  LayoutChartRoomUserJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutUserJoinLeave;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUser;

  private LayoutChartRoomUserJoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutUserJoinLeave, @NonNull TextView tvHint, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutUserJoinLeave = layoutUserJoinLeave;
    this.tvHint = tvHint;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_chart_room_user_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartRoomUserJoinBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // iv_img is checked before the root is cast, so a root without iv_img gets the missing-view
      // exception even if it is not a LinearLayout.
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Reached only once iv_img is found; a root of the wrong type then fails here with
      // ClassCastException.
      LinearLayout layoutUserJoinLeave = (LinearLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new LayoutChartRoomUserJoinBinding((LinearLayout) rootView, ivImg, layoutUserJoinLeave,
          tvHint, tvUser);
    }
    // id still holds whichever lookup failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
