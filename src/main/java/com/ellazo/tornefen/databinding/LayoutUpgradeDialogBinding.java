/*
 * Gives typed access to the upgrade dialog layout: a LinearLayout root holding an image, a nested
 * LinearLayout, two text views and a custom web view. inflate loads the layout and delegates to
 * bind, which checks all five children by ID in declaration order. It throws on the first one
 * missing, so a returned binding has every field non-null.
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
import com.ellazo.tornefen.ui.widget.CustomWebView;

public final class LayoutUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUpgradeLate;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView upgrade;

  @NonNull
  public final CustomWebView webView;

  private LayoutUpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgUpgradeLate, @NonNull LinearLayout linearInfo,
      @NonNull TextView tvVersion, @NonNull TextView upgrade, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.imgUpgradeLate = imgUpgradeLate;
    this.linearInfo = linearInfo;
    this.tvVersion = tvVersion;
    this.upgrade = upgrade;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the caller decides. With attachToParent true
    // the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label scopes a single exit for all failed lookups. Because id is reassigned right before
    // each findViewById, the thrown message matches the view that was absent, for example web_view
    // if the first four resolve.
    missingId: {
      id = R.id.img_upgrade_late;
      ImageView imgUpgradeLate = rootView.findViewById(id);
      if (imgUpgradeLate == null) {
        break missingId;
      }

      // linear_info is resolved by ID like the other children, whereas rootView is taken as given
      // and only cast.
      id = R.id.linear_info;
      LinearLayout linearInfo = rootView.findViewById(id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root means bind rejects any root that is not a LinearLayout with
      // ClassCastException.
      return new LayoutUpgradeDialogBinding((LinearLayout) rootView, imgUpgradeLate, linearInfo,
          tvVersion, upgrade, webView);
    }
    // Converts the missing ID into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
