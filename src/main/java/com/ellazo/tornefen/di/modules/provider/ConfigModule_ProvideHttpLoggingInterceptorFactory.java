/*
 * Supplies a MyLogInterceptor from ConfigModule.provideHttpLoggingInterceptor(). get() delegates
 * to the static method of the same name, which wraps the module call in a null check so that a
 * missing interceptor fails here.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.interceptor.MyLogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvideHttpLoggingInterceptorFactory implements Factory<MyLogInterceptor> {
  private final ConfigModule module;

  public ConfigModule_ProvideHttpLoggingInterceptorFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public MyLogInterceptor get() {
    // Nothing is cached, so each get() asks the module again.
    return provideHttpLoggingInterceptor(module);
  }

  public static ConfigModule_ProvideHttpLoggingInterceptorFactory create(ConfigModule module) {
    return new ConfigModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static MyLogInterceptor provideHttpLoggingInterceptor(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
