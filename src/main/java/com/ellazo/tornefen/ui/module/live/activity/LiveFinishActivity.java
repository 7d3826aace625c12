/*
 * Shows the end-of-broadcast screen for one live room. On creation it stops the floating video
 * service and reads the room id, platform type, platform id and live type from the launching
 * intent. It then issues three repository requests whose results fill the screen. Statistics go to
 * setUi for duration, viewer and like counts and a blurred poster background; room info is stored
 * and fills the anchor name/avatar block; follow state sets isAttention. The follow button needs
 * the stored room info, so clicks do nothing until it arrives, and each confirmed follow change
 * flips isAttention and redraws the button through showCsbFocusOnText.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.databinding.ActivityLiveFinishBinding;
import com.ellazo.tornefen.frame.FrameActivity;
import com.ellazo.tornefen.model.entity.LiveRoomInfoModel;
import com.ellazo.tornefen.model.entity.LiveRoomStaticsModel;
import com.ellazo.tornefen.reactivex.DefaultDisposableSingleObserver;
import com.ellazo.tornefen.ui.module.live.model.AttentionModel;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.live.util.BlurUtil;
import com.ellazo.tornefen.utils.PhoneCompat;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LiveFinishActivity extends FrameActivity<ActivityLiveFinishBinding> {

    /**
     * Set by LiveFinishActivity_MembersInjector, which can write it because it is package-private
     * and the injector shares this package; onCreate dereferences it right after super.onCreate,
     * so it must be set by then.
     */
    @Inject
    LiveRepository liveRepository;
    /**
     * 主播信息
     */
    private LiveRoomInfoModel mLiveRoomInfoModel;
    /**
     * 是否关注了
     */
    private boolean isAttention;
    /**
     * Room id from the intent; when empty, onCreate stops before any request and
     * judgeIsOrNotAttention returns early.
     */
    private String liveVideoId;
    /**
     * Platform type from the intent, default 0, sent to every request as a decimal string.
     */
    private int plateformType;
    /**
     * Platform id from the intent, passed only to the room-info request; it is null when the extra
     * is absent.
     */
    private String platformId;
    /**
     * Intent extra keys: navigateLiveFinishActivity writes them and onCreate reads them back, so
     * both sides must use these constants.
     */
    public static final String INTENT_LIVE_VIDEO_ID = "intent_live_video_id";
    public static final String INTENT_PARM_PLATEFROM_TYPE = "plateformType";
    public static final String INTENT_PARM_PLATFORM_ID = "platformId";
    public static final String INTENT_PARM_LIVE_TYPE = "liveType";

    /**
     * Builds but does not start the intent for this screen; the caller launches it. liveType 3
     * selects the layout without the statistics block, and any other value shows it.
     */
    public static Intent navigateLiveFinishActivity(Context context, String liveRoomVideoId,
                                                    int plateformType, String platformId, int liveType) {
        Intent intent = new Intent(context, LiveFinishActivity.class);
        intent.putExtra(INTENT_LIVE_VIDEO_ID, liveRoomVideoId);
        intent.putExtra(INTENT_PARM_PLATEFROM_TYPE, plateformType);
        intent.putExtra(INTENT_PARM_PLATFORM_ID, platformId);
        intent.putExtra(INTENT_PARM_LIVE_TYPE, liveType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //关闭视频直播
        FloatingVideoService.stopLiveService(this);
        // Hides the status-bar placeholder view supplied by the base class.
        getStatusBarPlaceView().setVisibility(View.GONE);
        // 直播类型，缺省为 3
        int liveType = getIntent().getIntExtra(INTENT_PARM_LIVE_TYPE, 3);
        // Any live type other than 3 shows the statistics block, hides the like counter and
        // relabels the viewer count as cumulative viewers; the same test picks the room-info
        // layout further down.
        if (3 != liveType) {
            getViewBinding().llLivingStatis.setVisibility(View.VISIBLE);
            getViewBinding().linDianZan.setVisibility(View.GONE);
            getViewBinding().tvSeeNumText.setText("累计收看人数");
        } else {
            getViewBinding().llLivingStatis.setVisibility(View.GONE);
        }

        // Registered before the room-id check, so the back-home button still works when the intent
        // carried no id; it re-shows the home floating video, opens the live list page with no
        // parameters and closes this screen.
        getViewBinding().csbBackToHome.setOnClickListener(v -> {
            FloatingVideoService.showOrHideHomeVideo(true);
            PageRouter.openPageByUrl(this, "liveList", new HashMap<>());
            finish();
        });
        liveVideoId = getIntent().getStringExtra(INTENT_LIVE_VIDEO_ID);
        // Without a room id none of the three requests runs and the follow button gets no
        // listener, leaving only layout defaults on screen.
        if (TextUtils.isEmpty(liveVideoId)) {
            return;
        }
        plateformType = getIntent().getIntExtra(INTENT_PARM_PLATEFROM_TYPE, 0);
        platformId = getIntent().getStringExtra(INTENT_PARM_PLATFORM_ID);
        //直播间统计信息
        liveRepository.liveRoomStatics(liveVideoId, String.valueOf(plateformType))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveRoomStaticsModel>() {
                    @Override
                    public void onSuccess(LiveRoomStaticsModel liveRoomStaticsModel) {
                        super.onSuccess(liveRoomStaticsModel);
                        setUi(liveRoomStaticsModel);
                    }

                    // onError only delegates to the base observer, so on failure the statistics
                    // views keep their layout values.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        //主播信息
        liveRepository.getLiveRoomInfo(liveVideoId, String.valueOf(plateformType), platformId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
                    @Override
                    public void onSuccess(LiveRoomInfoModel liveRoomInfoModel) {
                        super.onSuccess(liveRoomInfoModel);
                        // Stored for clickFocusOn, which ignores clicks while this is still null.
                        mLiveRoomInfoModel = liveRoomInfoModel;
                        // The cast assumes linContent sits in a FrameLayout; any other parent type
                        // would throw ClassCastException here.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewBinding().linContent.getLayoutParams();
                        // Reuses liveType captured in onCreate: other types show the anchor name
                        // and avatar with a 52dp bottom margin, while type 3 hides that block and
                        // uses 120dp.
                        if (3 != liveType) {
                            getViewBinding().linCityLiveInfo.setVisibility(View.VISIBLE);
                            getViewBinding().tvName.setText(TextUtils.isEmpty(liveRoomInfoModel.userName) ? "" : liveRoomInfoModel.userName);
                            if (!TextUtils.isEmpty(liveRoomInfoModel.headUrl)) {
                                String lowerUrl = liveRoomInfoModel.headUrl.toLowerCase();
                                String url = liveRoomInfoModel.headUrl;
                                // The scheme test runs on a lower-cased copy so an upper-case
                                // scheme also counts as absolute; any other value is treated as a
                                // relative path and prefixed with the fixed image host, and the
                                // original casing is kept in the loaded URL.
                                if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
                                    url = "http://img.example/" + liveRoomInfoModel.headUrl;
                                }
                                // The default avatar is shown both while loading and on failure,
                                // and CircleCrop renders the image round.
                                Glide.with(LiveFinishActivity.this)
                                        .load(url)
                                        .apply(new RequestOptions()
                                                .error(R.drawable.icon_default_avatar)
                                                .placeholder(R.drawable.icon_default_avatar)
                                                .transforms(new CircleCrop()))
                                        .into(getViewBinding().imgHead);
                            }
                            // dp2px converts 52dp to pixels for the current density; the params
                            // are reassigned so the new margin takes effect.
                            layoutParams.bottomMargin = PhoneCompat.dp2px(LiveFinishActivity.this, 52.0F);
                            getViewBinding().linContent.setLayoutParams(layoutParams);
                        } else {
                            getViewBinding().linCityLiveInfo.setVisibility(View.GONE);
                            layoutParams.bottomMargin = PhoneCompat.dp2px(LiveFinishActivity.this, 120.0F);
                            getViewBinding().linContent.setLayoutParams(layoutParams);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        //判断是否关注了这个主播
        judgeIsOrNotAttention();

        // Attached only after the requests are issued; clicks that come before room info has
        // arrived are ignored by clickFocusOn.
        getViewBinding().tvFocusOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickFocusOn();
            }
        });
    }

    /**
     * 判断是否关注了这个主播
     */
    private void judgeIsOrNotAttention() {
        // Repeats the onCreate check so the method also returns early when called without a room
        // id.
        if (TextUtils.isEmpty(liveVideoId)) {
            return;
        }
        liveRepository.judgeIsOrNotAttention(liveVideoId, String.valueOf(plateformType))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttentionModel>() {
                    @Override
                    public void onSuccess(AttentionModel attentionModel) {
                        super.onSuccess(attentionModel);
                        // Only 1 means followed and any other value sets false; on failure
                        // isAttention keeps its prior value, which is false at start.
                        isAttention = 1 == attentionModel.getIsAttention();
                        showCsbFocusOnText();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 点击按钮，关注或取消关注
     */
    private void clickFocusOn() {
        // Room info is required because its liveStatus is sent with the follow request.
        if (mLiveRoomInfoModel == null) {
            return;
        }
        // Action 1 asks to follow and 0 to unfollow, chosen from the current state: isAttention
        // false sends 1.
        int action = !isAttention ? 1 : 0;
        // Sends 0 when the room's liveStatus is 1 and 1 for any other value, e.g. liveStatus 2
        // sends 1.
        int liveStatus = (1 == mLiveRoomInfoModel.liveStatus) ? 0 : 1;
        liveRepository.saveFollowLive(liveVideoId, action, liveStatus, String.valueOf(plateformType))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The progress bar appears on subscribe and is dismissed in both onSuccess
                        // and onError.
                        showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        dismissProgressBar();
                        // The local state flips only after the server confirms, so a failed call
                        // leaves the button as it was.
                        isAttention = !isAttention;
                        showCsbFocusOnText();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * 根据是否关注了这个主播，展示相应的文本；
     * 关注了展示“已关注”,没有关注展示“关注”
     */
    private void showCsbFocusOnText() {
        getViewBinding().tvFocusOn.setText(isAttention ? "已关注" : "关注");
        if (isAttention) {
            // Clears any icon, including the one the other branch may have set earlier.
            getViewBinding().tvFocusOn.setCompoundDrawables(null, null, null, null);
        } else {
            // The intrinsic-bounds variant sizes the drawable itself; plain setCompoundDrawables
            // would need bounds set beforehand.
            getViewBinding().tvFocusOn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.icon_attention_live)
                    , null, null, null);
        }
    }

    /**
     * Fills the statistics views; the like count is set even when its row is hidden for live types
     * other than 3.
     */
    private void setUi(LiveRoomStaticsModel liveRoomStaticsModel) {
        getViewBinding().tvLiveTime.setText(stringForTime(liveRoomStaticsModel.liveTime));
        getViewBinding().tvViewsNumber.setText(String.valueOf(liveRoomStaticsModel.viewPeople));
        getViewBinding().tvDianZanNum.setText(String.valueOf(liveRoomStaticsModel.thumbsUpNum));

        if (!TextUtils.isEmpty(liveRoomStaticsModel.posterAddr)
                && !TextUtils.isEmpty(liveRoomStaticsModel.picDoamin)) {
            // The poster URL is a plain concatenation of domain and path, loaded only when both
            // are non-empty; otherwise imgBg keeps its layout image.
            String resource = liveRoomStaticsModel.picDoamin + liveRoomStaticsModel.posterAddr;
            // Glide center-crops and blurs the bitmap, then hands it to BlurUtil with the
            // bg_live_finish fallback and the value 2 to draw into imgBg; Glide.with(this) ties
            // the load to this activity.
            Glide.with(this)
                    .asBitmap()
                    .load(resource)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_live_finish)
                            .transform(new CenterCrop(), new BlurTransformation()))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BlurUtil.loadBlurAvatar(LiveFinishActivity.this, getViewBinding().imgBg, resource,
                                    R.drawable.bg_live_finish, 2);
                        }
                    });
        }
    }

    /**
     * Splits total seconds into hours, minutes and seconds, e.g. 3725 gives 01:02:05; hours are
     * not wrapped, so 90000 gives 25:00:00.
     */
    private static String stringForTime(long totalSeconds) {
        int hours = (int) (totalSeconds / 3600);
        int minutes = (int) (totalSeconds / 60 % 60);
        int seconds = (int) (totalSeconds % 60);

        // Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

}
