/*
 * Supplies the SensitiveWordFilter from ConfigModule.provideSensitiveWordFilter(). get() goes
 * through the static helper, which throws with a fixed message when the module returns null
 * instead of returning null to the caller.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.utils.SensitiveWordFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideSensitiveWordFilterFactory implements Factory<SensitiveWordFilter> {
  private final ConfigModule module;

  public ConfigModule_ProvideSensitiveWordFilterFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public SensitiveWordFilter get() {
    // Repeated calls ask the module again. Any sharing of one filter must come from the module or
    // from a scoping wrapper around this factory.
    return provideSensitiveWordFilter(module);
  }

  public static ConfigModule_ProvideSensitiveWordFilterFactory create(ConfigModule module) {
    return new ConfigModule_ProvideSensitiveWordFilterFactory(module);
  }

  public static SensitiveWordFilter provideSensitiveWordFilter(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideSensitiveWordFilter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
