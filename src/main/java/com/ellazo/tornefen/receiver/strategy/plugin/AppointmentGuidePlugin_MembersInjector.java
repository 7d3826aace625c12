/*
 * Sets the injected mPrefManager field on an existing AppointmentGuidePlugin, either through an
 * instance holding a PrefManager provider or through the static injectMPrefManager, which the
 * factory also calls.
 */
package com.ellazo.tornefen.receiver.strategy.plugin;

import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppointmentGuidePlugin_MembersInjector implements MembersInjector<AppointmentGuidePlugin> {
  private final Provider<PrefManager> mPrefManagerProvider;

  public AppointmentGuidePlugin_MembersInjector(Provider<PrefManager> mPrefManagerProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<AppointmentGuidePlugin> create(
      Provider<PrefManager> mPrefManagerProvider) {
    return new AppointmentGuidePlugin_MembersInjector(mPrefManagerProvider);
  }

  @Override
  public void injectMembers(AppointmentGuidePlugin instance) {
    // Asks the provider for a PrefManager on each call; whether that is the same object each time
    // depends on the provider's scope.
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMPrefManager(AppointmentGuidePlugin instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
