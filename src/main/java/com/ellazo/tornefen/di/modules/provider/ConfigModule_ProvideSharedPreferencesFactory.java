/*
 * Exposes the SharedPreferences returned by ConfigModule.provideSharedPreferences() as a Dagger
 * Factory. get() delegates to the static method, which null-checks the module's result so that a
 * missing preferences object fails at lookup.
 */
package com.ellazo.tornefen.di.modules.provider;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  /**
   * Only the module is stored. The preferences are obtained from it on each get().
   */
  public ConfigModule_ProvideSharedPreferencesFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static ConfigModule_ProvideSharedPreferencesFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
