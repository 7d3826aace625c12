/*
 * Hands out the Gson instance that ConfigModule.provideGson() returns: get() routes through the
 * static provideGson, which throws if the module yields null.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideGsonFactory implements Factory<Gson> {
  private final ConfigModule module;

  public ConfigModule_ProvideGsonFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ConfigModule_ProvideGsonFactory create(ConfigModule module) {
    return new ConfigModule_ProvideGsonFactory(module);
  }

  /**
   * This runs on every get(). Whether the same Gson comes back each time depends on ConfigModule,
   * not on this class.
   */
  public static Gson provideGson(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
