/*
 * Holds direct references to the views of the activity_notification_viewholder layout so callers
 * reach each child without repeated lookups. The inflate overloads inflate the layout and pass its
 * root to bind, or callers call bind on an already inflated view. bind resolves all fifteen child
 * views by id and fails fast if any is absent. The private constructor only stores the resolved
 * views, so each public field is set once and never changes.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public final class ActivityNotificationViewholderBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed only through getRoot; bind casts the
   * incoming view to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout layoutActivityNotification;

  @NonNull
  public final LinearLayout lineaMoreInfo;

  @NonNull
  public final LinearLayout llList;

  /**
   * Uses the imported HeadImageView type rather than a platform ImageView, so the layout element
   * with this id must be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final HeadImageView notificationHead;

  @NonNull
  public final RelativeLayout rlCityHouseRanking;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityNotificationViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivPicture,
      @NonNull LinearLayout layoutActivityNotification, @NonNull LinearLayout lineaMoreInfo,
      @NonNull LinearLayout llList, @NonNull HeadImageView notificationHead,
      @NonNull RelativeLayout rlCityHouseRanking, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvContent, @NonNull TextView tvMore, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vLine,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPicture = ivPicture;
    this.layoutActivityNotification = layoutActivityNotification;
    this.lineaMoreInfo = lineaMoreInfo;
    this.llList = llList;
    this.notificationHead = notificationHead;
    this.rlCityHouseRanking = rlCityHouseRanking;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvMore = tvMore;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vLine = vLine;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters for the root, but always with
    // attach false; attaching is done by hand below so that the returned view is the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_notification_viewholder, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationViewholderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; because it is assigned before each findViewById,
    // after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.layout_activity_notification;
      LinearLayout layoutActivityNotification = rootView.findViewById(id);
      if (layoutActivityNotification == null) {
        break missingId;
      }

      id = R.id.linea_more_info;
      LinearLayout lineaMoreInfo = rootView.findViewById(id);
      if (lineaMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.notificationHead;
      HeadImageView notificationHead = rootView.findViewById(id);
      if (notificationHead == null) {
        break missingId;
      }

      id = R.id.rl_city_house_ranking;
      RelativeLayout rlCityHouseRanking = rootView.findViewById(id);
      if (rlCityHouseRanking == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityNotificationViewholderBinding((LinearLayout) rootView, ivMore,
          ivPicture, layoutActivityNotification, lineaMoreInfo, llList, notificationHead,
          rlCityHouseRanking, rlTitle, tvContent, tvMore, tvMoreInfo, tvTitle, tvType, vLine,
          viewDivider);
    }
    // Turns the numeric id into its resource name, such as package:id/tv_more, so the exception
    // reports which view the layout lacks; lookups run in field order, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
