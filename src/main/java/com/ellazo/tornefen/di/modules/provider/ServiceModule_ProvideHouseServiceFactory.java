/*
 * Supplies HouseService by pairing ServiceModule with a Retrofit from retrofitProvider. get()
 * obtains the Retrofit, then the static provideHouseService calls the module's method with it and
 * turns a null result into an exception. The single instance promised by the module's @Singleton
 * annotation is not enforced here, since nothing is cached.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.HouseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideHouseServiceFactory implements Factory<HouseService> {
    private final ServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    /**
     * Both arguments are stored as given. Neither is called or checked for null here.
     */
    public ServiceModule_ProvideHouseServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HouseService get() {
        return provideHouseService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvideHouseServiceFactory create(ServiceModule module,
                                                                  Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideHouseServiceFactory(module, retrofitProvider);
    }

    public static HouseService provideHouseService(ServiceModule instance,
                                                   Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideHouseService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
