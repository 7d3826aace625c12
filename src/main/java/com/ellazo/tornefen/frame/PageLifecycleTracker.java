/*
 * Keeps the set of live activities in creation order, tracks the current activity and reports each
 * native page's lifecycle to Flutter through the app's boost lifecycle listener. Create, start,
 * stop and destroy each call invokeFlutterMethod, with pushNativeRoute, showNativeRoute,
 * hideNativeRoute and popNativeRoute respectively. Each call passes a PageInfo made of the class
 * name and the hashCode string. That PageInfo goes through JSON and is read back as a Map.
 */
package com.ellazo.tornefen.frame;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.model.entity.PageInfo;
import com.ellazo.tornefen.utils.GsonUtil;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Desc: 追踪原生Activity 生命周期变化
 */

public class PageLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * LinkedHashSet keeps creation order and ignores duplicates; each entry is removed in
     * onActivityDestroyed.
     */
    private Set<Activity> list = new LinkedHashSet<>();

    /**
     * Returns the earliest-created tracked activity that is an instance of the class, subclasses
     * included, or null if there is none.
     */
    public Activity findInStack(Class<? extends Activity> activityClass){
        for (Activity activity : list) {
            if (activityClass.isInstance(activity)){
                return activity;
            }
        }
        return null;
    }
    public Activity getmCurrentActivity() {
        return mCurrentActivity;
    }

    public void setmCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    private Activity mCurrentActivity;

    public PageLifecycleTracker() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create and again on resume.
        mCurrentActivity = activity;
        list.add(activity);
        Gson gson = GsonUtil.provideGson();
        // Serializing PageInfo and parsing it back turns its fields into map keys. The hashCode
        // string tells apart two open instances of the same activity class.
        Map<String, Object> params = gson.fromJson(gson.toJson(new PageInfo(activity.getClass().getName(), String.valueOf(activity.hashCode()))), new TypeToken<Map<String, Object>>() {
        }.getType());
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("pushNativeRoute", params);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Gson gson = GsonUtil.provideGson();
        Map<String, Object> params = gson.fromJson(gson.toJson(new PageInfo(activity.getClass().getName(), String.valueOf(activity.hashCode()))), new TypeToken<Map<String, Object>>() {
        }.getType());
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("showNativeRoute", params);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only resume and create update the current activity; pause and stop leave it unchanged.
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Gson gson = GsonUtil.provideGson();
        Map<String, Object> params = gson.fromJson(gson.toJson(new PageInfo(activity.getClass().getName(), String.valueOf(activity.hashCode()))), new TypeToken<Map<String, Object>>() {
        }.getType());
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("hideNativeRoute", params);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        list.remove(activity);
        Gson gson = GsonUtil.provideGson();
        Map<String, Object> params = gson.fromJson(gson.toJson(new PageInfo(activity.getClass().getName(), String.valueOf(activity.hashCode()))), new TypeToken<Map<String, Object>>() {
        }.getType());
        App.getInstance().getBoostLifecycleListener().invokeFlutterMethod("popNativeRoute", params);
    }

    /**
     * Calls finish on each tracked activity; each one is removed from the set later, when its
     * onActivityDestroyed runs.
     */
    public void exit() {
        for (Activity wAct : list) {
            if (wAct != null) {
                wAct.finish();
            }
        }
    }

    /**
     * Returns the tracked set itself, not a copy.
     */
    public Set<Activity> getList() {
        return list;
    }
}
