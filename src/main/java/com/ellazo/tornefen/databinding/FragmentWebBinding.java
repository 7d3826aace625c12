/*
 * Gives typed access to the fragment_web layout: a root FrameLayout holding two CustomWebView
 * children, found once by id when the binding is built. Both inflate overloads end in bind. bind
 * checks web_capture and then web_webview, and either returns a binding with both views set or
 * throws naming the first missing id.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CustomWebView;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomWebView webCapture;

  @NonNull
  public final CustomWebView webWebview;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull CustomWebView webCapture,
      @NonNull CustomWebView webWebview) {
    this.rootView = rootView;
    this.webCapture = webCapture;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params that suit the parent;
    // attaching is done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.web_capture;
      CustomWebView webCapture = rootView.findViewById(id);
      if (webCapture == null) {
        break missingId;
      }

      id = R.id.web_webview;
      // Both web views have the same class and are told apart only by their ids.
      CustomWebView webWebview = rootView.findViewById(id);
      if (webWebview == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout, otherwise the cast throws a
      // ClassCastException.
      return new FragmentWebBinding((FrameLayout) rootView, webCapture, webWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
