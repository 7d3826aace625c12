/*
 * Declares which messaging screens Dagger's Android injector can inject, with one abstract method
 * per class. Each method asks Dagger to build a subcomponent and a class-keyed factory entry for
 * its return type. The methods are never called, so their return types matter, not their bodies.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageActivity;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageEditActivity;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.fragment.IMFragment;
import com.ellazo.tornefen.ui.module.im.fragment.MessageFragment;
import com.ellazo.tornefen.ui.module.im.fragment.RecentContactsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class IMBuilderModule {
    @ContributesAndroidInjector
    @ActivityScope
    abstract ImNotificationClickActivity ImNotificationClickActivityInject();


    /**
     * 消息列表
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract MessageFragment MessageFragmentInject();


    /**
     * 消息活动
     * */
    @ContributesAndroidInjector
    @ActivityScope
    abstract SystemMessageActivity systemMessageActivityInject();

    /***
     * 消息会话
     * */
    @ContributesAndroidInjector
    @ActivityScope
    abstract P2PMessageActivity P2PMessageActivityInject();

    /**
     * 常用语列表
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract CommonLanguageActivity commonLanguageActivityInject();

    /**
     * 常用语编辑
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract CommonLanguageEditActivity commonLanguageEditActivityInject();

    /**
     * 消息页
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract IMFragment IMFragmentInject();

    /**
     * 最近会话列表
     */
    @ContributesAndroidInjector
    @ActivityScope
    abstract RecentContactsFragment RecentContactsFragmentInject();
}
