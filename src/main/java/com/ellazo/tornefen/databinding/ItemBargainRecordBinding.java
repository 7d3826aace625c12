/*
 * Binds the item_bargain_record layout: a ConstraintLayout root holding two VerticalDashView
 * segments, a node ImageView and three TextViews for a notice, record text and record time.
 * inflate builds the tree and defers to bind. bind walks the six ids in declaration order and
 * returns a binding with every child set, or stops at the first null lookup and throws
 * NullPointerException with that id's resource name.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.VerticalDashView;

@SuppressWarnings("all")
public final class ItemBargainRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under dashBottom must be a VerticalDashView; any other class fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final VerticalDashView dashBottom;

  @NonNull
  public final VerticalDashView dashTop;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRecordText;

  @NonNull
  public final TextView tvRecordTime;

  private ItemBargainRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalDashView dashBottom, @NonNull VerticalDashView dashTop,
      @NonNull ImageView ivNode, @NonNull TextView tvNotice, @NonNull TextView tvRecordText,
      @NonNull TextView tvRecordTime) {
    this.rootView = rootView;
    this.dashBottom = dashBottom;
    this.dashTop = dashTop;
    this.ivNode = ivNode;
    this.tvNotice = tvNotice;
    this.tvRecordText = tvRecordText;
    this.tvRecordTime = tvRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_bargain_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids here mix camel case (dashBottom, ivNode) with snake case (tv_notice), and each
      // R.id reference uses the id exactly as the layout names it.
      id = R.id.dashBottom;
      VerticalDashView dashBottom = rootView.findViewById(id);
      if (dashBottom == null) {
        break missingId;
      }

      id = R.id.dashTop;
      VerticalDashView dashTop = rootView.findViewById(id);
      if (dashTop == null) {
        break missingId;
      }

      id = R.id.ivNode;
      ImageView ivNode = rootView.findViewById(id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRecordText;
      TextView tvRecordText = rootView.findViewById(id);
      if (tvRecordText == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      // All six references are non-null at this point, which the @NonNull field annotations depend
      // on.
      return new ItemBargainRecordBinding((ConstraintLayout) rootView, dashBottom, dashTop, ivNode,
          tvNotice, tvRecordText, tvRecordTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
