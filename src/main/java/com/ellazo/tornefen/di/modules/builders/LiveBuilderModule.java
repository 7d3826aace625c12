/*
 * Declares the live room and live finish activities as Dagger-injectable. Each abstract method
 * makes Dagger create an @ActivityScope subcomponent and a class-keyed factory entry for its
 * return type.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.live.activity.LiveFinishActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LiveBuilderModule {


    @ActivityScope
    @ContributesAndroidInjector
    abstract LiveRoomActivity liveRoomActivityInject();


    @ActivityScope
    @ContributesAndroidInjector
    abstract LiveFinishActivity liveFinishActivityInject();
}
