/*
 * Dagger factory for the Retrofit binding: get() fetches an OkHttpClient and a
 * GsonConverterFactory from their providers and hands them, with the module, to
 * ConfigModule.provideRetrofit.
 */
package com.ellazo.tornefen.di.modules.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConfigModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ConfigModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ConfigModule_ProvideRetrofitFactory(
      ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // This class keeps no cache, so each call asks both providers again and builds a new Retrofit.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ConfigModule_ProvideRetrofitFactory create(
      ConfigModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ConfigModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the value without going through
   * providers.
   */
  public static Retrofit provideRetrofit(
      ConfigModule instance, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, gsonConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
