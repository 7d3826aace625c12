/*
 * Holds typed references to the viewholder_house_share layout's RelativeLayout root and seven
 * views under it: a FlexboxLayout from the Google flexbox library, an ImageView and five
 * TextViews. Either inflate overload creates the tree and passes it to bind. bind resolves each id
 * in field order and returns a holder only when all seven are found. Otherwise it throws
 * NullPointerException with the resource name of the first one absent.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.ellazo.tornefen.R;

public final class ViewholderHouseShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FlexboxLayout, so the view with id flex_box must be that class or a subclass. Any
   * other view type with this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final TextView tvHouseBuild;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvHousePrice;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvTitle;

  private ViewholderHouseShareBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexBox, @NonNull ImageView imgPicture,
      @NonNull TextView tvHouseBuild, @NonNull TextView tvHouseInfo,
      @NonNull TextView tvHousePrice, @NonNull TextView tvHouseType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flexBox = flexBox;
    this.imgPicture = imgPicture;
    this.tvHouseBuild = tvHouseBuild;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHousePrice = tvHousePrice;
    this.tvHouseType = tvHouseType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHouseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHouseShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout root, which bind casts. Adding
    // the root to parent is done separately and only on request.
    View root = inflater.inflate(R.layout.viewholder_house_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHouseShareBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.flex_box;
      FlexboxLayout flexBox = rootView.findViewById(id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.img_picture;
      ImageView imgPicture = rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.tv_house_build;
      TextView tvHouseBuild = rootView.findViewById(id);
      if (tvHouseBuild == null) {
        break missingId;
      }

      id = R.id.tv_house_info;
      TextView tvHouseInfo = rootView.findViewById(id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_house_price;
      TextView tvHousePrice = rootView.findViewById(id);
      if (tvHousePrice == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      // tv_title is the last check. For example, a layout lacking only it gets through six
      // lookups, then id is R.id.tv_title at the break and the message ends in id/tv_title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewholderHouseShareBinding((RelativeLayout) rootView, flexBox, imgPicture,
          tvHouseBuild, tvHouseInfo, tvHousePrice, tvHouseType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
