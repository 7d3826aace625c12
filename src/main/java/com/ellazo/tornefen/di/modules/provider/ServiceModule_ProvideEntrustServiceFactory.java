/*
 * Builds EntrustService for injection. get() resolves the Retrofit from retrofitProvider, then the
 * static provideEntrustService asks ServiceModule to create the service from it and fails with the
 * message below if the module returns null.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.EntrustService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideEntrustServiceFactory implements Factory<EntrustService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideEntrustServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

    this.module = module;

    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntrustService get() {
    return provideEntrustService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideEntrustServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideEntrustServiceFactory(module, retrofitProvider);
  }

  /**
   * Each call yields whatever the module returns for this Retrofit. With ServiceModule's
   * retrofit.create, that is a new proxy every time.
   */
  public static EntrustService provideEntrustService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEntrustService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
