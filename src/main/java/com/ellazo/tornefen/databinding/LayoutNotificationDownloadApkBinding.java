/*
 * Binds the layout_notification_download_apk layout, rooted at a LinearLayout, exposing an
 * ImageView, a ProgressBar and two TextViews. inflate builds the view tree and passes it to bind,
 * which fetches the four children by id in a fixed order and stops at the first that is absent. A
 * returned binding therefore holds all four views; a layout lacking any of them yields a
 * NullPointerException instead.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutNotificationDownloadApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconStartBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationDownloadApkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconStartBtn, @NonNull ProgressBar progressBar, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconStartBtn = iconStartBtn;
    this.progressBar = progressBar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDownloadApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDownloadApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can derive layout params from it; attaching happens
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.layout_notification_download_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDownloadApkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: if both icon_start_btn and tv_title are
      // absent, only icon_start_btn is named, because the check stops at the first null.
      id = R.id.icon_start_btn;
      ImageView iconStartBtn = rootView.findViewById(id);
      if (iconStartBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNotificationDownloadApkBinding((LinearLayout) rootView, iconStartBtn,
          progressBar, tvText, tvTitle);
    }
    // getResourceName turns the integer id into its full "package:id/name" form, so the message
    // ends with something like ":id/tv_text" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
