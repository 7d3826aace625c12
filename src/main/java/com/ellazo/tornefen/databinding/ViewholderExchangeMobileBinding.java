/*
 * Holds typed references to the LinearLayout root of the viewholder_exchange_mobile layout and ten
 * views inside it: a plain View, three LinearLayouts and six TextViews. Either inflate overload
 * builds the tree and passes it to bind. bind resolves every view by id in a fixed order and
 * builds the holder only when all ten are found. The fields are final and set once in the private
 * constructor, so a holder always refers to the one tree it was bound to.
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

public final class ViewholderExchangeMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearButton2;

  @NonNull
  public final LinearLayout linearCustomerView;

  @NonNull
  public final TextView tvButtonAgree;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvButtonRefuse;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTextContent;

  private ViewholderExchangeMobileBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearButton2,
      @NonNull LinearLayout linearCustomerView, @NonNull TextView tvButtonAgree,
      @NonNull TextView tvButtonLeft, @NonNull TextView tvButtonRefuse,
      @NonNull TextView tvButtonRight, @NonNull TextView tvContent,
      @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.line = line;
    this.linearButton = linearButton;
    this.linearButton2 = linearButton2;
    this.linearCustomerView = linearCustomerView;
    this.tvButtonAgree = tvButtonAgree;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRefuse = tvButtonRefuse;
    this.tvButtonRight = tvButtonRight;
    this.tvContent = tvContent;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExchangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root carries
    // none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExchangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false for attach, so the view is added only through the
    // explicit addView below. A true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_exchange_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExchangeMobileBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = rootView.findViewById(id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_button2;
      LinearLayout linearButton2 = rootView.findViewById(id);
      if (linearButton2 == null) {
        break missingId;
      }

      id = R.id.linear_customer_view;
      LinearLayout linearCustomerView = rootView.findViewById(id);
      if (linearCustomerView == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_button_agree, the four lookups above succeed and id is
      // left as R.id.tv_button_agree. The break then skips the constructor, and the thrown message
      // ends with id/tv_button_agree.
      id = R.id.tv_button_agree;
      TextView tvButtonAgree = rootView.findViewById(id);
      if (tvButtonAgree == null) {
        break missingId;
      }

      id = R.id.tv_button_left;
      TextView tvButtonLeft = rootView.findViewById(id);
      if (tvButtonLeft == null) {
        break missingId;
      }

      id = R.id.tv_button_refuse;
      TextView tvButtonRefuse = rootView.findViewById(id);
      if (tvButtonRefuse == null) {
        break missingId;
      }

      id = R.id.tv_button_right;
      TextView tvButtonRight = rootView.findViewById(id);
      if (tvButtonRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      // The cast assumes bind received the layout's LinearLayout root. A root of any other type
      // throws ClassCastException even when every child was found.
      return new ViewholderExchangeMobileBinding((LinearLayout) rootView, line, linearButton,
          linearButton2, linearCustomerView, tvButtonAgree, tvButtonLeft, tvButtonRefuse,
          tvButtonRight, tvContent, tvTextContent);
    }
    // getResourceName turns the numeric id back into its package:type/name string, so the
    // exception text names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
