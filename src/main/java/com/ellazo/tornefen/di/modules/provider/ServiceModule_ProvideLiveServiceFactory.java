/*
 * Supplies LiveService by having ServiceModule create it from the Retrofit given by
 * retrofitProvider. get() resolves that Retrofit and delegates to the static provideLiveService,
 * where a null result from the module becomes an exception.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.LiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideLiveServiceFactory implements Factory<LiveService> {
    private final ServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvideLiveServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LiveService get() {
        return provideLiveService(module, retrofitProvider.get());
    }

    /**
     * Same as calling the constructor. No Provider is resolved until get().
     */
    public static ServiceModule_ProvideLiveServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideLiveServiceFactory(module, retrofitProvider);
    }

    /**
     * With a module that uses retrofit.create, the result is a new proxy on each call.
     */
    public static LiveService provideLiveService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideLiveService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
