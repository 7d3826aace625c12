/*
 * Binds the system_message layout, exposing a ListView, an empty-content TextView, a
 * SmartRefreshLayout and a FrameLayout, all found beneath a LinearLayout root. inflate builds the
 * tree from the layout and passes it to bind, which requires all four views; the first one absent
 * stops the binding with an exception naming its id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView imSystemMessageLv;

  @NonNull
  public final TextView imSystemMessageNocontent;

  /**
   * Typed as the SmartRefreshLayout library class, so callers get that type directly without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout rotateHeaderGridViewFrame;

  @NonNull
  public final FrameLayout systemMessageLayout;

  private SystemMessageBinding(@NonNull LinearLayout rootView, @NonNull ListView imSystemMessageLv,
      @NonNull TextView imSystemMessageNocontent,
      @NonNull SmartRefreshLayout rotateHeaderGridViewFrame,
      @NonNull FrameLayout systemMessageLayout) {
    this.rootView = rootView;
    this.imSystemMessageLv = imSystemMessageLv;
    this.imSystemMessageNocontent = imSystemMessageNocontent;
    this.rotateHeaderGridViewFrame = rotateHeaderGridViewFrame;
    this.systemMessageLayout = systemMessageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.system_message, parent, false);
    if (attachToParent) {
      // Adding the root after inflate keeps the value passed to bind as the layout's own root;
      // otherwise bind would receive the parent, whose type and children differ.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run in field order and stop at the first null: if the ListView and TextView exist
    // but rotate_header_grid_view_frame does not, id is R.id.rotate_header_grid_view_frame and
    // system_message_layout is never searched.
    missingId: {
      id = R.id.im_system_message_lv;
      ListView imSystemMessageLv = rootView.findViewById(id);
      if (imSystemMessageLv == null) {
        break missingId;
      }

      id = R.id.im_system_message_nocontent;
      TextView imSystemMessageNocontent = rootView.findViewById(id);
      if (imSystemMessageNocontent == null) {
        break missingId;
      }

      id = R.id.rotate_header_grid_view_frame;
      // findViewById is generic, so its result is cast to SmartRefreshLayout on assignment; a view
      // with this id but of another type throws ClassCastException.
      SmartRefreshLayout rotateHeaderGridViewFrame = rootView.findViewById(id);
      if (rotateHeaderGridViewFrame == null) {
        break missingId;
      }

      id = R.id.system_message_layout;
      FrameLayout systemMessageLayout = rootView.findViewById(id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      return new SystemMessageBinding((LinearLayout) rootView, imSystemMessageLv,
          imSystemMessageNocontent, rotateHeaderGridViewFrame, systemMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
