/*
 * Creates the CallPhoneService for Dagger by combining ServiceModule with a Retrofit obtained from
 * retrofitProvider. get() resolves the Retrofit, then the static provideCallPhoneService asks the
 * module to build the service and throws with a fixed message if the result is null. The
 * @Singleton scope on the module method is not applied in this class, so each get() here builds a
 * fresh proxy.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.CallPhoneService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCallPhoneServiceFactory implements Factory<CallPhoneService> {
    private final ServiceModule module;

    /**
     * Queried on each get(), not at construction.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvideCallPhoneServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

        this.module = module;

        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CallPhoneService get() {
        return provideCallPhoneService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvideCallPhoneServiceFactory create(ServiceModule module,
                                                                      Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideCallPhoneServiceFactory(module, retrofitProvider);
    }

    public static CallPhoneService provideCallPhoneService(ServiceModule instance,
                                                           Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideCallPhoneService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
