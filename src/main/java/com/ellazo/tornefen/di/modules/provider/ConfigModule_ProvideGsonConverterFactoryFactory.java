/*
 * Builds the Retrofit Gson converter factory from ConfigModule. get() first pulls a Gson from
 * gsonProvider, then passes it to the static provideGsonConverterFactory, which asks the module
 * for the converter and rejects a null result through Preconditions.checkNotNull.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ConfigModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
    private final ConfigModule module;

    /**
     * The provider is queried on each get() call rather than at construction, so a Gson is fetched
     * only when a converter is actually requested.
     */
    private final Provider<Gson> gsonProvider;

    public ConfigModule_ProvideGsonConverterFactoryFactory(ConfigModule module, Provider<Gson> gsonProvider) {

        this.module = module;

        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonConverterFactory get() {
        return provideGsonConverterFactory(module, gsonProvider.get());
    }

    public static ConfigModule_ProvideGsonConverterFactoryFactory create(ConfigModule module,
                                                                         Provider<Gson> gsonProvider) {
        return new ConfigModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
    }

    public static GsonConverterFactory provideGsonConverterFactory(ConfigModule instance,
                                                                   Gson gson) {
        // A null from the module raises an exception with the message below rather than being
        // returned.
        return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
