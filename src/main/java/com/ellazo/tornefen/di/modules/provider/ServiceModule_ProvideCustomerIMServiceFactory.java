/*
 * Produces CustomerIMService from ServiceModule and a Retrofit supplied through retrofitProvider.
 * get() pulls the Retrofit and hands it to the static provideCustomerIMService, which calls the
 * module and throws rather than return null.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.CustomerIMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCustomerIMServiceFactory implements Factory<CustomerIMService> {
  private final ServiceModule module;

  /**
   * Not called in the constructor, only in get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCustomerIMServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

    this.module = module;

    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerIMService get() {
    return provideCustomerIMService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCustomerIMServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCustomerIMServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers that already hold a Retrofit can build the service without a Provider. The
   * null check still applies.
   */
  public static CustomerIMService provideCustomerIMService(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCustomerIMService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
