/*
 * Base Application that holds the injected DispatchingAndroidInjector and returns it from
 * androidInjector(), where Android components look it up.
 */
package com.ellazo.tornefen;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * 注入后向Activity、Fragment、Service提供injector（AndroidInjection从Application查找）
 */
public abstract class DaggerApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Null until the subclass has injected itself.
        return androidInjector;
    }
}
