/*
 * Stand-in for FlutterBoost (com.idlefish.flutterboost): the host of the app's Flutter pages. It
 * starts with the app (setup), creates the one shared FlutterEngine and hands it to the app's
 * callback, keeps track of the activities to report the current one, and carries events towards
 * Dart (channel()). No Dart runs; pages open through the containers in .containers.
 */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost sInstance = new FlutterBoost();

    private FlutterEngine mEngine;
    private BoostChannel mChannel;
    private List<Activity> mActivities = new ArrayList<>();

    public static FlutterBoost instance() {
        return sInstance;
    }

    public void setup(Application application, Callback callback) {
        List<Activity> activities = new ArrayList<>();
        mActivities = activities;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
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
                activities.remove(activity);
            }
        });
        mEngine = new FlutterEngine(application);
        mChannel = new BoostChannel(mEngine.getDartExecutor());
        callback.onStart(mEngine);
    }

    public FlutterEngine getEngine() {
        return mEngine;
    }

    /** The activity created or resumed last of those still alive, or null. */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public BoostChannel channel() {
        return mChannel;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }
}
