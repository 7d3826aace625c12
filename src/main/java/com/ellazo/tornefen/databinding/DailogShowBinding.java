/*
 * Binds the dailog_show layout: a RelativeLayout root with an EditText, an ImageButton, a
 * LinearLayout, four TextViews and two plain Views. Inflate makes the tree and bind resolves all
 * nine children in a fixed order, stopping at the first missing one. Only when every lookup
 * succeeds is the holder built, so each public field is set. There is no lifecycle or call order
 * beyond creating the binding before reading its fields.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class DailogShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editeText;

  @NonNull
  public final ImageButton ibtnCancel;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind stores whatever widget carries view_h without a cast; the same
   * holds for viewW.
   */
  @NonNull
  public final View viewH;

  @NonNull
  public final View viewW;

  private DailogShowBinding(@NonNull RelativeLayout rootView, @NonNull EditText editeText,
      @NonNull ImageButton ibtnCancel, @NonNull LinearLayout line1, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull View viewH, @NonNull View viewW) {
    this.rootView = rootView;
    this.editeText = editeText;
    this.ibtnCancel = ibtnCancel;
    this.line1 = line1;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewH = viewH;
    this.viewW = viewW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dailog_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogShowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Nine lookups run in this order; if tv_ok and view_w are both missing, id still holds tv_ok
      // when the block is left, so the message names tv_ok.
      id = R.id.edite_text;
      EditText editeText = (EditText) rootView.findViewById(id);
      if (editeText == null) {
        break missingId;
      }

      id = R.id.ibtn_cancel;
      ImageButton ibtnCancel = (ImageButton) rootView.findViewById(id);
      if (ibtnCancel == null) {
        break missingId;
      }

      id = R.id.line_1;
      LinearLayout line1 = (LinearLayout) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_h;
      // No cast here, so any view type with id view_h passes; only a missing view fails.
      View viewH = rootView.findViewById(id);
      if (viewH == null) {
        break missingId;
      }

      id = R.id.view_w;
      View viewW = rootView.findViewById(id);
      if (viewW == null) {
        break missingId;
      }

      // Binding succeeds only if the root is a RelativeLayout; otherwise this cast throws after
      // all nine children were found.
      return new DailogShowBinding((RelativeLayout) rootView, editeText, ibtnCancel, line1,
          tvCancel, tvContent, tvOk, tvTitle, viewH, viewW);
    }
    // Reached only through a break, when id holds the first missing child; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
