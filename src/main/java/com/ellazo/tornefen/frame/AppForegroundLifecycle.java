/*
 * Tracks the app's activities through the platform lifecycle callbacks, keeping a list of live
 * activities in creation order and a count of started minus stopped activities. Each start and
 * stop also passes the activity to FullScreenADManager.check, with true on start and false on
 * stop, after the count changes. The query methods copy the list, then scan it from the newest end
 * and skip activities that are finishing or destroyed. The list and count change only when these
 * callbacks are invoked.
 */
package com.ellazo.tornefen.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.utils.FullScreenADManager;
import com.ellazo.tornefen.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @description: app 生命周期类
 */
public class AppForegroundLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Rises on each start and falls on each stop, so while one activity replaces another it stays
     * positive: A starts (1), B starts (2), A stops (1).
     */
    private int countActivity;

    @Inject
    public AppForegroundLifecycle() {
    }

    /**
     * Ordered by creation, so the last element is the newest created; entries are added on create
     * and removed on destroy.
     */
    private List<Activity> mActivities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
        Logger.LOGD("AppForegroundLifecycle", activity.getClass().getSimpleName() + ">>>created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        countActivity++;

        Logger.LOGD("AppForegroundLifecycle", activity.getClass().getSimpleName() + ">>>started");
        // Runs after the increment, so the count already includes this activity.
        FullScreenADManager.getInstance().check(activity, true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.LOGD("AppForegroundLifecycle", activity.getClass().getSimpleName() + ">>>resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.LOGD("AppForegroundLifecycle", activity.getClass().getSimpleName() + ">>>paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        countActivity--;
        Logger.LOGD("AppForegroundLifecycle", activity.getClass().getSimpleName() + ">>>stopped");
        // Runs after the decrement, so at this point the count no longer includes this activity.
        FullScreenADManager.getInstance().check(activity, false);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        Logger.LOGD("AppForegroundLifecycle", activity.getClass().getSimpleName() + ">>>destroyed");
    }

    public boolean isInBackGround() {
        // Uses "<= 0" rather than "== 0", so a count that has gone negative also reads as
        // background.
        return countActivity <= 0;
    }

    public List<Activity> getActivities() {
        // Returns a copy, so callers cannot change the tracked list.
        return new ArrayList<>(mActivities);
    }

    public Activity getPreviousActivity() {
        ArrayList<Activity> mActivityList = new ArrayList<>(mActivities);
        // With zero or one entry there is no earlier activity to return.
        if (mActivityList.size() <= 1) return null;

        // Starts at size - 2, skipping the newest entry whatever its state; for [A, B, C] it
        // checks B, then A.
        for (int i = mActivityList.size() - 2; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTopFlutterActivity() {
        ArrayList<Activity> mActivityList = new ArrayList<>(mActivities);

        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            // Returns the newest live FrameFlutterActivity, which may sit below a newer activity
            // of another type.
            if (!activity.isFinishing() && !activity.isDestroyed()
                    && activity instanceof FrameFlutterActivity) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTopActivity() {
        ArrayList<Activity> mActivityList = new ArrayList<>(mActivities);

        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i);
            // Skips activities that are finishing or destroyed, so the result is the newest one
            // still alive, or null.
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            return activity;
        }
        return null;
    }
}
