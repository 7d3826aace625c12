/*
 * Ties the views of R.layout.live_room_activity to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up every required id under the root in a fixed order, wraps each included sub-layout
 * in its own binding class, and passes everything to the private constructor. The root must be a
 * ConstraintLayout, and the first absent id stops binding with an exception naming it. Once built,
 * the object only holds these references, and getRoot returns the root view.
 */
package com.ellazo.tornefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellazo.tornefen.R;
import com.ellazo.tornefen.ui.module.live.periscope.PeriscopeLayout;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;

/**
 * All fields are final and assigned once, so they keep pointing at the views found at bind time
 * even if the hierarchy is later changed; the object carries no other state.
 */
public final class LiveRoomActivityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; the public liveLayout
   * field holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below matches one id in the layout and bind fills it by lookup, with two
   * exceptions: liveLayout is the root itself, and the Layout*Binding-typed fields wrap included
   * views.
   */
  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final LinearLayout controlContainer;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout flNameListForAward;

  @NonNull
  public final FrameLayout flWaitAnchorIn;

  /**
   * Holds a GiftLayoutBinding that bind builds from the view at gift_animation_view, not the view
   * itself.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivAdvisory;

  @NonNull
  public final ImageView ivAppointment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDynamicEntrance;

  @NonNull
  public final ImageView ivFudaiOpenAnim;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLivingLotteryEntry;

  @NonNull
  public final ImageView ivNameListForAward;

  @NonNull
  public final ImageView ivShopwindow;

  @NonNull
  public final ImageView ivSpikeEntry;

  /**
   * Like giftAnimationView and the other Layout*Binding fields, this is a nested binding built
   * from the included view found at its id, here layout_award_status.
   */
  @NonNull
  public final LayoutAwardStatusNewBinding layoutAwardStatus;

  @NonNull
  public final LayoutLuckyBagBinding layoutFudai;

  @NonNull
  public final LayoutHotShopBinding layoutHotShop;

  @NonNull
  public final LayoutLiveWordBinding layoutLiveWord;

  @NonNull
  public final LayoutChartRoomUserJoinBinding layoutUserJoinLeave;

  @NonNull
  public final LinearLayout linBuildInfo;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final LinearLayout linPlayTour;

  /**
   * Despite the lin prefix this is a LayoutReserveBinding built from the view at lin_reserve;
   * linReserveContent below is a separate LinearLayout found by its own id.
   */
  @NonNull
  public final LayoutReserveBinding linReserve;

  @NonNull
  public final LinearLayout linReserveContent;

  @NonNull
  public final LinearLayout linSeek;

  /**
   * Never looked up by id: bind casts the root itself into this field, so liveLayout and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout liveLayout;

  /**
   * Found at live_texture; because findViewById is generic, a view of another class at that id
   * fails with ClassCastException on assignment in bind rather than coming back null.
   */
  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LiveVideoControlLayoutBinding liveVideoControlLayout;

  @NonNull
  public final LinearLayout llWaitAnchorIn;

  @NonNull
  public final ImageView masterHead;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout messageListViewLayout;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final PeriscopeLayout periscope;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout roomOwnerLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView tvBuildInfo;

  @NonNull
  public final TextView tvFocusOn;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPlayTour;

  @NonNull
  public final TextView tvUnReadNum;

  @NonNull
  public final TextView tvVideoLength;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Typed as plain View, so any view class at view_space is accepted; bind only checks that it
   * exists.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come from bind, which has already checked every view argument for null.
   * The constructor does no checks of its own and stores each reference by parameter position.
   * Many parameters share a type, so swapped arguments at the call in bind would still compile.
   */
  private LiveRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull LinearLayout bufferingPrompt,
      @NonNull LinearLayout controlContainer, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull FrameLayout flNameListForAward, @NonNull FrameLayout flWaitAnchorIn,
      @NonNull GiftLayoutBinding giftAnimationView, @NonNull ImageView giftImg,
      @NonNull ImageView imgBg, @NonNull ImageView imgPlay, @NonNull ImageView ivAdvisory,
      @NonNull ImageView ivAppointment, @NonNull ImageView ivClose,
      @NonNull ImageView ivDynamicEntrance, @NonNull ImageView ivFudaiOpenAnim,
      @NonNull ImageView ivLike, @NonNull ImageView ivLivingLotteryEntry,
      @NonNull ImageView ivNameListForAward, @NonNull ImageView ivShopwindow,
      @NonNull ImageView ivSpikeEntry, @NonNull LayoutAwardStatusNewBinding layoutAwardStatus,
      @NonNull LayoutLuckyBagBinding layoutFudai, @NonNull LayoutHotShopBinding layoutHotShop,
      @NonNull LayoutLiveWordBinding layoutLiveWord,
      @NonNull LayoutChartRoomUserJoinBinding layoutUserJoinLeave,
      @NonNull LinearLayout linBuildInfo, @NonNull LinearLayout linHead,
      @NonNull LinearLayout linPlayTour, @NonNull LayoutReserveBinding linReserve,
      @NonNull LinearLayout linReserveContent, @NonNull LinearLayout linSeek,
      @NonNull ConstraintLayout liveLayout, @NonNull AdvanceTextureView liveTexture,
      @NonNull LiveVideoControlLayoutBinding liveVideoControlLayout,
      @NonNull LinearLayout llWaitAnchorIn, @NonNull ImageView masterHead,
      @NonNull TextView masterName, @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull RecyclerView messageListView, @NonNull FrameLayout messageListViewLayout,
      @NonNull TextView onlineCountText, @NonNull PeriscopeLayout periscope,
      @NonNull FrameLayout renderLayout, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull SeekBar seekBar,
      @NonNull ImageView shareIcon, @NonNull TextView tvBuildInfo, @NonNull TextView tvFocusOn,
      @NonNull TextView tvLikeNum, @NonNull TextView tvPlayTour, @NonNull TextView tvUnReadNum,
      @NonNull TextView tvVideoLength, @NonNull TextView tvVideoStatus, @NonNull View viewSpace) {
    // Plain reference assignments with no copying, so the fields and the live hierarchy share the
    // same view objects.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bufferingPrompt = bufferingPrompt;
    this.controlContainer = controlContainer;
    this.emoticonPickerView = emoticonPickerView;
    this.flNameListForAward = flNameListForAward;
    this.flWaitAnchorIn = flWaitAnchorIn;
    this.giftAnimationView = giftAnimationView;
    this.giftImg = giftImg;
    this.imgBg = imgBg;
    this.imgPlay = imgPlay;
    this.ivAdvisory = ivAdvisory;
    this.ivAppointment = ivAppointment;
    this.ivClose = ivClose;
    this.ivDynamicEntrance = ivDynamicEntrance;
    this.ivFudaiOpenAnim = ivFudaiOpenAnim;
    this.ivLike = ivLike;
    this.ivLivingLotteryEntry = ivLivingLotteryEntry;
    this.ivNameListForAward = ivNameListForAward;
    this.ivShopwindow = ivShopwindow;
    this.ivSpikeEntry = ivSpikeEntry;
    this.layoutAwardStatus = layoutAwardStatus;
    this.layoutFudai = layoutFudai;
    this.layoutHotShop = layoutHotShop;
    this.layoutLiveWord = layoutLiveWord;
    this.layoutUserJoinLeave = layoutUserJoinLeave;
    this.linBuildInfo = linBuildInfo;
    this.linHead = linHead;
    this.linPlayTour = linPlayTour;
    this.linReserve = linReserve;
    this.linReserveContent = linReserveContent;
    this.linSeek = linSeek;
    this.liveLayout = liveLayout;
    this.liveTexture = liveTexture;
    this.liveVideoControlLayout = liveVideoControlLayout;
    this.llWaitAnchorIn = llWaitAnchorIn;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageListView = messageListView;
    this.messageListViewLayout = messageListViewLayout;
    this.onlineCountText = onlineCountText;
    this.periscope = periscope;
    this.renderLayout = renderLayout;
    this.rlNotice = rlNotice;
    this.roomOwnerLayout = roomOwnerLayout;
    this.seekBar = seekBar;
    this.shareIcon = shareIcon;
    this.tvBuildInfo = tvBuildInfo;
    this.tvFocusOn = tvFocusOn;
    this.tvLikeNum = tvLikeNum;
    this.tvPlayTour = tvPlayTour;
    this.tvUnReadNum = tvUnReadNum;
    this.tvVideoLength = tvVideoLength;
    this.tvVideoStatus = tvVideoStatus;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding with the narrower ConstraintLayout return type; the value is the root
    // passed to bind, the same object as liveLayout.
    return rootView;
  }

  @NonNull
  public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params for the root, but always with attachToRoot
    // false, so inflate returns the inflated root itself rather than the parent; bind needs that
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.live_room_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      // The view is added before bind runs, so if bind then throws, the view stays in the parent.
      parent.addView(root);
    }
    // Returns the same binding whether or not the root was attached; a missing id throws from bind
    // instead of returning.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, as long as the required ids exist in its tree and
   * the root is a ConstraintLayout. findViewById searches the root and all its descendants, so ids
   * inside included layouts are found as well.
   */
  @NonNull
  public static LiveRoomActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The block is left either by the return at its end or by a break, so the code after the block
    // runs only on failure, with id still holding the id whose lookup came back null.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both backBtn and ivLike were
      // absent only backBtn would be reported and ivLike never looked up.
      id = R.id.backBtn;
      RelativeLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = rootView.findViewById(id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.control_container;
      LinearLayout controlContainer = rootView.findViewById(id);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.flNameListForAward;
      FrameLayout flNameListForAward = rootView.findViewById(id);
      if (flNameListForAward == null) {
        break missingId;
      }

      id = R.id.flWaitAnchorIn;
      FrameLayout flWaitAnchorIn = rootView.findViewById(id);
      if (flWaitAnchorIn == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      // Taken as a plain View because only the nested binding keeps it; the included layout's root
      // must carry this id for the lookup to succeed.
      View giftAnimationView = rootView.findViewById(id);
      if (giftAnimationView == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, before later ids are checked;
      // if a later lookup fails, the bindings built so far are dropped along with the exception.
      GiftLayoutBinding binding_giftAnimationView = GiftLayoutBinding.bind(giftAnimationView);

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.iv_advisory;
      ImageView ivAdvisory = rootView.findViewById(id);
      if (ivAdvisory == null) {
        break missingId;
      }

      id = R.id.iv_appointment;
      ImageView ivAppointment = rootView.findViewById(id);
      if (ivAppointment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_entrance;
      ImageView ivDynamicEntrance = rootView.findViewById(id);
      if (ivDynamicEntrance == null) {
        break missingId;
      }

      id = R.id.ivFudaiOpenAnim;
      ImageView ivFudaiOpenAnim = rootView.findViewById(id);
      if (ivFudaiOpenAnim == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLivingLotteryEntry;
      ImageView ivLivingLotteryEntry = rootView.findViewById(id);
      if (ivLivingLotteryEntry == null) {
        break missingId;
      }

      id = R.id.ivNameListForAward;
      ImageView ivNameListForAward = rootView.findViewById(id);
      if (ivNameListForAward == null) {
        break missingId;
      }

      id = R.id.ivShopwindow;
      ImageView ivShopwindow = rootView.findViewById(id);
      if (ivShopwindow == null) {
        break missingId;
      }

      id = R.id.ivSpikeEntry;
      ImageView ivSpikeEntry = rootView.findViewById(id);
      if (ivSpikeEntry == null) {
        break missingId;
      }

      id = R.id.layout_award_status;
      View layoutAwardStatus = rootView.findViewById(id);
      if (layoutAwardStatus == null) {
        break missingId;
      }
      // The view at layout_award_status is wrapped in LayoutAwardStatusNewBinding, a class name
      // that differs from the id; the field keeps only the binding, not the plain view.
      LayoutAwardStatusNewBinding binding_layoutAwardStatus = LayoutAwardStatusNewBinding.bind(layoutAwardStatus);

      id = R.id.layoutFudai;
      View layoutFudai = rootView.findViewById(id);
      if (layoutFudai == null) {
        break missingId;
      }
      LayoutLuckyBagBinding binding_layoutFudai = LayoutLuckyBagBinding.bind(layoutFudai);

      id = R.id.layout_hot_shop;
      View layoutHotShop = rootView.findViewById(id);
      if (layoutHotShop == null) {
        break missingId;
      }
      LayoutHotShopBinding binding_layoutHotShop = LayoutHotShopBinding.bind(layoutHotShop);

      id = R.id.layout_live_word;
      View layoutLiveWord = rootView.findViewById(id);
      if (layoutLiveWord == null) {
        break missingId;
      }
      LayoutLiveWordBinding binding_layoutLiveWord = LayoutLiveWordBinding.bind(layoutLiveWord);

      id = R.id.layout_user_join_leave;
      View layoutUserJoinLeave = rootView.findViewById(id);
      if (layoutUserJoinLeave == null) {
        break missingId;
      }
      LayoutChartRoomUserJoinBinding binding_layoutUserJoinLeave = LayoutChartRoomUserJoinBinding.bind(layoutUserJoinLeave);

      id = R.id.lin_build_info;
      LinearLayout linBuildInfo = rootView.findViewById(id);
      if (linBuildInfo == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = rootView.findViewById(id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.lin_play_tour;
      LinearLayout linPlayTour = rootView.findViewById(id);
      if (linPlayTour == null) {
        break missingId;
      }

      id = R.id.lin_reserve;
      View linReserve = rootView.findViewById(id);
      if (linReserve == null) {
        break missingId;
      }
      LayoutReserveBinding binding_linReserve = LayoutReserveBinding.bind(linReserve);

      id = R.id.lin_reserve_content;
      LinearLayout linReserveContent = rootView.findViewById(id);
      if (linReserveContent == null) {
        break missingId;
      }

      id = R.id.lin_seek;
      LinearLayout linSeek = rootView.findViewById(id);
      if (linSeek == null) {
        break missingId;
      }

      // The root fills liveLayout with no lookup and no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here, and only after every earlier id has been
      // found.
      ConstraintLayout liveLayout = (ConstraintLayout) rootView;

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.live_video_control_layout;
      View liveVideoControlLayout = rootView.findViewById(id);
      if (liveVideoControlLayout == null) {
        break missingId;
      }
      // LiveVideoControlLayoutBinding.bind casts this view to FrameLayout and requires
      // lin_send_news under it. A failure there throws from inside that bind, with lin_send_news
      // named instead of an id from this layout.
      LiveVideoControlLayoutBinding binding_liveVideoControlLayout = LiveVideoControlLayoutBinding.bind(liveVideoControlLayout);

      id = R.id.llWaitAnchorIn;
      LinearLayout llWaitAnchorIn = rootView.findViewById(id);
      if (llWaitAnchorIn == null) {
        break missingId;
      }

      id = R.id.master_head;
      ImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = rootView.findViewById(id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      id = R.id.messageListView;
      // Only found and type-checked as a RecyclerView here; bind sets no adapter or layout manager
      // on it.
      RecyclerView messageListView = rootView.findViewById(id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.message_list_view_layout;
      FrameLayout messageListViewLayout = rootView.findViewById(id);
      if (messageListViewLayout == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.periscope;
      // PeriscopeLayout is an app view class; a different class at periscope fails with
      // ClassCastException, not with the missing-view message.
      PeriscopeLayout periscope = rootView.findViewById(id);
      if (periscope == null) {
        break missingId;
      }

      id = R.id.render_layout;
      FrameLayout renderLayout = rootView.findViewById(id);
      if (renderLayout == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = rootView.findViewById(id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.room_owner_layout;
      RelativeLayout roomOwnerLayout = rootView.findViewById(id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = rootView.findViewById(id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tv_build_info;
      TextView tvBuildInfo = rootView.findViewById(id);
      if (tvBuildInfo == null) {
        break missingId;
      }

      id = R.id.tv_focus_on;
      TextView tvFocusOn = rootView.findViewById(id);
      if (tvFocusOn == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_play_tour;
      TextView tvPlayTour = rootView.findViewById(id);
      if (tvPlayTour == null) {
        break missingId;
      }

      id = R.id.tv_un_read_num;
      TextView tvUnReadNum = rootView.findViewById(id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      id = R.id.tv_video_length;
      TextView tvVideoLength = rootView.findViewById(id);
      if (tvVideoLength == null) {
        break missingId;
      }

      id = R.id.tvVideoStatus;
      TextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // The last lookup, so reaching it means every earlier id was found and only view_space can
      // still be reported.
      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and liveLayout end up as one object.
      return new LiveRoomActivityBinding((ConstraintLayout) rootView, backBtn, bufferingPrompt,
          controlContainer, emoticonPickerView, flNameListForAward, flWaitAnchorIn,
          binding_giftAnimationView, giftImg, imgBg, imgPlay, ivAdvisory, ivAppointment, ivClose,
          ivDynamicEntrance, ivFudaiOpenAnim, ivLike, ivLivingLotteryEntry, ivNameListForAward,
          ivShopwindow, ivSpikeEntry, binding_layoutAwardStatus, binding_layoutFudai,
          binding_layoutHotShop, binding_layoutLiveWord, binding_layoutUserJoinLeave, linBuildInfo,
          linHead, linPlayTour, binding_linReserve, linReserveContent, linSeek, liveLayout,
          liveTexture, binding_liveVideoControlLayout, llWaitAnchorIn, masterHead, masterName,
          messageActivityBottomLayout, messageListView, messageListViewLayout, onlineCountText,
          periscope, renderLayout, rlNotice, roomOwnerLayout, seekBar, shareIcon, tvBuildInfo,
          tvFocusOn, tvLikeNum, tvPlayTour, tvUnReadNum, tvVideoLength, tvVideoStatus, viewSpace);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, so with ivLike missing the message ends in id/ivLike.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a partly filled binding, since the constructor is
    // never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
