/*
 * Activity lifecycle callbacks that keep a floating "enter live" view in step with
 * FloatingVideoService's show flag on every activity that FloatingLivingUtil does not filter out.
 * onActivityCreated can only add the view, while onActivityStarted both adds and removes it.
 * Tapping the view sends a user with no user id to login. Otherwise it loads the live list and
 * opens the first room, or, if the list is empty, clears the flag and removes the view.
 */
package com.ellazo.tornefen.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.live.util.FloatingLivingUtil;
import com.ellazo.tornefen.utils.Lists;
import com.ellazo.tornefen.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 自动在屏幕上添加 点击进入直播 View
 */
@Deprecated
public class OnLivingViewInjector implements Application.ActivityLifecycleCallbacks {

    LiveRepository liveRepository;
    CommonRepository mCommonRepository;

    @Inject
    public OnLivingViewInjector(LiveRepository liveRepository, CommonRepository mCommonRepository) {
        this.liveRepository = liveRepository;
        this.mCommonRepository = mCommonRepository;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Filtered activities are skipped entirely, both here and in onActivityStarted.
        if (!FloatingLivingUtil.isFilter(activity)) {
            if (FloatingVideoService.isShowLivingView()) {
                // The containsLivingView check keeps a second floating view from being added to
                // the same activity.
                if (!FloatingLivingUtil.containsLivingView(activity)) {
                    FloatingLivingUtil.showLivingView(activity, v -> {
                        clickGotoLiveRoom(activity);
                    });
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked again on each start because the show flag can change while the activity is in
        // the background.
        if (!FloatingLivingUtil.isFilter(activity)) {
            if (!FloatingVideoService.isShowLivingView()) {
                if (FloatingLivingUtil.containsLivingView(activity)) {
                    FloatingLivingUtil.removeLivingView(activity);
                }
            } else {
                if (!FloatingLivingUtil.containsLivingView(activity)) {
                    FloatingLivingUtil.showLivingView(activity, v -> {
                        clickGotoLiveRoom(activity);
                    });
                }

            }
        }
    }

    private void clickGotoLiveRoom(Activity activity) {
        // A null or empty user id counts as logged out and leads to the login page.
        if(TextUtils.isEmpty(mCommonRepository.getUserId())){
            FloatingLivingUtil.gotoLoginPage(activity);
        }else{
            // checkLiveList calls back with the room models; an empty result is handled in the
            // else branch.
            FloatingLivingUtil.checkLiveList(liveRepository, liveRoomModels -> {
                if (Lists.notEmpty(liveRoomModels)) {
                    // Only the first room is used.
                    FloatingLivingUtil.navigateLiveRoomPage(activity, liveRoomModels.get(0).liveVideoId, liveRoomModels.get(0).liveType, liveRoomModels.get(0).plateformType, liveRoomModels.get(0).platformId, true);
                } else {
                    // Uses the application context for the toast; clearing the flag also makes
                    // other activities drop the view on their next start.
                    ToastUtils.showToast(App.getInstance(), "直播已结束");
                    FloatingVideoService.setShowLivingView(false);
                    FloatingLivingUtil.removeLivingView(activity);
                }
            });
        }
    }

    /**
     * The remaining lifecycle callbacks do nothing.
     */
    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
