/*
 * Binds avchat_record_layout, which has one required view: bind looks up avchat_record_tip under
 * the root and either wraps it with the root or throws naming that id.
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
 * Views of avchat_record_layout, the recording notice shown during a video call.
 */
public final class AvchatRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avchatRecordTip;

  private AvchatRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avchatRecordTip) {
    this.rootView = rootView;
    this.avchatRecordTip = avchatRecordTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; attaching happens
    // afterwards only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.avchat_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avchat_record_tip;
      TextView avchatRecordTip = rootView.findViewById(id);
      if (avchatRecordTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new AvchatRecordLayoutBinding((LinearLayout) rootView, avchatRecordTip);
    }
    // There is only one lookup, so reaching here always means avchat_record_tip was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
