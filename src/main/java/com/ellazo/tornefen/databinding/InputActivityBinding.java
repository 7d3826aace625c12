/*
 * Binds the input_activity layout: a ScrollView root containing an imported EmoticonPickerView, a
 * FrameLayout input area and a LinearLayout bottom bar. The inflate overloads inflate that layout
 * and delegate to bind. bind resolves the three children by id in field order and returns a
 * binding that keeps the root and each child, or throws NullPointerException naming the first
 * missing id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

@SuppressWarnings("all")
public final class InputActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * findViewById is generic, so the lookup below returns this picker type directly; a view with
   * that id but of another class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout inputLayout;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  private InputActivityBinding(@NonNull ScrollView rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout inputLayout,
      @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.inputLayout = inputLayout;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and makes the
    // call return the new ScrollView itself.
    View root = inflater.inflate(R.layout.input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      FrameLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // The R.id field name follows the id exactly as it is written in the layout, camel case here
      // unlike the two ids above.
      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException at this cast.
      return new InputActivityBinding((ScrollView) rootView, emoticonPickerView, inputLayout,
          messageActivityBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
