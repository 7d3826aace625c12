/*
 * Fills the injectable fields of a SelectGoodsOrderListActivity from six providers captured at
 * construction. injectMembers reads each provider once per call and writes the five FrameActivity
 * base fields through that class's static helpers. It then sets the activity's
 * SelectGoodsOrderListPresenter field.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter;

import dagger.MembersInjector;

public final class SelectGoodsOrderListActivity_MembersInjector implements MembersInjector<SelectGoodsOrderListActivity>
{
    /**
     * Providers rather than values are kept, deferring every lookup until injectMembers runs.
     */
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider;

    private final javax.inject.Provider<com.google.gson.Gson> mGsonProvider;

    /**
     * Supplies the one field declared on SelectGoodsOrderListActivity itself; the five providers
     * above feed base-class fields.
     */
    private final javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter> mSelectGoodsOrderListPresenterProvider;

    /**
     * No validation: providers are stored as passed, so a null one only fails once injectMembers
     * calls get.
     */
    public SelectGoodsOrderListActivity_MembersInjector(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> mGsonProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter> mSelectGoodsOrderListPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mSelectGoodsOrderListPresenterProvider = mSelectGoodsOrderListPresenterProvider;
    }

    /**
     * Static factory mirroring the constructor, returning the injector typed as
     * MembersInjector<SelectGoodsOrderListActivity>.
     */
    public static MembersInjector<SelectGoodsOrderListActivity> create(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> mGsonProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter> mSelectGoodsOrderListPresenterProvider) {
        return new SelectGoodsOrderListActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mSelectGoodsOrderListPresenterProvider);
    }

    /**
     * Each call asks every provider again and overwrites the matching fields, so injecting the
     * same activity twice replaces what the first pass set.
     */
    @Override
    public void injectMembers(SelectGoodsOrderListActivity instance) {
        // FrameActivity fields are filled before the subclass presenter, in constructor-parameter
        // order.
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectMPrefManager(
                instance, mPrefManagerProvider.get());
        com.ellazo.tornefen.frame.FrameActivity_MembersInjector.injectMGson(
                instance, mGsonProvider.get());
        // Goes through the static setter rather than assigning inline, so one assignment serves
        // both this path and direct callers.
        injectMSelectGoodsOrderListPresenter(instance, mSelectGoodsOrderListPresenterProvider.get());
    }

    /**
     * Requires mSelectGoodsOrderListPresenter to be non-private and visible in this package; there
     * is no null check, so a null presenter is stored as is.
     */
    public static void injectMSelectGoodsOrderListPresenter(SelectGoodsOrderListActivity instance, SelectGoodsOrderListPresenter mSelectGoodsOrderListPresenter) {
        instance.mSelectGoodsOrderListPresenter = mSelectGoodsOrderListPresenter;
    }
}
