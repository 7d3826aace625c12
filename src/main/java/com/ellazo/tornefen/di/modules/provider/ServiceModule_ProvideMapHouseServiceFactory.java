/*
 * Supplies MapHouseService to Dagger by taking a Retrofit instance from its provider and passing
 * it to ServiceModule's provider method. Nothing is cached here, so each get() call asks the
 * module again.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.MapHouseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMapHouseServiceFactory implements Factory<MapHouseService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMapHouseServiceFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapHouseService get() {
    // A Retrofit instance is resolved from its provider on every call and is not stored in a
    // field.
    return provideMapHouseService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMapHouseServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMapHouseServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that callers can use without a factory instance; a null from the module
   * makes checkNotNull throw a NullPointerException carrying the message below.
   */
  public static MapHouseService provideMapHouseService(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideMapHouseService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
