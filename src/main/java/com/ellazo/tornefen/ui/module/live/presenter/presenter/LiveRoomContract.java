/*
 * Defines the contract between the live-room screen and its presenter. View lists every callback
 * the presenter can use to change the screen, covering playback, reservations, gifts, lucky bags,
 * countdowns, chat messages and navigation to the finish screen. Presenter declares nothing of its
 * own and only binds IPresenter to this View type.
 */
package com.ellazo.tornefen.ui.module.live.presenter.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.IPresenter;
import com.ellazo.tornefen.model.ShareInfoModel;
import com.ellazo.tornefen.model.entity.LiveAwardModel;
import com.ellazo.tornefen.model.entity.LiveBroadcastDynamicInfo;
import com.ellazo.tornefen.model.entity.LiveRoomInfoModel;
import com.ellazo.tornefen.model.entity.LiveShopModel;
import com.ellazo.tornefen.model.entity.LiveWordModel;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.ui.module.common.presenter.WxGzhGuidePresenter;
import com.ellazo.tornefen.ui.module.live.dialog.LuckyBagLotteryResultDialog;
import com.ellazo.tornefen.ui.module.live.model.CustomerServiceInfo;
import com.ellazo.tornefen.ui.module.live.model.FudaiOpenResultModel;
import com.ellazo.tornefen.ui.module.live.model.GiftAddressStatusModel;
import com.ellazo.tornefen.ui.module.live.model.JoinRecordResultModel;
import com.ellazo.tornefen.ui.module.live.model.LiveGiftModel;
import com.ellazo.tornefen.ui.module.live.model.LiveLuckBagModel;
import com.ellazo.tornefen.ui.module.live.model.LiveRewardRankModel;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public interface LiveRoomContract {
    /**
     * View extends BaseView, so an implementation must supply whatever BaseView declares as well
     * as every method below.
     */
    interface View extends BaseView {

        void finishActivity();

        /**
         * The boolean tells the view whether videoPath is to be played back rather than shown
         * live, and both cases share this one entry point.
         */
        void startLivePreview(String videoPath, boolean isPlayback);

        void showTvReserve(boolean isReserve);

        public void showAwardGetFailDialog(String title, String info);

        void showAwardGetDialog(LiveAwardModel liveAwardModel, boolean isSucc);

        void showCsbFocusOnText(String followText);

        /**
         * The watched (person-time) count and the current online count arrive together, so the
         * view picks which one to show.
         */
        void updatePersonTimeText(int watchedCount, int onlineCount);

        void checkOnLineCountAfterCountOnce();

        /**
         * The caller passes in the result dialog to use, together with the winner records it
         * should show.
         */
        void showLuckyBagWinnerListDialog(JoinRecordResultModel joinRecordResultModel, LuckyBagLotteryResultDialog mLuckyBagLotteryResultDialog);

        public void onShowLiveNotice();

        public void doShare(ShareInfoModel shareInfoModel);

        public void showRewardGiftDialog(List<LiveGiftModel> liveGiftModels);

        /**
         * Besides the rank list, the view receives the current user model and the PrefManager it
         * needs to build the popup.
         */
        public void showContributionPopupWindow(List<LiveRewardRankModel> liveRewardRankModels, UserModel mUserModel, PrefManager prefManager);

        public void showBugGiftDialog(List<LiveGiftModel> liveGiftModels, LiveGiftModel liveGiftModel);

        void onShowCityLiveOperation();

        void onInitCityLiveOperation(CustomerServiceInfo customerServiceInfo);

        void dismissRewardGiftDialog();

        void showRoomOwnerLayout();

        void showLinPlayTour(LiveRoomInfoModel liveRoomInfoModel);

        void showReserveLayout(boolean isLiveReserve, LiveRoomInfoModel liveRoomInfoModel);

        void updateNameList(boolean hasNameList, String url);

        /**
         * This is the only View method that returns a value; every other callback is void.
         */
        WxGzhGuidePresenter getWxGzhGuidePresenter();

        void showLiveWordDialog(LiveWordModel liveWordModel);

        void inComingMessage(ChatRoomMessage message);

        void showSeekBarLayout(boolean isShowSeekBarLayout);

        void enterChatRoom(String roomId);

        void notifyRewardGiftDialog(LiveGiftModel liveGiftModel);

        void showShopListWindow(List<LiveShopModel> liveShopModels);

        void thumbsUpSuc(String chatRoomId);

        public void updateDynamicEntranceInfo(LiveBroadcastDynamicInfo mLiveBroadcastDynamicInfo);

        /**
         * The countdown arrives already formatted as a string, so the view shows it without doing
         * any arithmetic.
         */
        void showFudaiCountTime(String countDown);

        /**
         * The open result and the gift address status arrive in one call, so the view can choose
         * what to show from the pair.
         */
        void showFudaiLotteryResult(FudaiOpenResultModel data, GiftAddressStatusModel giftAddressStatusModel);

        void showLuckyBagJoinSucToast();

        void showLuckyBagToJoinDialog(LiveLuckBagModel data);

        void showCityLiveView(LiveRoomInfoModel liveRoomInfoModel);

        /**
         * The remaining time is split into minutes and seconds. isOver is true once the countdown
         * has ended.
         */
        void showRemainGetAwardTime(boolean isOver, int minutes, int seconds);

        /**
         * Unlike showRemainGetAwardTime, this countdown arrives as a preformatted string, with the
         * over flag as the second argument instead of the first.
         */
        void showLiveWordTime(String countDown, boolean isOver);

        void updateLivingLotteryEntry();

        /**
         * Carries the live video id, platform type, platform id and live type needed to open the
         * finish screen.
         */
        void navigateLiveFinishActivity(String liveVideoId,int plateformType,String platformId,int liveType);
    }

    interface Presenter extends IPresenter<View> {
    }
}
