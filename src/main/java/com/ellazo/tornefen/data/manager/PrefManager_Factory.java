/*
 * Supplies PrefManager instances to Dagger: get() takes one SharedPreferences and one Gson from
 * the injected providers and passes them to newInstance. newInstance calls the PrefManager
 * constructor, so every get() yields a new PrefManager.
 */
package com.ellazo.tornefen.data.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManager_Factory implements Factory<PrefManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PrefManager_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefManager get() {
    // Both providers are asked on each call rather than once at construction, so any reuse of the
    // two dependencies comes from how those providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static PrefManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new PrefManager_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static PrefManager newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new PrefManager(sharedPreferences, gson);
  }
}
