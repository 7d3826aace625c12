/*
 * Fills CommonRepository's field-injected PrefManager: injectMembers takes a value from the stored
 * provider and passes it to the static injectMPrefManager, which CommonRepository_Factory also
 * calls directly after construction.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepository_MembersInjector implements MembersInjector<CommonRepository> {
    private final Provider<PrefManager> mPrefManagerProvider;

    public CommonRepository_MembersInjector(Provider<PrefManager> mPrefManagerProvider) {
        this.mPrefManagerProvider = mPrefManagerProvider;
    }

    public static MembersInjector<CommonRepository> create(Provider<PrefManager> mPrefManagerProvider) {
        return new CommonRepository_MembersInjector(mPrefManagerProvider);
    }

    @Override
    public void injectMembers(CommonRepository instance) {
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    public static void injectMPrefManager(CommonRepository instance, PrefManager mPrefManager) {
        // A direct field write, possible because mPrefManager is package-private and this class
        // shares its package.
        instance.mPrefManager = mPrefManager;
    }
}
