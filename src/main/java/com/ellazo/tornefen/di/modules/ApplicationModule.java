/*
 * Supplies the app-wide Dagger bindings: it pulls in the dagger.android injection modules and
 * exposes the Application instance as the singleton Context.
 */
package com.ellazo.tornefen.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * 整个app共用的module
 */
@Module(includes = {AndroidSupportInjectionModule.class, AndroidInjectionModule.class})
public class ApplicationModule {

    // Context resolves to the Application itself, so anything injected here gets the application
    // context.
    @Singleton
    @Provides
    Context provideApplicationContext(Application application) {
        return application;
    }
}
