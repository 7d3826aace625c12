/*
 * Dagger factory for AppointmentGuidePlugin: get builds the plugin with its no-arg constructor,
 * then sets mPrefManager from the provider through AppointmentGuidePlugin_MembersInjector, so each
 * call returns a fully injected instance.
 */
package com.ellazo.tornefen.receiver.strategy.plugin;

import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentGuidePlugin_Factory implements Factory<AppointmentGuidePlugin> {
  private final Provider<PrefManager> mPrefManagerProvider;

  public AppointmentGuidePlugin_Factory(Provider<PrefManager> mPrefManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public AppointmentGuidePlugin get() {
    AppointmentGuidePlugin instance = newInstance();
    // Injection must follow construction; without this step mPrefManager stays null on the
    // returned plugin.
    AppointmentGuidePlugin_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static AppointmentGuidePlugin_Factory create(
      Provider<PrefManager> mPrefManagerProvider) {
    return new AppointmentGuidePlugin_Factory(mPrefManagerProvider);
  }

  public static AppointmentGuidePlugin newInstance() {
    return new AppointmentGuidePlugin();
  }
}
