/*
 * Fills the injectable fields of a RechargeActivity from six providers held since construction.
 * Each injectMembers call reads every provider once and sets the five FrameActivity base fields
 * through that class's static helpers. It finishes with the activity's own RechargePresenter,
 * which the activity later calls for the Ali and WX payments.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter;

import dagger.MembersInjector;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity>
{
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider;

    private final javax.inject.Provider<com.google.gson.Gson> mGsonProvider;

    /**
     * The only provider specific to RechargeActivity; the other five feed the base-class injector
     * helpers.
     */
    private final javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter> mRechargePresenterProvider;

    /**
     * Keeps the providers without resolving or checking them; a null one surfaces only on the
     * first injectMembers call.
     */
    public RechargeActivity_MembersInjector(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>>
                    supportFragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository>
                    mCommonRepositoryProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> mGsonProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter>
                    mRechargePresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mRechargePresenterProvider = mRechargePresenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector through the
     * MembersInjector interface.
     */
    public static MembersInjector<RechargeActivity> create(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>>
                    supportFragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository>
                    mCommonRepositoryProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> mGsonProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter>
                    mRechargePresenterProvider) {
        return new RechargeActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mRechargePresenterProvider);
    }

    /**
     * Must run before the activity touches mRechargePresenter, since that field has no initializer
     * and stays null until this sets it.
     */
    @Override
    public void injectMembers(RechargeActivity instance) {
        // Base-class fields go in first, in the same order as the constructor parameters.
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        // The imported short name refers to the same FrameActivity_MembersInjector class that the
        // neighbouring lines spell out in full.
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectMGson(
                instance, mGsonProvider.get());
        // The presenter is set last, after every base field is in place.
        injectMRechargePresenter(instance, mRechargePresenterProvider.get());
    }

    /**
     * Direct field write, so mRechargePresenter must stay non-private and in this package; it also
     * lets a caller replace the presenter without a full injection.
     */
    public static void injectMRechargePresenter(RechargeActivity instance, RechargePresenter mRechargePresenter) {
        instance.mRechargePresenter = mRechargePresenter;
    }
}
