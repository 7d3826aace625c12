/*
 * Binds the layout_progress_dialog layout, rooted at a LinearLayout, exposing seven children: a
 * LinearLayout, a ProgressBar, three TextViews and two plain Views. Callers get an instance only
 * through inflate or bind, and inflate parses the layout and then delegates to bind. bind looks up
 * the seven ids one after another and aborts on the first absent one, so no partly filled binding
 * can exist.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBtn;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewH;

  @NonNull
  public final View viewW;

  private LayoutProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBtn, @NonNull ProgressBar progressDownload,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull View viewH, @NonNull View viewW) {
    this.rootView = rootView;
    this.linearBtn = linearBtn;
    this.progressDownload = progressDownload;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.viewH = viewH;
    this.viewW = viewW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent without adding it; adding happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.linear_btn;
      LinearLayout linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Worked case: with linear_btn, progress_download and tv_cancel present but tv_confirm
      // absent, id is R.id.tv_confirm when the break fires, and tv_content, view_h and view_w are
      // never looked up.
      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_h;
      // These two lookups ask only for View, so any widget type carrying view_h or view_w
      // satisfies them.
      View viewH = rootView.findViewById(id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.view_w;
      View viewW = rootView.findViewById(id);
      if (viewW == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((LinearLayout) rootView, linearBtn, progressDownload,
          tvCancel, tvConfirm, tvContent, viewH, viewW);
    }
    // The message carries the resolved resource name rather than the raw integer, so the failing
    // id is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
