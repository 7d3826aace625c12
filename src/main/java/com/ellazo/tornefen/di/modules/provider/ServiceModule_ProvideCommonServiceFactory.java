/*
 * Supplies CommonService by asking ServiceModule to create it from the Retrofit delivered by
 * retrofitProvider. get() fetches the Retrofit first and passes it to the static
 * provideCommonService, which null-checks the module's result.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

    this.module = module;

    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // The Retrofit is fetched from the provider on each call, so this factory keeps no service
    // instance between calls.
    return provideCommonService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCommonServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  public static CommonService provideCommonService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommonService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
