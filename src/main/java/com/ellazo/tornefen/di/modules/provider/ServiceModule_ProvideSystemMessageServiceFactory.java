/*
 * Hands out SystemMessageService objects that ServiceModule builds from a Retrofit instance.
 * Instances come from create or the constructor, and each get() routes through the static
 * provideSystemMessageService. That static method can also be called directly with an existing
 * module and Retrofit.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.SystemMessageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSystemMessageServiceFactory implements Factory<SystemMessageService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSystemMessageServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SystemMessageService get() {
    // Retrofit is fetched on every call rather than once at construction.
    return provideSystemMessageService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSystemMessageServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSystemMessageServiceFactory(module, retrofitProvider);
  }

  public static SystemMessageService provideSystemMessageService(ServiceModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException rather than passing a null dependency on.
    return Preconditions.checkNotNull(instance.provideSystemMessageService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
