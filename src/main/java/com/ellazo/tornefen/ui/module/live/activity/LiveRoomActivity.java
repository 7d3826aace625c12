/*
 * Runs the viewer's live-room screen: it plays the stream, joins the chat room and shows the
 * room's interactive layers, including likes, shop list, hot-selling item, award and live-word
 * countdowns, lucky bags and gift rewards. The injected LiveRoomPresenter holds room state and
 * does the network work; it calls back into the LiveRoomContract.View methods here, and these
 * mostly read state back through presenter getters before changing views. Lifecycle methods manage
 * the LivePlayer, the connectivity receiver and several timers. They register in onStart and
 * unregister in onStop, and onDestroy cancels all timers before releasing the player. When the
 * screen stops, playback can move into a floating-window service. A "clear screen" flag hides most
 * overlays, and resetViewWithClearScrStatus recomputes every overlay's visibility from that flag
 * plus state stored in the presenter and in view tags.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Consumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.PageRouter;
import com.ellazo.tornefen.R;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.frame.Presenter;
import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.entity.LiveAwardModel;
import com.ellazo.tornefen.model.entity.LiveBroadcastDynamicInfo;
import com.ellazo.tornefen.model.entity.LiveHotSellShopModel;
import com.ellazo.tornefen.model.entity.LiveRoomInfoModel;
import com.ellazo.tornefen.model.entity.LiveShopModel;
import com.ellazo.tornefen.model.entity.LiveWordModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.model.event.FudaiOpenEvent;
import com.ellazo.tornefen.ui.module.common.activity.WebFragmentDialog;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.common.presenter.WxGzhGuidePresenter;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagLotteryResultDialog;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagToJoinDialog;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagWinnerListDialog;
import com.ellazo.tornefen.ui.module.live.helper.MicHelper;
import com.ellazo.tornefen.ui.module.live.model.CustomerServiceInfo;
import com.ellazo.tornefen.ui.module.live.model.FudaiOpenResultModel;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.module.live.model.LiveLuckBagModel;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;
import com.ellazo.tornefen.ui.module.live.presenter.presenter.LiveRoomContract;
import com.ellazo.tornefen.ui.module.live.presenter.presenter.LiveRoomPresenter;
import com.ellazo.tornefen.ui.module.live.receiver.NetBroadcastReceiver;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.live.util.FloatingLivingUtil;
import com.ellazo.tornefen.ui.module.live.util.NELivePlayerManager;
import com.ellazo.tornefen.ui.module.live.widget.BugGiftDialog;
import com.ellazo.tornefen.ui.module.live.widget.ContributionPopupWindow;
import com.ellazo.tornefen.ui.module.live.widget.LiveShopListDialog;
import com.ellazo.tornefen.ui.module.live.widget.RewardGiftDialog;
import com.ellazo.tornefen.ui.widget.AwardGetFailDialog;
import com.ellazo.tornefen.ui.widget.AwardToGetDialog;
import com.ellazo.tornefen.ui.widget.CenterTipsDialog;
import com.ellazo.tornefen.ui.widget.LiveWordGetDialog;
import com.ellazo.tornefen.ui.widget.PayDialog;
import com.ellazo.tornefen.utils.DateTimeHelper;
import com.ellazo.tornefen.utils.DensityUtil;
import com.ellazo.tornefen.utils.DialogUtil;
import com.ellazo.tornefen.utils.JumpPermissionManageUtil;
import com.ellazo.tornefen.utils.NumberHelper;
import com.ellazo.tornefen.utils.PhoneCompat;
import com.ellazo.tornefen.utils.RxTimerUtil;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.ToastUtils;
import com.ellazo.tornefen.utils.WechatMinUtils;
import com.netease.neliveplayer.playerkit.sdk.LivePlayer;
import com.netease.neliveplayer.playerkit.sdk.LivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.extension.SimpleLivePlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.nim.uikit.business.session.module.LiveModuleProxy;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

public class LiveRoomActivity extends LivePlayerBaseActivity implements LiveRoomContract.View {

    /**
     * Intent extra keys. enterChatRoomSuccess reads INTENT_PARM_NEED_COUNT_ONCE, and
     * showCityLiveView reads INTENT_PARM_PLATEFROM_TYPE and INTENT_PARM_PLATFORM_ID when opening
     * house detail pages.
     */
    public static final String INTENT_PARM_NEED_COUNT_ONCE = "needCountOnce";

    public static final String INTENT_PARM_LIVE_VIDEO_ID = "liveVideoId";
    public static final String INTENT_PARM_PLATEFROM_TYPE = "plateformType";
    public static final String INTENT_PARM_FROM_SOURCE = "fromSource";
    public static final String INTENT_PARM_PLATFORM_ID = "platformId";
    public static final String INTENT_PARM_LIVE_TYPE = "liveType";

    /**
     * Source of almost all room state. View callbacks read it back through getters such as
     * getLiveRoomInfoModel(), which can return null before room info has loaded.
     */
    @Presenter
    @Inject
    LiveRoomPresenter presenter;

    /**
     * Used both by the chat proxy's checkWxGzhSub and by the shop list, where a goods item opens
     * only after this presenter reports a true subscription status.
     */
    @Presenter
    @Inject
    WxGzhGuidePresenter wxGzhGuidePresenter;

    @Inject
    Gson mGson;
    @Inject
    ShareUtils mShareUtils;

    @Inject
    LiveRepository liveRepository;

    @Inject
    WechatMinUtils wechatMinUtils;

    /**
     * Created in listenNetConnect during onCreate, registered in onStart and unregistered in
     * onStop, so it only receives broadcasts while the activity is visible.
     */
    private NetBroadcastReceiver receiver;
    /**
     * Created lazily by fetchOnlineCount to poll room info periodically; stopTimer releases it in
     * onDestroy.
     */
    private Timer timer;

    /**
     * Set by onDisconnected; onConnected only clears it and takes no other action.
     */
    private boolean disconnected = false;

    /**
     * Set by liveFinish when the live ends while another activity is in front; onResume checks it
     * and routes to the finish page once this screen is visible again.
     */
    private boolean liveHasFinish = false;
    /**
     * Chooses the online-count text: true shows the total viewer count, false shows the current
     * online count. Toggled by tapping the room owner layout.
     */
    private boolean showNormalLiveStats = true;

    /**
     * Kept so that updateHotSellShop can refresh the list while it is showing, and so that
     * showShopListWindow can dismiss an old instance before showing a new one.
     */
    private LiveShopListDialog liveShopListDialog;

    /**
     * Kept so that notifyRewardGiftDialog can update gift counts during combo clicks and so that
     * onDestroy can dismiss it.
     */
    private RewardGiftDialog rewardGiftDialog;

    /**
     * Makes sure the overlay-permission prompt in playerObserver.onPrepared appears at most once
     * per activity instance, even if the player prepares several times.
     */
    private boolean hasAsk = false;

    /**
     * Skips sharing when the activity is finishing or destroyed, because the presenter's
     * share-info request can return after the user has left.
     */
    @Override
    public void doShare(ShareInfoModel shareInfoModel) {
        if (!isDestroyed() && !isFinishing()) {
            mShareUtils.shareMini(LiveRoomActivity.this, shareInfoModel.getShareUrl(),
                    shareInfoModel.getShareTitle(), shareInfoModel.getShareContent(), shareInfoModel.getShareImage(),
                    shareInfoModel.getShareAppPath(), shareInfoModel.getShareAppId());
        }
    }

    /**
     * Recomputes visibility of every overlay from isClearScr(). Overlays that depend on data are
     * checked again as well, so leaving clear-screen mode does not reveal a view whose data is
     * missing.
     */
    private void resetViewWithClearScrStatus() {
        getViewBinding().backBtn.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().shareIcon.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().roomOwnerLayout.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().controlContainer.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().ivShopwindow.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().ivLike.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        // The like count is shown only when the room model exists and has at least one like. Zero
        // likes stays invisible even outside clear-screen mode.
        getViewBinding().tvLikeNum.setVisibility((presenter.getLiveRoomInfoModel() == null || presenter.getLiveRoomInfoModel().thumbsUpNum <= 0 || isClearScr()) ? View.INVISIBLE : View.VISIBLE);
        getViewBinding().messageListViewLayout.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        // Hidden when no hot-selling model is stored or its subType is 302, the same rule that
        // showOrHideHotSellShop applies.
        getViewBinding().layoutHotShop.getRoot().setVisibility((isClearScr() || (presenter.getLiveHotSellShopModel() == null || presenter.getLiveHotSellShopModel().subType == 302)) ? View.INVISIBLE : View.VISIBLE);
        // These are only hidden here. The live-word and award-status layouts become visible again
        // through their own countdown callbacks, showLiveWordTime and showRemainGetAwardTime.
        if (isClearScr()) {
            getViewBinding().tvUnReadNum.setVisibility(View.INVISIBLE);
            getViewBinding().layoutLiveWord.getRoot().setVisibility(View.GONE);
            getViewBinding().layoutAwardStatus.getRoot().setVisibility(View.GONE);
        }
        // The tag holds a Boolean written by updateDynamicEntranceInfo, so the entrance reappears
        // only if the last dynamic info was effective.
        getViewBinding().ivDynamicEntrance.setVisibility((!isClearScr() && getViewBinding().ivDynamicEntrance.getTag() != null && (boolean) getViewBinding().ivDynamicEntrance.getTag()) ? View.VISIBLE : View.GONE);

        getViewBinding().flNameListForAward.setVisibility((!isClearScr() && !TextUtils.isEmpty(presenter.getAwardNameListUrl())) ? View.VISIBLE : View.GONE);
        getViewBinding().ivLivingLotteryEntry.setVisibility((!isClearScr() && !TextUtils.isEmpty(presenter.getLivingLotteryUrl())) ? View.VISIBLE : View.GONE);

        getViewBinding().layoutFudai.getRoot().setVisibility((!isClearScr() && presenter.showFudai()) ? View.VISIBLE : View.GONE);

        // The building-info bar belongs to city lives. The tour-reward bar is restored only when
        // showLinPlayTour found a positive income.
        if (presenter.isCityLive()) {
            getViewBinding().linBuildInfo.setVisibility(isClearScr() ? View.GONE : View.VISIBLE);
            if (hasRewardMoney) {
                getViewBinding().linPlayTour.setVisibility(isClearScr() ? View.GONE : View.VISIBLE);
            }
        }

        // onShowCityLiveOperation sets these tags to true. Without the tag, for example before
        // city-live operations arrive, the buttons stay hidden after clear-screen is turned off.
        boolean hasAppointment = (getViewBinding().ivAppointment.getTag() instanceof Boolean && (boolean) getViewBinding().ivAppointment.getTag());
        getViewBinding().ivAppointment.setVisibility((!isClearScr() && hasAppointment) ? View.VISIBLE : View.GONE);

        boolean hasIm = (getViewBinding().ivAdvisory.getTag() instanceof Boolean && (boolean) getViewBinding().ivAdvisory.getTag());
        getViewBinding().ivAdvisory.setVisibility((!isClearScr() && hasIm) ? View.VISIBLE : View.GONE);

        // The seek bar only exists in playback mode, so live streams never have it shown here.
        if (presenter.isLivePlayback()) {
            getViewBinding().linSeek.setVisibility(isClearScr() ? View.GONE : View.VISIBLE);
        }
        // The spike entry uses INVISIBLE in clear-screen mode so it keeps its layout space;
        // non-Tornefen lives get GONE.
        if (presenter.isTornefenLive()) {
            getViewBinding().ivSpikeEntry.setVisibility(isClearScr() ? View.INVISIBLE : View.VISIBLE);
        } else {
            getViewBinding().ivSpikeEntry.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an intent with no extras, so the extra readers here fall back to their defaults, for
     * example 0 for the platform type and false for count-once.
     */
    public static Intent navigateToLiveRoomActivity(
            Context mContext) {

        return new Intent(mContext, LiveRoomActivity.class);
    }


    /**
     * Packs the room identifiers and the count-once flag under the INTENT_PARM_* keys. platformId
     * is stored under INTENT_PARM_PLATFORM_ID, which showCityLiveView later reads as the house
     * page's fromSource.
     */
    public static Intent navigateToLiveRoomActivity(
            Context mContext, int liveVideoId, int liveType, int plateformType, String platformId, boolean needCountOnce) {
        Intent intent = new Intent(mContext, LiveRoomActivity.class);
        intent.putExtra(INTENT_PARM_LIVE_VIDEO_ID, liveVideoId);
        intent.putExtra(INTENT_PARM_NEED_COUNT_ONCE, needCountOnce);
        intent.putExtra(INTENT_PARM_LIVE_TYPE, liveType);
        intent.putExtra(INTENT_PARM_PLATEFROM_TYPE, plateformType);
        intent.putExtra(INTENT_PARM_PLATFORM_ID, platformId);
        return intent;
    }

    /**
     * Only resets the disconnected flag; an early return skips that when no disconnect was
     * recorded.
     */
    @Override
    protected void onConnected() {
        if (!disconnected) {
            return;
        }
        disconnected = false;
    }

    @Override
    protected void onDisconnected() {
        disconnected = true;
    }

    /**
     * Created lazily by provideLiveModuleProxy and reused after that, so the chat module always
     * gets the same proxy instance.
     */
    LiveModuleProxy liveModuleProxy;

    /**
     * Bridges chat-message actions to this screen. Block permission and blocking go to the
     * presenter, and the subscription check goes to wxGzhGuidePresenter.
     */
    @Override
    protected LiveModuleProxy provideLiveModuleProxy() {
        if (liveModuleProxy == null) {
            liveModuleProxy = new LiveModuleProxy() {
                @Override
                public boolean canBlockMember(String account) {
                    return presenter.canBlockMember(account);
                }

                // Asks for confirmation before muting. The content is the tapped message text
                // followed by the sender account in parentheses, and the member is blocked only
                // after OK.
                @Override
                public void blockMember(SpannableString spm, String fromAccount) {
                    CenterTipsDialog tipsDialog = new CenterTipsDialog(LiveRoomActivity.this);
                    tipsDialog.show();
                    tipsDialog.showCloseBtn();
                    tipsDialog.setDialogTitle("是否禁言该用户");
                    tipsDialog.setContents(new SpannableStringBuilder(spm).append(String.format("(%s)", fromAccount)).toString());
                    // Tapping the dialog text copies the sender account to the clipboard, so the
                    // account can be used without reading it off the screen.
                    tipsDialog.setContentClickListener(view -> {
                        if (view instanceof TextView) {
                            ToastUtils.showToast(LiveRoomActivity.this, "用户id已复制到剪切板");
                            ClipboardUtil.clipboardCopyText(LiveRoomActivity.this, fromAccount);
                        }
                    });
                    tipsDialog.setPositiveTextAndColor("确定", getResources().getColor(R.color.titleTextColor));
                    tipsDialog.setNegative("取消");
                    tipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                        @Override
                        public void onSelectedCancel() {
                            tipsDialog.dismiss();
                        }

                        @Override
                        public void onSelectedOk() {
                            presenter.blockMember(fromAccount);
                            tipsDialog.dismiss();
                        }
                    });

                }

                // Forwards the chat module's subscription check with the scene code "5", the same
                // code the shop list uses.
                @Override
                public void checkWxGzhSub(Consumer<Boolean> booleanConsumer) {
                    wxGzhGuidePresenter.getWxSubsStatus("5", booleanConsumer);
                }
            };
        }
        return liveModuleProxy;
    }

    /**
     * Sets up the window, the player and the click listeners. Chat entry and data loading are
     * handled through the base class and presenter callbacks such as enterChatRoomSuccess.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getStatusBarPlaceView().setVisibility(View.GONE);
        // With the status-bar placeholder hidden, the owner layout's top margin is set to the
        // status bar height so it is not drawn under the bar; the sides get 12 dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getViewBinding().roomOwnerLayout.getLayoutParams();
        layoutParams.setMargins(PhoneCompat.dp2px(this, 12), PhoneCompat.getStatusBarHeight(this), PhoneCompat.dp2px(this, 12), 0);
        // Keeps the screen awake while watching.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getViewBinding().backBtn.setOnClickListener(view -> onBackPressed());
        getViewBinding().roomOwnerLayout.setOnClickListener(clickListener);
        getViewBinding().shareIcon.setOnClickListener(clickListener);
        getViewBinding().layoutAwardStatus.getRoot().setOnClickListener(clickListener);
        loadBlurIcon();
        initPlayer();
        FloatingVideoService.resetStartLiveService(LiveRoomActivity.this);
        // Only creates the receiver here; onStart, which runs after onCreate, registers it.
        listenNetConnect();
        getViewBinding().linPlayTour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clickPlayTour();
            }
        });

        // Created on the main thread, so the reward call below runs on the UI thread even though
        // the TimerTask from delay() fires on a Timer thread. It runs once per combo, after 500 ms
        // pass without a new reward click.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // selectLiveGiftModel is cleared after each send, so a stray message that arrives
                // after a combo was already sent does nothing.
                if (selectLiveGiftModel == null) {
                    return;
                }
                if (selectLiveGiftModel.getCount() < 0) {
                    toast("礼物不够了");
                }
                // Sends the accumulated combo count in one request. Count and selection are then
                // reset so the next click starts a new combo.
                presenter.rewardGift(selectLiveGiftModel, count, roomId);
                delayTimer.cancel();
                count = 0;
                selectLiveGiftModel = null;
                super.handleMessage(msg);
            }
        };


        getViewBinding().linReserve.tvReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clickReserve();
            }
        });

        // Opens the anchor's archive page with archiveId, userName and cityId from the room model.
        getViewBinding().linHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner's archive page is not opened for Tornefen lives, or before room info has
                // loaded.
                if (presenter.isTornefenLive()) {
                    return;
                }
                LiveRoomInfoModel liveRoomInfoModel = presenter.getLiveRoomInfoModel();
                if (liveRoomInfoModel == null) {
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("archiveId", liveRoomInfoModel.archiveId);
                map.put("userName", liveRoomInfoModel.userName);
                map.put("KEY_CITY_ID", liveRoomInfoModel.cityId);
                PageRouter.openPageByUrl(LiveRoomActivity.this, "archiveMainPage", map);
            }
        });
    }

    /**
     * An ineffective info hides the entrance and stores false in its tag for
     * resetViewWithClearScrStatus. An effective one stores true, loads the icon and wires the
     * click.
     */
    @Override
    public void updateDynamicEntranceInfo(LiveBroadcastDynamicInfo liveBroadcastDynamicInfo) {
        if (!liveBroadcastDynamicInfo.isEffective()) {
            getViewBinding().ivDynamicEntrance.setTag(false);
            getViewBinding().ivDynamicEntrance.setOnClickListener(null);
            getViewBinding().ivDynamicEntrance.setVisibility(View.GONE);
        } else {
            getViewBinding().ivDynamicEntrance.setTag(true);
            getViewBinding().ivDynamicEntrance.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.default_picture)
                    .error(R.drawable.default_picture)
                    .fitCenter();
            Glide.with(getViewBinding().ivDynamicEntrance.getContext()).asBitmap()
                    .load(liveBroadcastDynamicInfo.getPicUrl())
                    .apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // Sizes the view to 1.5 times the loaded bitmap, for example a 100x60 bitmap
                    // gives a 150x90 view.
                    ViewGroup.LayoutParams layoutParams = getViewBinding().ivDynamicEntrance.getLayoutParams();
                    layoutParams.width = (int) (resource.getWidth() * 1.5);
                    layoutParams.height = (int) (resource.getHeight() * 1.5);
                    getViewBinding().ivDynamicEntrance.setLayoutParams(layoutParams);
                    getViewBinding().ivDynamicEntrance.setImageBitmap(resource);
                }
            });
            // Fetches the dynamic info again on click and opens the transparent web page only if
            // the fresh info reports isOpen(), so a closed entrance does nothing.
            getViewBinding().ivDynamicEntrance.setOnClickListener(view -> presenter.getLiveBroadcastDynamicInfo(true, info -> {
                if (info.isOpen()) {
                    startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, info.getAndroidRouteUrl(), true));
                }
            }));
        }
    }

    /**
     * Explains why the floating-window permission is needed; OK sends the user to the system's
     * overlay settings.
     */
    private void requestDrawOverlaysPerm() {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("提示");
        dialog.setContents("为了能在小窗中继续观看直播，请为安家GO开启悬浮窗权限");
        dialog.setPositive("去开启");
        dialog.setNegative("取消");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                FloatingLivingUtil.gotoSwitchDrawOverlays(LiveRoomActivity.this, 0);
                dialog.dismiss();
            }
        });

    }

    /**
     * Shown when the user tries to join a live word with notifications disabled; OK opens the
     * app's permission settings.
     */
    private void requestNotificationPerm() {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.showCloseBtn();
        dialog.setContents("为避免错过领奖，请开启系统通知");
        dialog.setPositiveTextAndColor("立即开启", Color.parseColor("#ff3a38"));
        dialog.setNegative("暂不开启");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                JumpPermissionManageUtil.GoToSetting(LiveRoomActivity.this);
                dialog.dismiss();
            }
        });

    }


    /**
     * Registers the connectivity receiver paired with the unregister in onStop.
     */
    @Override
    protected void onStart() {
        super.onStart();
        FloatingVideoService.resetStartLiveService(LiveRoomActivity.this);
        registNetReceiver(true);
    }

    /**
     * Re-hides the navigation bar each time the screen comes back. A finish recorded while in the
     * background is handled before the player is resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PhoneCompat.hideNavigationBar(this);
        // liveFinish sees this activity as current now, so it opens the finish page and closes
        // this screen.
        if (liveHasFinish) {
            liveFinish();
            return;
        }
        if (player != null) {
            player.onActivityResume(true);
        }
    }


    /**
     * Pauses the player and unregisters the receiver. Playback then moves to the floating service,
     * unless the finish page is now in front.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.onActivityStop(true);
        }
        registNetReceiver(false);
        // The finish page replaces the room, so no floating window is started in that case.
        if (!LiveFinishActivity.class.isInstance(App.getInstance().getAppLifecycleTracker().getmCurrentActivity())) {
            navigateToLiveService();
        }
    }

    /**
     * Stops every timer, disposable and pending message before the player is released, so no
     * callback runs against a released player or destroyed views.
     */
    @Override
    protected void onDestroy() {
        cancelNoticeCountDown();
        dismissRewardGiftDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (delayTimer != null) {
            delayTimer.cancel();
            delayTimer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
        stopTimer(timer);
        if (dis != null && !dis.isDisposed()) {
            dis.dispose();
        }
        // The player is released before super.onDestroy so it stops while the views are still
        // reachable.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Visible only outside clear-screen mode and when the presenter has a non-empty lottery URL.
     */
    @Override
    public void updateLivingLotteryEntry() {
        getViewBinding().ivLivingLotteryEntry.setVisibility((!clearScr && !TextUtils.isEmpty(presenter.getLivingLotteryUrl())) ? View.VISIBLE : View.GONE);
        getViewBinding().ivLivingLotteryEntry.setOnClickListener(clickListener);
    }

    /**
     * For example, with 1200 total viewers and 35 online, the text reads with 1200 when
     * showNormalLiveStats is true and with 35 otherwise.
     */
    @Override
    public void updatePersonTimeText(int theWatchPeoples, int theOnlinePeoples) {
        String string = showNormalLiveStats ?
                String.format("%d人看过", theWatchPeoples)
                :
                String.format("%d人观看", theOnlinePeoples);
        getViewBinding().onlineCountText.setText(string);
    }

    /**
     * Stores the URL in the presenter first, because the click handler and
     * resetViewWithClearScrStatus both read it from there.
     */
    @Override
    public void updateNameList(boolean hasNameList, String url) {
        presenter.setAwardNameListUrl(url);
        getViewBinding().flNameListForAward.setVisibility(hasNameList ? View.VISIBLE : View.GONE);
        getViewBinding().flNameListForAward.setOnClickListener(clickListener);
    }

    /**
     * Like updateNameList but always shows the entrance, whatever the URL is.
     */
    @Override
    protected void updateAwardNameList(String url) {
        presenter.setAwardNameListUrl(url);
        getViewBinding().flNameListForAward.setVisibility(View.VISIBLE);
        getViewBinding().flNameListForAward.setOnClickListener(clickListener);
    }

    @Override
    protected void updateDynamicEntrance() {
        presenter.getLiveBroadcastDynamicInfo();
    }

    /**
     * If the player already holds this path it is just started; a different path switches content.
     */
    @Override
    public void startLivePreview(String videoPath, boolean isEmulated) {
        if (player.isNewPath(videoPath)) {
            player.switchContentPath(videoPath);
        } else {
            player.start();
        }
        // Emulated playback gets a progress listener every 2000 ms that drives the seek bar and
        // the play/pause icon.
        if (isEmulated) {
            player.registerPlayerCurrentRealTimestampListener(2000, new NELivePlayer.OnCurrentRealTimeListener() {
                @Override
                public void onCurrentRealTime(long rt) {
                    // The listener can fire off the UI thread, so the view updates are posted to
                    // the seek bar.
                    getViewBinding().seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            //这里会重复执行获取
                            NumberFormat numberFormat = NumberFormat.getInstance();
                            numberFormat.setMaximumFractionDigits(2);
                            // Converts position to a percentage, for example 30000 ms of 120000 ms
                            // gives 25, which becomes the progress value.
                            String str = numberFormat.format((float) player.getCurrentPosition() / (float) player.getDuration() * 100);
                            getViewBinding().seekBar.setProgress(StringUtil.parseInteger(str));
                            // Shows the pause icon while playing and not at the end; at the end or
                            // when paused it shows the play icon.
                            if (player.getCurrentPosition() != player.getDuration() && player.isPlaying()) {
                                getViewBinding().imgPlay.setImageResource(R.drawable.icon_live_pause);
                            } else {
                                getViewBinding().imgPlay.setImageResource(R.drawable.icon_live_play);
                            }
                        }
                    });

                }
            }, true);
        }
    }

    /**
     * The advisory icon depends on whether the customer service is a system one. Both buttons
     * forward to the presenter.
     */
    @Override
    public void onInitCityLiveOperation(CustomerServiceInfo customerServiceInfo) {
        getViewBinding().ivAdvisory.setImageResource(customerServiceInfo.isSystemCustomer() ? R.drawable.icon_im_advisory_cyan_blue : R.drawable.icon_we_chat_advisory_green);
        getViewBinding().ivAppointment.setOnClickListener(v -> presenter.appointmentLookHouse());
        getViewBinding().ivAdvisory.setOnClickListener(v -> presenter.advisory(customerServiceInfo));
    }

    /**
     * Writes true into the tags that resetViewWithClearScrStatus reads, so these buttons keep
     * coming back after clear-screen is toggled.
     */
    @Override
    public void onShowCityLiveOperation() {
        getViewBinding().ivAppointment.setVisibility(View.VISIBLE);
        getViewBinding().ivAppointment.setTag(true);
        getViewBinding().ivAdvisory.setVisibility(View.VISIBLE);
        getViewBinding().ivAdvisory.setTag(true);
    }

    @Override
    public void onShowLiveNotice() {
        startNoticeCountDown();
    }

    /**
     * Shows the notice for 30 seconds with ticks every second, then hides it when the remaining
     * time reaches zero or below.
     */
    private void startNoticeCountDown() {
        // Cancels any earlier countdown first, so repeated notices never run two timers at once.
        cancelNoticeCountDown();
        getViewBinding().rlNotice.setVisibility(View.VISIBLE);
        Disposable disposable = RxTimerUtil.countDowntimer(30 * 1000, 1000, countDownTime -> {
            if (countDownTime <= 0) {
                cancelNoticeCountDown();
            }
        });
        // The Disposable lives in the view tag, so cancelNoticeCountDown can find and dispose it
        // without an extra field.
        getViewBinding().rlNotice.setTag(disposable);
    }

    /**
     * Hides the notice and disposes the countdown stored in the tag, then clears the tag. Calling
     * it with nothing running is harmless.
     */
    private void cancelNoticeCountDown() {
        getViewBinding().rlNotice.setVisibility(View.GONE);
        if ((getViewBinding().rlNotice.getTag() instanceof Disposable) && !((Disposable) getViewBinding().rlNotice.getTag()).isDisposed()) {
            ((Disposable) getViewBinding().rlNotice.getTag()).dispose();
        }
        getViewBinding().rlNotice.setTag(null);
    }

    /**
     * When the anchor leaves, the waiting overlay is shown. The background becomes the blurred
     * poster only when the room model has both picDoamin and posterAddr.
     */
    @Override
    protected void updateUIForAnchorInOut(boolean isLeave) {
        if (isLeave) {
            getViewBinding().flWaitAnchorIn.setVisibility(View.VISIBLE);
            if (presenter.getLiveRoomInfoModel() != null && !TextUtils.isEmpty(presenter.getLiveRoomInfoModel().posterAddr) && !TextUtils.isEmpty(presenter.getLiveRoomInfoModel().picDoamin)) {
                Glide.with(this)
                        .load(presenter.getLiveRoomInfoModel().picDoamin + presenter.getLiveRoomInfoModel().posterAddr)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.bg_live_finish)
                                .transform(new CenterCrop(), new BlurTransformation()))
                        .into(getViewBinding().imgBg);
            }
        } else {
            getViewBinding().flWaitAnchorIn.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty payloads are ignored. Otherwise the map is converted to JSON and parsed into
     * the model, stored in the presenter and shown, and an open shop list is refreshed.
     */
    @Override
    protected void updateHotSellShop(Map<String, Object> map) {
        if (map == null || map.size() == 0) {
            return;
        }
        // The JSON round trip maps the loose message map onto typed LiveHotSellShopModel fields.
        LiveHotSellShopModel liveHotSellShopModel = mGson.fromJson(mGson.toJson(map), LiveHotSellShopModel.class);
        presenter.setLiveHotSellShopModel(liveHotSellShopModel);
        showOrHideHotSellShop(liveHotSellShopModel);
        if (liveShopListDialog != null && liveShopListDialog.isShowing()) {
            liveShopListDialog.refresh();
        }
    }

    /**
     * Leaves for the finish page only when this activity is in front; otherwise it records the
     * finish for onResume.
     */
    @Override
    protected void liveFinish() {
        if (App.getInstance().getAppLifecycleTracker().getmCurrentActivity() == this) {
            startActivity(LiveFinishActivity.navigateLiveFinishActivity(this, presenter.getLiveRoomInfoModel().liveVideoId, presenter.getPlateformType(), presenter.getPlatformId(), presenter.getLiveType()));
            finish();
        } else {
            liveHasFinish = true;
        }
    }

    /**
     * Asks the floating service to show its home video only for rooms whose liveType is "4".
     */
    @Override
    protected void showLiveGif() {
        if (presenter.getLiveRoomInfoModel() != null
                && "4".equals(presenter.getLiveRoomInfoModel().liveType)) {
            FloatingVideoService.showOrHideHomeVideo(true);
        }
    }


    /**
     * Leaves the chat room before the default back handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        clearChatRoom();
        super.onBackPressed();
    }

    /**
     * Needs room info. With overlay permission the floating service starts with the room data;
     * without it the service is only flagged to show the living view.
     */
    private void navigateToLiveService() {
        if (presenter.getLiveRoomInfoModel() == null) {
            return;
        }
        if (FloatingLivingUtil.canDrawOverlays(getApplicationContext())) {
            // The platform type is passed as "1" when there is no window model, and as the
            // presenter's value otherwise.
            FloatingVideoService.startLiveService(getApplicationContext(), presenter.getWindowLiveRoomInfoModel(), presenter.getLiveRoomInfoModel().liveVideoId
                    , presenter.getWindowLiveRoomInfoModel() == null ? "1" : String.valueOf(presenter.getPlateformType()), presenter.getPlatformId());
        } else {
            FloatingVideoService.setShowLivingView(true);
        }
    }


    protected LivePlayer player;

    /**
     * Takes the shared player from NELivePlayerManager, subscribes playerObserver and renders
     * full-screen into liveTexture; releasePlayer undoes these steps in reverse.
     */
    public void initPlayer() {
        player = NELivePlayerManager.getPlayer(this);
        player.registerPlayerObserver(playerObserver, true);
        player.setupRenderView(getViewBinding().liveTexture, VideoScaleMode.FULL);
    }

    @Override
    public void enterChatRoom(String roomId) {
        super.enterChatRoom(roomId);
    }

    /**
     * A true flag also refreshes the person-time counts before the online count for the room is
     * checked.
     */
    @Override
    void checkOnLineCount(boolean responseMasterJoin) {
        if (responseMasterJoin)
            presenter.getLiveRoomPersonTime();
        presenter.checkOnLineCount(roomId);
    }

    /**
     * Runs the full count check after the presenter has recorded the one-time entry started in
     * enterChatRoomSuccess.
     */
    @Override
    public void checkOnLineCountAfterCountOnce() {
        checkOnLineCount(true);
    }

    /**
     * Adds one to the local like count, then sends a like message. The heart animation plays only
     * when the send returns code 200.
     */
    @Override
    public void thumbsUpSuc(String roomId) {
        showOrUpdateThumbsNumView(true);
        MicHelper.getInstance().sendThumbsUpMsg(roomId, new RequestCallbackWrapper<Void>() {

            @Override
            public void onResult(int code, Void result, Throwable exception) {
                // The callback is posted through uiHandler so the heart view is touched on that
                // handler's thread.
                if (code == 200) {
                    uiHandler.post(() -> getViewBinding().periscope.addHeart());
                }
            }
        });
    }

    /**
     * Does nothing if the player was never created or is already released. It clears player
     * afterwards so later null checks skip playback calls.
     */
    private void releasePlayer() {
        if (player == null) {
            return;
        }
        player.registerPlayerObserver(playerObserver, false);
        player.setupRenderView(null, VideoScaleMode.NONE);
        if (getViewBinding().liveTexture != null)
            getViewBinding().liveTexture.releaseSurface();
        player.stop();
        player = null;
    }

    /**
     * Main-thread handler that flushes a gift combo; created in onCreate.
     */
    private Handler handler;

    /**
     * Pending combo flush. delay() replaces both on every reward click, and onDestroy cancels
     * them.
     */
    private TimerTask task;
    private Timer delayTimer;

    /**
     * Read by resetViewWithClearScrStatus to decide whether the tour bar may reappear.
     */
    private boolean hasRewardMoney;// 金额大于0设置为true

    /**
     * Gift of the current combo; null means no combo is pending.
     */
    private LiveGiftModel selectLiveGiftModel;

    /**
     * Subscription for repeated likes while the like button is held; disposed on release and in
     * onDestroy.
     */
    private Disposable dis;

    /**
     * Runs once the chat room is joined. It wires the room-level controls, announces the join and
     * starts the online-count flow.
     */
    @Override
    protected void enterChatRoomSuccess() {
        getViewBinding().renderLayout.setOnClickListener(clickListener);
        // Fetches the creator's nickname from the member cache; the old masterNick is kept when
        // the member is not cached.
        ChatRoomMember chatRoomMember = ChatRoomMemberCache.getInstance().getChatRoomMember(roomId, roomInfo.getCreator());
        if (chatRoomMember != null) {
            masterNick = chatRoomMember.getNick();
        }
        MicHelper.getInstance().sendUserJoinMsg(roomId);
        getViewBinding().ivLike.setVisibility(View.VISIBLE);
        getViewBinding().ivLike.setOnClickListener(clickListener);
        // The touch listener adds repeated likes while held; the click listener still handles
        // single taps.
        getViewBinding().ivLike.setOnTouchListener(onIvLikeTouch);
        showOrUpdateThumbsNumView(false);
        getViewBinding().ivShopwindow.setVisibility(View.VISIBLE);
        // City lives open the gift reward flow from this button, other lives load the shop list.
        getViewBinding().ivShopwindow.setOnClickListener(v -> {
            if (presenter.isCityLive()) {
                presenter.clickRewardGift();
            } else {
                presenter.getLiveShopList();
            }
        });
        if (presenter.isCityLive()) {
            getViewBinding().ivShopwindow.setImageResource(R.drawable.icon_city_live_gift);
        }
        if (presenter.isTornefenLive()) {
            getViewBinding().ivSpikeEntry.setVisibility(View.VISIBLE);
            getViewBinding().ivSpikeEntry.setOnClickListener(v -> {
                if (PhoneCompat.isFastDoubleClick(500)) {
                    return;
                }
                PageRouter.openPageByUrl(this, "secKillMainPage", new HashMap<>());
            });
        } else {
            getViewBinding().ivSpikeEntry.setVisibility(View.GONE);
        }
        // With count-once requested, the presenter records the entry first, and
        // checkOnLineCountAfterCountOnce runs the count check later; otherwise the check runs at
        // once.
        if (getIntent().getBooleanExtra(INTENT_PARM_NEED_COUNT_ONCE, false)) {
            presenter.getInTheLiveRoom();
        } else {
            checkOnLineCount(true);
        }

        // The message list appears after a 200 ms delay. The null check guards against the
        // binding's view being gone by then.
        getViewBinding().messageListViewLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getViewBinding().messageListViewLayout != null)
                    getViewBinding().messageListViewLayout.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    /**
     * Needs room info. Optionally adds one to the model's like count, then shows the count text.
     */
    @Override
    public void showOrUpdateThumbsNumView(boolean addOne) {
        if (presenter.getLiveRoomInfoModel() == null) {
            return;
        }
        if (addOne) {
            presenter.getLiveRoomInfoModel().thumbsUpNum++;
        }
        // With zero likes the text is still set to "0", but this method does not change its
        // visibility.
        if (presenter.getLiveRoomInfoModel().thumbsUpNum > 0) {
            getViewBinding().tvLikeNum.setVisibility(presenter.getLiveRoomInfoModel().thumbsUpNum > 0 ? View.VISIBLE : View.GONE);
            getViewBinding().ivLike.setVisibility(View.VISIBLE);
        }
        getViewBinding().tvLikeNum.setText(String.valueOf(presenter.getLiveRoomInfoModel().thumbsUpNum));
    }

    /**
     * Replaces any open shop dialog with a new one for the given list, then wires the item and
     * order-page events.
     */
    @Override
    public void showShopListWindow(List<LiveShopModel> liveShopModels) {
        if (liveShopListDialog != null && liveShopListDialog.isShowing()) {
            liveShopListDialog.dismiss();
        }
        liveShopListDialog = new LiveShopListDialog(this, liveRepository, liveShopModels);
        liveShopListDialog.show();

        // An item opens only after the subscription check returns true. The floating service then
        // starts, the goods page opens, and a go-to-buy message goes to the room.
        liveShopListDialog.getItemClickListener().subscribe(position ->
                wxGzhGuidePresenter.getWxSubsStatus("5", result -> {
                    if (result) {

                        LiveShopModel liveShopModel = liveShopModels.get(position);
                        liveShopListDialog.dismiss();
                        navigateToLiveService();
                        PageRouter.navigateToTorneFenGoodsDetail(this, liveShopModel.id, String.valueOf(liveShopModel.goodsPrice));
                        MicHelper.getInstance().sendGoToBuyMsg(roomId);
                    }
                })
        );

        // The order-page action also moves playback to the floating service before leaving.
        liveShopListDialog.getGotoOrderPageSubject().subscribe(object -> {
            liveShopListDialog.dismiss();
            navigateToLiveService();
            PageRouter.navigateToOrderList(this);
        });
    }

    /**
     * isOver hides the layout. Status "1" shows the received label instead of the countdown.
     */
    @Override
    public void showRemainGetAwardTime(boolean isOver, int minutes, int seconds) {
        getViewBinding().layoutAwardStatus.getRoot().setVisibility(isOver ? View.GONE : View.VISIBLE);
        //领取状态
        if (presenter.getLiveAwardModel() != null && "1".equals(presenter.getLiveAwardModel().status)) {
            getViewBinding().layoutAwardStatus.llCountDown.setVisibility(View.GONE);
            getViewBinding().layoutAwardStatus.tvHasGet.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().layoutAwardStatus.llCountDown.setVisibility(View.VISIBLE);
            getViewBinding().layoutAwardStatus.tvHasGet.setVisibility(View.GONE);
            // Two-digit padding with Locale.US, so 5 minutes 7 seconds reads 05 and 07 whatever
            // the device locale.
            String minutesStr = String.format(Locale.US, "%02d", minutes);
            String secondsStr = String.format(Locale.US, "%02d", seconds);
            if (isOver) {
                minutesStr = "00";
                secondsStr = "00";
            }
            getViewBinding().layoutAwardStatus.tvCountDownMinutes.setText(minutesStr);
            getViewBinding().layoutAwardStatus.tvCountDownSeconds.setText(secondsStr);
        }
    }

    /**
     * An empty countDown hides the countdown text but keeps the layout visible unless isOver.
     */
    @Override
    public void showLiveWordTime(String countDown, boolean isOver) {
        getViewBinding().layoutLiveWord.getRoot().setVisibility(isOver ? View.GONE : View.VISIBLE);
        getViewBinding().layoutLiveWord.tvCountDown.setVisibility(!TextUtils.isEmpty(countDown) ? View.VISIBLE : View.GONE);
        getViewBinding().layoutLiveWord.tvCountDown.setText(TextUtils.isEmpty(countDown) ? "" : countDown);
        getViewBinding().layoutLiveWord.getRoot().setOnClickListener(clickListener);
    }

    /**
     * Opens address selection with the award's prize type and record id.
     */
    public void gotoSelAwardGetAddr(LiveAwardModel liveAwardModel) {
        PageRouter.navigateToAddrSel(this, true, liveAwardModel.prizeType, liveAwardModel.recordId);
    }

    /**
     * Marks the prize dialog as showing and hides the status layout. On dismiss it caches the
     * status, clears the flag and restarts the award countdown.
     */
    @Override
    public void showAwardGetDialog(LiveAwardModel liveAwardModel, boolean showSel) {
        presenter.setPrizeDialogShowing(true);
        presenter.hideLayoutAwardStatus();
        AwardToGetDialog dialog = new AwardToGetDialog(this);
        dialog.show();
        dialog.initText(liveAwardModel);
        // showSel picks between address selection and direct confirmation; only one of the two
        // subjects is subscribed.
        if (showSel) {
            dialog.getToSelAddressSubject().subscribe(object -> {
                dialog.dismiss();
                gotoSelAwardGetAddr(liveAwardModel);
            });
        } else {
            dialog.getGetAwardSubject().subscribe(object -> {
                dialog.dismiss();
                presenter.confirmPrize();
            });
        }
        // Runs for every dismissal, including the ones from the buttons above, so the countdown
        // always restarts after the dialog closes.
        dialog.setOnDismissListener(dialogInterface -> {
            presenter.cacheLiveRoomPrizeStatus(true, false);
            presenter.setPrizeDialogShowing(false);
            presenter.startGetAwardCountDownTimer();
        });
    }

    /**
     * Does nothing for an empty live word. Otherwise it shows the dialog while the presenter flags
     * it as showing, and restores state on dismiss.
     */
    @Override
    public void showLiveWordDialog(LiveWordModel liveWordModel) {
        if (TextUtils.isEmpty(liveWordModel.liveWord)) {
            return;
        }
        presenter.setLiveWordDialogShowing(true);
        presenter.hideLayoutLiveWordStatus();

        LiveWordGetDialog liveWordGetDialog = new LiveWordGetDialog(this);
        liveWordGetDialog.show();
        liveWordGetDialog.initText(liveWordModel);
        if (TextUtils.isEmpty(liveWordModel.tokenCode)) {//仅tokenCode为空时监听参与
            liveWordGetDialog.getJoinSubject().subscribe(object -> {
                // Joining requires notifications. Without them the prompt appears and the word
                // dialog stays open.
                if (!NotificationManagerCompat.from(App.getInstance()).areNotificationsEnabled()) {
                    requestNotificationPerm();
                    return;
                }
                liveWordGetDialog.dismiss();
                presenter.liveWordGetTokenCode(liveWordModel.liveWord);
            });
        }
        // Every dismissal caches the word status, clears the flag and restarts the live-word
        // countdown.
        liveWordGetDialog.setOnDismissListener(dialogInterface -> {
            presenter.cacheLiveRoomWordStatus(true, false);
            presenter.setLiveWordDialogShowing(false);
            presenter.startLiveWordCountDownTimer();
        });
    }

    /**
     * A null model or subType 302 hides the card as INVISIBLE. Otherwise the card is filled from
     * the model.
     */
    @Override
    protected void showOrHideHotSellShop(LiveHotSellShopModel model) {
        if (model == null || model.subType == 302) {
            getViewBinding().layoutHotShop.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        getViewBinding().layoutHotShop.getRoot().setVisibility(View.VISIBLE);
        getViewBinding().layoutHotShop.tvHotShopStatus.setText("● 讲解中");
        Glide.with(this)
                .load(model.goodsCover)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_house_list_default)
                        .transforms(new CenterCrop(), new GranularRoundedCorners(DensityUtil.dip2px(5), DensityUtil.dip2px(5), 0, 0)))
                .into(getViewBinding().layoutHotShop.ivHotShopCover);
        getViewBinding().layoutHotShop.tvHotShopTitle.setText(TextUtils.isEmpty(model.goodsTitle) ? "--" : model.goodsTitle);
        getViewBinding().layoutHotShop.tvHotShopPrice.setText(NumberHelper.formatNumber(model.goodsPrice, "##0.##"));
        // Closing clears the stored model so resetViewWithClearScrStatus keeps the card hidden
        // until a new item arrives.
        getViewBinding().layoutHotShop.ivHotShopClose.setOnClickListener(v -> {
            getViewBinding().layoutHotShop.getRoot().setVisibility(View.GONE);
            presenter.setLiveHotSellShopModel(null);
        });
        // The click captures this model, so a later item replaces the click target only when this
        // method runs again.
        getViewBinding().layoutHotShop.getRoot().setOnClickListener(v -> PageRouter.navigateToTorneFenGoodsDetail(this, model.id, String.valueOf(model.goodsPrice)));
    }


    /**
     * The title is set only when status is non-empty; the message is always set.
     */
    @Override
    public void showAwardGetFailDialog(String status, String disableMsg) {
        AwardGetFailDialog dialog = new AwardGetFailDialog(this);
        dialog.show();
        if (!TextUtils.isEmpty(status)) {
            dialog.setTitle(status);
        }
        dialog.setMessage(disableMsg);
    }

    @Override
    protected int getRootViewId() {
        return R.id.live_layout;
    }

    /**
     * Stops the player on connectivity loss and resumes it on reconnect; events after release are
     * ignored.
     */
    void listenNetConnect() {
        //网络变化
        receiver = new NetBroadcastReceiver(connected -> {
            if (player == null) {
                return;
            }
            if (!connected) {
                player.onActivityStop(true);
            } else if (connected) {
                player.onActivityResume(true);
            }
        });
    }

    /**
     * Must be called in pairs: true in onStart, false in onStop.
     */
    void registNetReceiver(boolean isRegist) {
        if (isRegist) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(receiver, intentFilter);
        } else {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Shows one of three states: opened, countdown finished but not yet drawn, or the remaining
     * time.
     */
    @Override
    public void showFudaiCountTime(String countDown) {
        getViewBinding().layoutFudai.getRoot().setVisibility((!clearScr && presenter.showFudai()) ? View.VISIBLE : View.GONE);
        if (!presenter.showFudai()) {
            return;
        }
        if (presenter.getLiveLuckBagModel().bagStatus == 1) {
            getViewBinding().layoutFudai.tvCountDown.setText("已开奖");
        } else if (presenter.isFudaiCountDownOverForClick()) {
            getViewBinding().layoutFudai.tvCountDown.setText("等待开奖");
        } else {
            getViewBinding().layoutFudai.tvCountDown.setText(TextUtils.isEmpty(countDown) ? "" : countDown);
        }
        getViewBinding().layoutFudai.getRoot().setOnClickListener(clickListener);

    }

    /**
     * A null model or luckyBagId 0 is treated as no bag.
     */
    @Override
    public void showLuckyBagToJoinDialog(LiveLuckBagModel liveLuckBagModel) {
        if (liveLuckBagModel == null || liveLuckBagModel.luckyBagId == 0) {
            return;
        }
        LuckyBagToJoinDialog luckyBagToJoinDialog = new LuckyBagToJoinDialog(this);
        luckyBagToJoinDialog.show();
        luckyBagToJoinDialog.initText(liveLuckBagModel);
        if (!liveLuckBagModel.hasJoin()) {
            // Users who have not joined can open the input box pre-filled with joinContent.
            // onMessageSendSuc matches that text to record the join.
            luckyBagToJoinDialog.getToSendWordSubject().subscribe(o -> startInputActivityWithDefault(liveLuckBagModel.joinContent));
        }
        luckyBagToJoinDialog.setOnDismissListener(dialog -> {

        });
    }

    /**
     * Posts FudaiOpenEvent for other subscribers, then shows the result; the winner-list button
     * passes this dialog along so it can be shown again.
     */
    @Override
    public void showFudaiLotteryResult(FudaiOpenResultModel resultModel, GiftAddressStatusModel giftAddressStatusModel) {
        EventBus.getDefault().post(new FudaiOpenEvent());
        LuckyBagLotteryResultDialog luckyBagLotteryResultDialog = new LuckyBagLotteryResultDialog(this);
        luckyBagLotteryResultDialog.show();
        luckyBagLotteryResultDialog.initText(resultModel, giftAddressStatusModel);
        luckyBagLotteryResultDialog.getGotoWinnerListDialog().subscribe(o -> {
            luckyBagLotteryResultDialog.dismiss();
            presenter.getLuckyBagWinnerList(String.valueOf(resultModel.luckyBagId), luckyBagLotteryResultDialog);
        });
    }

    /**
     * Back closes the list and reopens the result dialog if it was given and is not showing.
     */
    @Override
    public void showLuckyBagWinnerListDialog(JoinRecordResultModel joinRecordResultModel, LuckyBagLotteryResultDialog lotteryResultDialog) {
        LuckyBagWinnerListDialog fudaiWinnerListDialog = new LuckyBagWinnerListDialog(this);
        fudaiWinnerListDialog.show();
        fudaiWinnerListDialog.initText(joinRecordResultModel);
        fudaiWinnerListDialog.getBackSubject().subscribe(o -> {
            fudaiWinnerListDialog.dismiss();
            if (lotteryResultDialog != null && !lotteryResultDialog.isShowing()) {
                lotteryResultDialog.show();
            }
        });
    }

    @Override
    public void showLuckyBagJoinSucToast() {
        cusToast();
    }

    /**
     * Buying goes to the purchase flow. Rewarding builds a combo that is sent in one request after
     * 500 ms without clicks.
     */
    @Override
    public void showRewardGiftDialog(List<LiveGiftModel> liveGiftModels) {
        rewardGiftDialog = new RewardGiftDialog(this);
        rewardGiftDialog.show();
        rewardGiftDialog.setGiftModels(liveGiftModels);
        rewardGiftDialog.getPublishBuySubject().subscribe(liveGiftModel -> {
            rewardGiftDialog.dismiss();
            presenter.clickBuyGift(liveGiftModel);
        });

        rewardGiftDialog.getPublishRewardSubject().subscribe(liveGiftModel -> {
            // A gift with no count left goes to the purchase flow instead of starting a combo.
            if (liveGiftModel.getCount() == 0) {
                rewardGiftDialog.dismiss();
                presenter.clickBuyGift(liveGiftModel);
                return;
            }
            selectLiveGiftModel = liveGiftModel;
            long currentTimeMillis = System.currentTimeMillis();
            // Clicks within interval of the previous one extend the combo; otherwise it restarts.
            // For example, three clicks 200 ms apart give counts 1, 2 and 3, and 500 ms after the
            // last click rewardGift sends 3.
            if (currentTimeMillis - firstTime <= interval) {
                count++;
            } else {
                count = 1;
            }
            // Takes one from the local stock right away so the dialog reflects each click before
            // the server call.
            liveGiftModel.setCount(liveGiftModel.getCount() - 1);
            notifyRewardGiftDialog(liveGiftModel);
            delay();
            firstTime = currentTimeMillis;
        });
    }

    /**
     * Restarts the flush timer. Each click cancels the pending task so only the last click in a
     * burst schedules the send.
     */
    private void delay() {
        if (task != null) {
            task.cancel();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                handler.sendMessage(message);
            }
        };
        delayTimer = new Timer();
        delayTimer.schedule(task, interval);
    }

    /**
     * Time of the previous reward click in milliseconds, used to decide whether a click extends
     * the combo.
     */
    private long firstTime = 0;

    /**
     * Combo window and flush delay in milliseconds.
     */
    private long interval = 500;

    /**
     * Clicks collected in the current combo; reset to 0 after a send.
     */
    private int count = 0;


    /**
     * Picking WeChat sends "1" and Alipay sends "2" to createDidiMoney, along with the chosen
     * model and the gift id of the model passed in.
     */
    @Override
    public void showBugGiftDialog(List<LiveGiftModel> liveGiftModels, LiveGiftModel liveGiftModel) {
        BugGiftDialog bugGiftDialog = new BugGiftDialog(this);
        bugGiftDialog.show();
        bugGiftDialog.setGiftModels(liveGiftModels, liveGiftModel);
        bugGiftDialog.setOnSelectPayWayListener(new BugGiftDialog.OnSelectPayWayListener() {
            @Override
            public void onSelectedWeChat(LiveGiftModel model) {
                bugGiftDialog.dismiss();
                presenter.createDidiMoney("1", model, liveGiftModel.getGiftId());
            }

            @Override
            public void onSelectedAlipay(LiveGiftModel model) {
                bugGiftDialog.dismiss();
                presenter.createDidiMoney("2", model, liveGiftModel.getGiftId());
            }
        });
    }

    /**
     * Same payment codes as showBugGiftDialog, with the gift id given by the caller.
     */
    public void showPayMethodDialog(LiveGiftModel liveGiftModel, int giftId) {
        PayDialog payDialog = new PayDialog(this);
        payDialog.show();
        payDialog.setOnSelectPayWayListener(new PayDialog.OnSelectPayWayListener() {
            @Override
            public void onSelectedWeChat() {
                payDialog.dismiss();
                presenter.createDidiMoney("1", liveGiftModel, giftId);
            }

            @Override
            public void onSelectedAlipay() {
                payDialog.dismiss();
                presenter.createDidiMoney("2", liveGiftModel, giftId);
            }
        });
    }

    /**
     * Dismisses the reward dialog through DialogUtil; onDestroy also calls it.
     */
    @Override
    public void dismissRewardGiftDialog() {
        DialogUtil.dismissDialog(rewardGiftDialog);
    }

    /**
     * Shown at the bottom of the content view; its reward button starts the gift flow.
     */
    @Override
    public void showContributionPopupWindow(List<LiveRewardRankModel> liveRewardRankModels, UserModel userModel, PrefManager prefManager) {
        ContributionPopupWindow contributionPopupWindow = new ContributionPopupWindow(this);
        contributionPopupWindow.showAtLocation((View) this.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        contributionPopupWindow.setRankModels(liveRewardRankModels, userModel, prefManager);
        contributionPopupWindow.getPublishRewardSubject().subscribe(o -> presenter.clickRewardGift());
    }

    /**
     * Shows the city-live follow button and building info. The building link opens house detail
     * pages chosen by caseType.
     */
    @Override
    public void showCityLiveView(LiveRoomInfoModel liveRoomInfoModel) {
        getViewBinding().tvFocusOn.setVisibility(View.VISIBLE);
        getViewBinding().viewSpace.setVisibility(View.VISIBLE);
        getViewBinding().roomOwnerLayout.setPadding(0, 0, DensityUtil.dip2px(5), 0);

        getViewBinding().linPlayTour.setVisibility(View.VISIBLE);
        getViewBinding().linBuildInfo.setVisibility(View.VISIBLE);
        showLinPlayTour(liveRoomInfoModel);
        getViewBinding().tvBuildInfo.setText(liveRoomInfoModel.houseText);
        getViewBinding().linBuildInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without caseId and caseType there is no target, so the tap is ignored.
                if (TextUtils.isEmpty(liveRoomInfoModel.caseId) || TextUtils.isEmpty(liveRoomInfoModel.caseType)) {
                    return;
                }
                Integer caseType = StringUtil.parseInteger(liveRoomInfoModel.caseType);
                int plateType = getIntent().getIntExtra(INTENT_PARM_PLATEFROM_TYPE, 0);
                String fromSource = getIntent().getStringExtra(INTENT_PARM_PLATFORM_ID);

                // Platform type 1 maps to "1", type 2 maps to "6", and any other type leaves it
                // empty.
                String fromSourceStr = "";
                if (1 == plateType) {
                    fromSourceStr = String.valueOf(1);
                } else if (2 == plateType) {
                    fromSourceStr = String.valueOf(6);
                }

                // caseType 1 or 2 opens house detail and 6 opens new-house detail; other types
                // open nothing.
                if (1 == caseType || 2 == caseType) {
                    PageRouter.navigateToHouseDetail(LiveRoomActivity.this, liveRoomInfoModel.cityId, liveRoomInfoModel.caseType, liveRoomInfoModel.caseId
                            , plateType, fromSource, fromSourceStr, "1", 0);
                } else if (6 == caseType) {
                    PageRouter.navigateToNewHouseDetail(LiveRoomActivity.this, liveRoomInfoModel.cityId, liveRoomInfoModel.caseId, plateType, fromSource, null, "1");

                }
            }
        });

        getViewBinding().tvFocusOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.clickFocusOn();
            }
        });
    }

    @Override
    public void showCsbFocusOnText(String followText) {
        getViewBinding().tvFocusOn.setText(followText);
    }

    /**
     * Ignored until a reward dialog has been created.
     */
    @Override
    public void notifyRewardGiftDialog(LiveGiftModel liveGiftModel) {
        if (rewardGiftDialog != null) {
            rewardGiftDialog.notifyRewardGiftDialog(liveGiftModel);
        }
    }

    /**
     * Expects room info to be loaded, since it reads the model without a null check. The avatar
     * loads only when headUrl is non-empty.
     */
    @Override
    public void showRoomOwnerLayout() {
        getViewBinding().roomOwnerLayout.setVisibility(View.VISIBLE);
        getViewBinding().masterName.setText(TextUtils.isEmpty(presenter.getLiveRoomInfoModel().userName) ? "" : presenter.getLiveRoomInfoModel().userName);
        if (!TextUtils.isEmpty(presenter.getLiveRoomInfoModel().headUrl)) {
            String headUrl = presenter.getLiveRoomInfoModel().headUrl;
            String lowerHeadUrl = headUrl.toLowerCase();
            // The scheme check is case-insensitive. A relative path gets a fixed image host
            // prefix, and an absolute http or https URL is used as is.
            if (!(lowerHeadUrl.startsWith("http://") || lowerHeadUrl.startsWith("https://"))) {
                headUrl = "http://pic.image-cdn.example/" + presenter.getLiveRoomInfoModel().headUrl;
            }
            Glide.with(this)
                    .load(headUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_default_avatar)
                            .placeholder(R.drawable.icon_default_avatar)
                            .transforms(new CircleCrop()))
                    .into(getViewBinding().masterHead);
        }


    }


    /**
     * Parses income; a positive value sets hasRewardMoney and shows the bar unless clear-screen is
     * on.
     */
    @Override
    public void showLinPlayTour(LiveRoomInfoModel liveRoomInfoModel) {

        hasRewardMoney = (StringUtil.parseDouble(liveRoomInfoModel.income) > 0);
        getViewBinding().linPlayTour.setVisibility(hasRewardMoney && !isClearScr() ? View.VISIBLE : View.GONE);
        getViewBinding().tvPlayTour.setText(String.format("%s元", NumberHelper.formatNumber(liveRoomInfoModel.income, "##0.##")));
    }

    /**
     * Shows the reservation card over the waiting overlay. The overlay's own waiting text is
     * hidden and the blurred poster is loaded when both poster parts exist.
     */
    @Override
    public void showReserveLayout(boolean isReserve, LiveRoomInfoModel liveRoomInfoModel) {
        getViewBinding().linReserveContent.setVisibility(View.VISIBLE);
        getViewBinding().linReserve.tvReserve.setText(isReserve ? "已预约" : "预约");
        getViewBinding().linReserve.tvNotice.setText(String.format(Locale.getDefault(), "%s最后的一片净土，赶紧来买！", liveRoomInfoModel.title));
        if (!TextUtils.isEmpty(liveRoomInfoModel.startTime)) {
            // A start time that fails to format is logged and the line is left unset, so the card
            // still shows.
            try {
                getViewBinding().linReserve.tvLiveStartTime.setText(String.format(Locale.getDefault(), "直播时间:%s", DateTimeHelper.formatDateTimeToString(liveRoomInfoModel.startTime, "yyyy年MM月dd日 HH:mm")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        getViewBinding().flWaitAnchorIn.setVisibility(View.VISIBLE);
        getViewBinding().imgBg.setVisibility(View.VISIBLE);
        getViewBinding().llWaitAnchorIn.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(liveRoomInfoModel.posterAddr) && !TextUtils.isEmpty(liveRoomInfoModel.picDoamin)) {
            String posterAddr = liveRoomInfoModel.picDoamin + liveRoomInfoModel.posterAddr;
            Glide.with(this)
                    .asBitmap()
                    .load(posterAddr)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.bg_live_finish)
                            .transform(new CenterCrop(), new BlurTransformation()))
                    .into(getViewBinding().imgBg);
        }
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void navigateLiveFinishActivity(String liveVideoId, int plateFormType, String fromSource, int liveType) {
        startActivity(LiveFinishActivity.navigateLiveFinishActivity(this, liveVideoId, plateFormType, fromSource, liveType));
        finish();
    }

    /**
     * Wraps one message in a list so single and batch messages take the same path.
     */
    @Override
    public void inComingMessage(ChatRoomMessage message) {
        inComingMessage(Collections.singletonList(message));
    }

    /**
     * Shows the playback bar, with the total length from liveTime converted to time text, and
     * wires seeking and play/pause.
     */
    @Override
    public void showSeekBarLayout(boolean isShowSeekbarLayout) {
        getViewBinding().linSeek.setVisibility(isShowSeekbarLayout ? View.VISIBLE : View.GONE);
        getViewBinding().tvVideoLength.setText(DateTimeHelper.secToTime(presenter.getLiveRoomInfoModel().liveTime));
        getViewBinding().seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null) {
                    // Maps percent back to position, for example progress 50 of 120000 ms seeks to
                    // 60000 ms. Playback starts again if it was paused.
                    player.seekTo((seekBar.getProgress() * (player.getDuration()) / 100));
                    if (!player.isPlaying()) {
                        player.start();
                    }
                }
            }
        });
        getViewBinding().imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the end of the video, play resets the player, moves the bar to 0 and starts
                // from the beginning.
                if (player.getCurrentPosition() == player.getDuration()) {
                    player.reset();
                    getViewBinding().seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            getViewBinding().seekBar.setProgress(0);
                        }
                    });
                    player.start();
                } else {
                    if (player.isPlaying()) {
                        player.pause();
                        getViewBinding().imgPlay.setImageResource(R.drawable.icon_live_play);
                    } else {
                        player.start();
                        getViewBinding().imgPlay.setImageResource(R.drawable.icon_live_pause);
                    }
                }
            }
        });

        // Sets the bottom margin of the controls, like button, shop button and message bar to 24
        // dp while the seek bar is shown.
        int dp24 = PhoneCompat.dp2px(this, 24);

        ConstraintLayout.LayoutParams controlContainerParams = (ConstraintLayout.LayoutParams) getViewBinding().controlContainer.getLayoutParams();
        controlContainerParams.bottomMargin = dp24;
        getViewBinding().controlContainer.setLayoutParams(controlContainerParams);

        ConstraintLayout.LayoutParams ivLikeParams = (ConstraintLayout.LayoutParams) getViewBinding().ivLike.getLayoutParams();
        ivLikeParams.bottomMargin = dp24;
        getViewBinding().ivLike.setLayoutParams(ivLikeParams);

        ConstraintLayout.LayoutParams ivShopwindowParams = (ConstraintLayout.LayoutParams) getViewBinding().ivShopwindow.getLayoutParams();
        ivShopwindowParams.bottomMargin = dp24;
        getViewBinding().ivShopwindow.setLayoutParams(ivShopwindowParams);

        ConstraintLayout.LayoutParams messageActivityBottomLayoutParams = (ConstraintLayout.LayoutParams) getViewBinding().messageActivityBottomLayout.getLayoutParams();
        messageActivityBottomLayoutParams.bottomMargin = dp24;
        getViewBinding().messageActivityBottomLayout.setLayoutParams(messageActivityBottomLayoutParams);
    }

    @Override
    public void showTvReserve(boolean isReserve) {
        getViewBinding().linReserve.tvReserve.setText(isReserve ? "已预约" : "预约");
    }

    private void loadBlurIcon() {
    }

    /**
     * Shows the buffering prompt while preparing and hides it on error or prepared. The first
     * preparation without overlay permission triggers the permission prompt.
     */
    private LivePlayerObserver playerObserver = new SimpleLivePlayerObserver() {
        @Override
        public void onError(int code, int extra) {
            getViewBinding().bufferingPrompt.setVisibility(View.GONE);
        }

        @Override
        public void onPreparing() {
            getViewBinding().bufferingPrompt.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
            getViewBinding().bufferingPrompt.setVisibility(View.GONE);
            if (!FloatingLivingUtil.canDrawOverlays(LiveRoomActivity.this)) {
                if (!hasAsk) {//防止重复弹框
                    hasAsk = true;
                    requestDrawOverlaysPerm();
                }
            }
        }

    };

    /**
     * Records a lucky-bag join only when joining is allowed and the sent text message equals the
     * bag's joinContent exactly.
     */
    @Override
    protected void onMessageSendSuc(ChatRoomMessage message) {
        if (presenter.canJoinFudai() && message.getMsgType() == MsgTypeEnum.text &&
                message.getContent() != null && message.getContent().equals(presenter.getLiveLuckBagModel().joinContent)) {
            presenter.addJoinRecord();
        }
    }

    @Override
    public void refreshActionLayout(boolean messageEmpty) {

    }

    @Override
    protected void updateWhenLiveLuckyBagOpen() {
        showFudaiOpenAnim();
    }

    /**
     * Centered custom-layout toast confirming a lucky-bag join.
     */
    private void cusToast() {
        Toast toast = new Toast(getApplicationContext());
        View view = LayoutInflater.from(this).inflate(R.layout.layout_lucky_bag_join_suc_taost, null);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Plays the open animation once, then hides it and fetches the result after the summed frame
     * time.
     */
    public void showFudaiOpenAnim() {
        getViewBinding().ivFudaiOpenAnim.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = (AnimationDrawable) getViewBinding().ivFudaiOpenAnim.getBackground();
        animationDrawable.setOneShot(true);
        animationDrawable.start();
        long mAnimationTime = 0;
        // For example, 10 frames of 100 ms each give 1000 ms before the result request.
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            mAnimationTime += animationDrawable.getDuration(i);
        }
        // Uses a new main-thread Handler; the result is fetched only after the animation has
        // finished.
        new Handler().postDelayed(() -> {
            animationDrawable.stop();
            getViewBinding().ivFudaiOpenAnim.setVisibility(View.GONE);
            presenter.getFudaiOpenResult(true, false, true);
        }, mAnimationTime);
    }

    /**
     * A new bag reloads the lucky-bag info from the presenter.
     */
    @Override
    protected void updateWhenLiveLuckyBagCreate() {
        presenter.getLiveFudaiInfo();
    }

    /**
     * Polls room info on the Timer thread, starting after 1 s and repeating every
     * FETCH_ONLINE_PEOPLE_COUNTS_DELTA.
     */
    @Override
    protected void fetchOnlineCount() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                presenter.getLiveRoomInfo();
            }
        }, 1000, FETCH_ONLINE_PEOPLE_COUNTS_DELTA);
    }

    /**
     * Returns null until room info has loaded.
     */
    @Override
    protected String getAnchorName() {
        if (presenter.getLiveRoomInfoModel() != null) {
            return presenter.getLiveRoomInfoModel().userName;
        }
        return null;
    }

    /**
     * Shared listener for many views, dispatched by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivLike: {
                    presenter.saveThumbsUp();
                    break;
                }
                case R.id.room_owner_layout: {
                    // Only users the presenter lets block members can switch between total and
                    // online counts.
                    if (presenter.canBlockMember(NimUIKitImpl.getAccount())) {
                        showNormalLiveStats = !showNormalLiveStats;
                        checkOnLineCount(true);
                    }
                    break;
                }
                case R.id.layout_live_word: {
                    presenter.clickLiveWordLayout();
                    break;
                }
                case R.id.layout_award_status: {
                    presenter.showAwardGetDialog();
                    break;
                }
                // The lucky-bag entry refreshes itself if no bag should show. An opened bag goes
                // to the result; otherwise the entry either tells the user to wait or opens the
                // join dialog.
                case R.id.layoutFudai: {
                    if (!presenter.showFudai()) {
                        showFudaiCountTime(null);
                        return;
                    }
                    if (presenter.getLiveLuckBagModel().bagStatus == 1) {
                        presenter.clickFudaiEntryAfterOpen();
                        return;
                    }
                    if (presenter.isFudaiCountDownOverForClick()) {
                        toast("稍等片刻，福袋马上就开");
                    } else {
                        presenter.clickFudaiEntryBeforeOpen();
                    }
                    break;
                }
                // Tapping the video first closes an open input panel; only a tap with the panel
                // closed toggles clear-screen mode.
                case R.id.render_layout: {
                    if (isInputPanelShowing()) {
                        hideInputPanel();


                    } else {
                        setClearScr(!isClearScr());
                        resetViewWithClearScrStatus();
                    }
                    break;
                }
                case R.id.shareIcon: {
                    presenter.getShareInfoModel();
                    break;
                }
                // Both entries open their URL in a web dialog, tagged so the fragment manager can
                // tell them apart.
                case R.id.flNameListForAward: {
                    WebFragmentDialog.newInstance(presenter.getAwardNameListUrl()).show(getSupportFragmentManager(), "award_name_list");
                    break;
                }
                case R.id.ivLivingLotteryEntry: {
                    if (presenter.getLivingLotteryUrl() != null) {
                        WebFragmentDialog.newInstance(presenter.getLivingLotteryUrl()).show(getSupportFragmentManager(), "livingLotteryEntry");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public WxGzhGuidePresenter getWxGzhGuidePresenter() {
        return wxGzhGuidePresenter;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }

    @Override
    public void onReplyMessage(IMMessage message) {

    }


    /**
     * Holding the like button sends a like after 500 ms and then every 200 ms until release or
     * cancel. For example, a 1.1 s hold gives ticks at 500, 700, 900 and 1100 ms.
     */
    private View.OnTouchListener onIvLikeTouch = (view, motionEvent) -> {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Any previous repeat is disposed first so two presses never overlap.
                if (dis != null && !dis.isDisposed()) {
                    dis.dispose();
                }
                dis = Observable.interval(500, 200, TimeUnit.MILLISECONDS)
                        .subscribe(it -> {
                            presenter.saveThumbsUp();
                        });
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (dis != null && !dis.isDisposed()) {
                    dis.dispose();
                }
                break;
            }
        }
        // Returning false leaves the event to the view's own handling, so the click listener can
        // still register a tap.
        return false;
    };
}
