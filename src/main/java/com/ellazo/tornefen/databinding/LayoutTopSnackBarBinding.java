/*
 * Exposes the snack-bar layout's ConstraintLayout root together with a shaped button and two text
 * views as typed fields. Inflating goes through bind, which looks the children up once in a fixed
 * order. It stops at the first absent one and throws with that view's resource name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CommonShapeButton;

public final class LayoutTopSnackBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonShapeButton btnGoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopSnackBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonShapeButton btnGoto, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Adding to it is left
    // to the attachToParent branch, so the root passed to bind is the layout itself.
    View root = inflater.inflate(R.layout.layout_top_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopSnackBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_goto, tv_content, tv_title. id is updated before each one, so a
    // break leaves it pointing at the view that came back null.
    missingId: {
      id = R.id.btn_goto;
      CommonShapeButton btnGoto = rootView.findViewById(id);
      if (btnGoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three children were found at this point, and the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new LayoutTopSnackBarBinding((ConstraintLayout) rootView, btnGoto, tvContent, tvTitle);
    }
    // getResourceName gives the package:type/name form of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
