/*
 * Binds each assigned @Presenter field of an Activity or Fragment host to that host. getPresenters
 * walks the host's class chain by reflection and collects the field values that are BasePresenter
 * instances. inject then gives each presenter the host as its view and the owning FragmentActivity
 * as activity, application context and intent source. It also passes either the fragment arguments
 * or the activity's intent extras. Call inject only after the fields are assigned, and after a
 * Fragment is attached, or the activity-based values are skipped.
 */
package com.ellazo.tornefen.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ellazo.tornefen.frame.BasePresenter;
import com.ellazo.tornefen.frame.BaseView;
import com.ellazo.tornefen.frame.Presenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理宿主（Activity / Fragment）中用 @Presenter 标注的 Presenter：绑定 View、上下文、intent 和参数
 */
public class PresenterCompat {

    /**
     * 宿主须实现 BaseView；Fragment 需已 attach 到 Activity
     */
    @SuppressWarnings("unchecked")
    public static void inject(Object host) {
        // Stays null for a detached Fragment or for a plain Activity that is not a
        // FragmentActivity; such hosts still get their view and arguments set, but no activity,
        // context or intent.
        FragmentActivity activity = null;
        if (host instanceof Fragment) {
            activity = ((Fragment) host).getActivity();
        } else if (host instanceof FragmentActivity) {
            activity = (FragmentActivity) host;
        }
        for (BasePresenter presenter : getPresenters(host)) {
            presenter.attachView((BaseView) host);
            if (activity != null) {
                presenter.setActivity(activity);
                presenter.setApplicationContext(activity);
                presenter.setIntent(activity.getIntent());
            }
            if (host instanceof Fragment) {
                presenter.setArguments(((Fragment) host).getArguments());
            } else if (host instanceof Activity) {
                presenter.setArguments(((Activity) host).getIntent().getExtras());
            }
        }
    }

    /**
     * 宿主类及其父类中用 @Presenter 标注且已赋值的 Presenter
     */
    public static List<BasePresenter> getPresenters(Object host) {
        List<BasePresenter> presenters = new ArrayList<>();
        // Subclass fields come first, then each superclass's; the walk stops at Object so platform
        // fields are never scanned.
        for (Class<?> clz = host.getClass(); clz != null && clz != Object.class; clz = clz.getSuperclass()) {
            for (Field field : clz.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Presenter.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(host);
                    if (value instanceof BasePresenter) {
                        presenters.add((BasePresenter) value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return presenters;
    }
}
