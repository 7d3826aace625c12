/*
 * Dagger factory for SharedPreferencesUtils: each get pulls a Context from the provider and
 * constructs a fresh instance through newInstance, keeping nothing between calls.
 */
package com.ellazo.tornefen.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesUtils_Factory implements Factory<SharedPreferencesUtils> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesUtils_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesUtils_Factory(contextProvider);
  }

  public static SharedPreferencesUtils newInstance(Context context) {
    return new SharedPreferencesUtils(context);
  }
}
