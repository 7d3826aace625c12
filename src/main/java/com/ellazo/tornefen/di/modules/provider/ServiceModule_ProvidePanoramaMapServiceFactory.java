/*
 * Supplies PanoramaMapService objects for injection from a ServiceModule and a Retrofit provider.
 * Each get() asks the provider for a Retrofit and hands it to the static
 * providePanoramaMapService, which delegates to the module and rejects a null result. The static
 * method can also be called directly with a module and Retrofit already in hand.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.PanoramaMapService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePanoramaMapServiceFactory implements Factory<PanoramaMapService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePanoramaMapServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PanoramaMapService get() {
    // The provider is queried on every call, so whether Retrofit is shared depends on that
    // provider.
    return providePanoramaMapService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePanoramaMapServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePanoramaMapServiceFactory(module, retrofitProvider);
  }

  public static PanoramaMapService providePanoramaMapService(ServiceModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.providePanoramaMapService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
