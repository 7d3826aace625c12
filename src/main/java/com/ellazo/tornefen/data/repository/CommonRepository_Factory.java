/*
 * Builds CommonRepository objects in two steps: get constructs one with a CommonService from its
 * provider, then sets the PrefManager field through CommonRepository_MembersInjector before
 * returning it. newInstance performs the constructor step alone and leaves mPrefManager unset.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.CommonService;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<PrefManager> mPrefManagerProvider;

    public CommonRepository_Factory(Provider<CommonService> commonServiceProvider, Provider<PrefManager> mPrefManagerProvider) {
        this.commonServiceProvider = commonServiceProvider;
        this.mPrefManagerProvider=mPrefManagerProvider;
    }

    @Override
    public CommonRepository get() {
        CommonRepository repository = newInstance(commonServiceProvider.get());
        // Must run before the repository is returned, because the methods that read the city or
        // user dereference mPrefManager.
        CommonRepository_MembersInjector.injectMPrefManager(repository, mPrefManagerProvider.get());
        return repository;
    }

    public static CommonRepository_Factory create(
            Provider<CommonService> commonServiceProvider, Provider<PrefManager> mPrefManagerProvider) {
        return new CommonRepository_Factory(commonServiceProvider, mPrefManagerProvider);
    }

    public static CommonRepository newInstance(CommonService commonService) {
        return new CommonRepository(commonService);
    }
}
