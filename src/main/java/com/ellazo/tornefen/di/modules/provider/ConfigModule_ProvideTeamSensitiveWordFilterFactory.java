/*
 * Supplies the TeamSensitiveWordFilter built by ConfigModule. get() calls the static
 * provideTeamSensitiveWordFilter, which calls the module's method of the same name and converts a
 * null result into an exception carrying the message below.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideTeamSensitiveWordFilterFactory implements Factory<TeamSensitiveWordFilter> {
  private final ConfigModule module;

  public ConfigModule_ProvideTeamSensitiveWordFilterFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public TeamSensitiveWordFilter get() {
    return provideTeamSensitiveWordFilter(module);
  }

  public static ConfigModule_ProvideTeamSensitiveWordFilterFactory create(ConfigModule module) {
    return new ConfigModule_ProvideTeamSensitiveWordFilterFactory(module);
  }

  /**
   * This reads no state besides the module argument, so it can be called directly with any
   * ConfigModule.
   */
  public static TeamSensitiveWordFilter provideTeamSensitiveWordFilter(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideTeamSensitiveWordFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
