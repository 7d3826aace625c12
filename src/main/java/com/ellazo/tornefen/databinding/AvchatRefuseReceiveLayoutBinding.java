/*
 * Binds the two-button bar that AvchatAudioLayoutBinding includes and binds through its included
 * view. bind finds avchat_receive, then avchat_refuse, under the root and throws on the first one
 * absent.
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
 * Views of avchat_refuse_receive_layout, the refuse and receive buttons of an incoming call.
 */
public final class AvchatRefuseReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avchatReceive;

  @NonNull
  public final TextView avchatRefuse;

  private AvchatRefuseReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avchatReceive, @NonNull TextView avchatRefuse) {
    this.rootView = rootView;
    this.avchatReceive = avchatReceive;
    this.avchatRefuse = avchatRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvchatRefuseReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvchatRefuseReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.avchat_refuse_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvchatRefuseReceiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // avchat_receive is checked first, so if both buttons are absent the message names
    // avchat_receive.
    missingId: {
      id = R.id.avchat_receive;
      TextView avchatReceive = rootView.findViewById(id);
      if (avchatReceive == null) {
        break missingId;
      }

      id = R.id.avchat_refuse;
      TextView avchatRefuse = rootView.findViewById(id);
      if (avchatRefuse == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root throws ClassCastException, which also
      // surfaces through AvchatAudioLayoutBinding.bind.
      return new AvchatRefuseReceiveLayoutBinding((LinearLayout) rootView, avchatReceive,
          avchatRefuse);
    }
    // getResourceName gives the full package:type/entry name of whichever id broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
