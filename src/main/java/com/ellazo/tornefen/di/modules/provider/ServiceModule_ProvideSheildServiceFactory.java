/*
 * Builds SheildService objects for injection from a ServiceModule and a Retrofit provider. The
 * constructor and create only store both references, and no Retrofit is resolved until get() runs.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.SheildService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSheildServiceFactory implements Factory<SheildService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSheildServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SheildService get() {
    // Resolves Retrofit at call time, so each get() asks the provider again; any caching is up to
    // that provider.
    return provideSheildService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSheildServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSheildServiceFactory(module, retrofitProvider);
  }

  public static SheildService provideSheildService(ServiceModule instance, Retrofit retrofit) {
    // A null result becomes a NullPointerException here instead of a null dependency.
    return Preconditions.checkNotNull(instance.provideSheildService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
