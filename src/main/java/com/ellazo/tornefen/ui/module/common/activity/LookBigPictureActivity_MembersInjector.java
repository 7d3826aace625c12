/*
 * Fills the injectable fields of a LookBigPictureActivity from seven providers. The constructor or
 * create captures the providers once. Each later injectMembers call asks every provider for a
 * value exactly once and writes it into the activity: first the five fields declared on the
 * FrameActivity base, through that class's static helpers, then the activity's own presenter and
 * adapter. The two static inject methods also let other code set a single field without building
 * an injector.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import androidx.fragment.app.Fragment;

import com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter;
import com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter;

import dagger.MembersInjector;

public final class LookBigPictureActivity_MembersInjector implements MembersInjector<LookBigPictureActivity>
{
    /**
     * Providers are held rather than their values, so nothing is resolved until injectMembers
     * runs; the seven fields follow the same order as the constructor and create parameters.
     */
    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider;

    private final javax.inject.Provider<com.google.gson.Gson> mGsonProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter> lookBigPicturePresenterProvider;

    private final javax.inject.Provider<com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter> lookBigPictureAdapterProvider;

    /**
     * Stores the providers as given with no null checks, so a null provider only fails later, when
     * injectMembers calls get on it.
     */
    public LookBigPictureActivity_MembersInjector(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> mGsonProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter> lookBigPicturePresenterProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter> lookBigPictureAdapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.lookBigPicturePresenterProvider = lookBigPicturePresenterProvider;
        this.lookBigPictureAdapterProvider = lookBigPictureAdapterProvider;
    }

    /**
     * Static factory that just wraps the constructor, handing the injector back as the
     * MembersInjector interface.
     */
    public static MembersInjector<LookBigPictureActivity> create(
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            javax.inject.Provider<dagger.android.DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.repository.CommonRepository> mCommonRepositoryProvider,
            javax.inject.Provider<com.ellazo.tornefen.data.manager.PrefManager> mPrefManagerProvider,
            javax.inject.Provider<com.google.gson.Gson> mGsonProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter> lookBigPicturePresenterProvider,
            javax.inject.Provider<com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter> lookBigPictureAdapterProvider) {
        return new LookBigPictureActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                lookBigPicturePresenterProvider,
                lookBigPictureAdapterProvider);
    }

    /**
     * Writes into the given activity and returns nothing; calling it again on the same instance
     * overwrites every field with whatever the providers hand out at that time.
     */
    @Override
    public void injectMembers(LookBigPictureActivity instance) {
        // Base-class fields go first, through FrameActivity_MembersInjector, so the FrameActivity
        // part of the object is filled before the subclass fields below.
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
        // Presenter before adapter; both go through the static setters below, so each assignment
        // is written in one place.
        injectLookBigPicturePresenter(instance, lookBigPicturePresenterProvider.get());
        injectLookBigPictureAdapter(instance, lookBigPictureAdapterProvider.get());
    }

    /**
     * Assigns the field directly, which requires lookBigPicturePresenter on the activity to be
     * non-private and reachable from this package.
     */
    public static void injectLookBigPicturePresenter(LookBigPictureActivity instance, LookBigPicturePresenter lookBigPicturePresenter) {
        instance.lookBigPicturePresenter = lookBigPicturePresenter;
    }

    /**
     * Same direct assignment for the adapter; renaming the field or making it private breaks this
     * line at compile time.
     */
    public static void injectLookBigPictureAdapter(LookBigPictureActivity instance, LookBigPictureAdapter lookBigPictureAdapter) {
        instance.lookBigPictureAdapter = lookBigPictureAdapter;
    }
}
