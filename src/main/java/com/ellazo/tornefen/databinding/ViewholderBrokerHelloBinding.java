/*
 * Gives typed access to the broker hello view holder layout. inflate builds the tree and passes
 * the root to bind. bind finds a LinearLayout and four TextViews by id and stores them, with the
 * RelativeLayout root, in final fields. If any of the five is missing, bind throws instead of
 * returning a partial binding.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;

public final class ViewholderBrokerHelloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although the name starts with rl, this field is a LinearLayout. The view under rl_content must
   * be a LinearLayout or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ViewholderBrokerHelloBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvRegist, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvRegist = tvRegist;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBrokerHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent is passed, so the view is not added anywhere and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBrokerHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. When attachToParent is true,
    // parent.addView is called by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_broker_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBrokerHelloBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // These four ids use camelCase resource names, unlike rl_content. Each R.id reference must
      // match the layout's spelling exactly.
      id = R.id.tvRegist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewholderBrokerHelloBinding((RelativeLayout) rootView, rlContent, tvRegist,
          tvSubTitle, tvTips, tvTitle);
    }
    // For example, if rl_content and tvRegist are found but tvSubTitle is not, id equals
    // R.id.tvSubTitle here, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
