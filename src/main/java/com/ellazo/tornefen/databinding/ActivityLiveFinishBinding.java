/*
 * Binds the activity_live_finish layout, rooted in a FrameLayout, to typed fields that mix
 * standard views with the project widgets CommonShapeButton and PlaceholderTextView. inflate
 * builds the tree and calls bind. bind finds each view by id in field order, throws on the first
 * missing one with its resource name, and otherwise gives them all to the private constructor. The
 * object only holds these references, and getRoot returns the FrameLayout for display.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.widget.CommonShapeButton;
import com.ellazo.tornefen.ui.widget.PlaceholderTextView;

public final class ActivityLiveFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id is written csbBackToHome, in camel case unlike most ids here, so the layout must keep
   * that exact spelling for bind to find it.
   */
  @NonNull
  public final CommonShapeButton csbBackToHome;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linCityLiveInfo;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDianZan;

  @NonNull
  public final LinearLayout llLivingStatis;

  /**
   * Declared as PlaceholderTextView, so the view under tv_dian_zan_num must be that class or a
   * subclass; the generic findViewById result is cast on assignment, and a plain TextView there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final PlaceholderTextView tvDianZanNum;

  @NonNull
  public final TextView tvFocusOn;

  @NonNull
  public final PlaceholderTextView tvLiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeNumText;

  @NonNull
  public final PlaceholderTextView tvViewsNumber;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityLiveFinishBinding(@NonNull FrameLayout rootView,
      @NonNull CommonShapeButton csbBackToHome, @NonNull ImageView imgBg, @NonNull ImageView imgHead,
      @NonNull LinearLayout linCityLiveInfo, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linDianZan, @NonNull LinearLayout llLivingStatis,
      @NonNull PlaceholderTextView tvDianZanNum, @NonNull TextView tvFocusOn,
      @NonNull PlaceholderTextView tvLiveTime, @NonNull TextView tvName, @NonNull TextView tvSeeNumText,
      @NonNull PlaceholderTextView tvViewsNumber) {
    this.rootView = rootView;
    this.csbBackToHome = csbBackToHome;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.linCityLiveInfo = linCityLiveInfo;
    this.linContent = linContent;
    this.linDianZan = linDianZan;
    this.llLivingStatis = llLivingStatis;
    this.tvDianZanNum = tvDianZanNum;
    this.tvFocusOn = tvFocusOn;
    this.tvLiveTime = tvLiveTime;
    this.tvName = tvName;
    this.tvSeeNumText = tvSeeNumText;
    this.tvViewsNumber = tvViewsNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated FrameLayout rather than the parent;
    // attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_live_finish, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveFinishBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name the
    // one that failed.
    int id;
    // Thirteen lookups run in field order, and the first null breaks out, leaving all later ones
    // unchecked.
    missingId: {
      id = R.id.csbBackToHome;
      CommonShapeButton csbBackToHome = rootView.findViewById(id);
      if (csbBackToHome == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_city_live_info;
      LinearLayout linCityLiveInfo = rootView.findViewById(id);
      if (linCityLiveInfo == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_dian_zan;
      LinearLayout linDianZan = rootView.findViewById(id);
      if (linDianZan == null) {
        break missingId;
      }

      id = R.id.llLivingStatis;
      LinearLayout llLivingStatis = rootView.findViewById(id);
      if (llLivingStatis == null) {
        break missingId;
      }

      id = R.id.tv_dian_zan_num;
      PlaceholderTextView tvDianZanNum = rootView.findViewById(id);
      if (tvDianZanNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_on;
      TextView tvFocusOn = rootView.findViewById(id);
      if (tvFocusOn == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      PlaceholderTextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_num_text;
      TextView tvSeeNumText = rootView.findViewById(id);
      if (tvSeeNumText == null) {
        break missingId;
      }

      id = R.id.tv_views_number;
      PlaceholderTextView tvViewsNumber = rootView.findViewById(id);
      if (tvViewsNumber == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after all lookups pass, so a root of the wrong
      // type shows up as ClassCastException rather than as a missing-id message.
      return new ActivityLiveFinishBinding((FrameLayout) rootView, csbBackToHome, imgBg, imgHead,
          linCityLiveInfo, linContent, linDianZan, llLivingStatis, tvDianZanNum, tvFocusOn,
          tvLiveTime, tvName, tvSeeNumText, tvViewsNumber);
    }
    // Example: with tv_live_time absent, the break leaves id at that entry, and the message ends
    // with id/tv_live_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
