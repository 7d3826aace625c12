/*
 * Supplies the Application held by ConfigModule: get() delegates to the static provideApplication,
 * which calls the module and turns a null result into an exception instead of handing null onward.
 */
package com.ellazo.tornefen.di.modules.provider;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideApplicationFactory implements Factory<Application> {
  private final ConfigModule module;

  public ConfigModule_ProvideApplicationFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /**
   * Each call builds a new factory, and nothing is cached in it.
   */
  public static ConfigModule_ProvideApplicationFactory create(ConfigModule module) {
    return new ConfigModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
