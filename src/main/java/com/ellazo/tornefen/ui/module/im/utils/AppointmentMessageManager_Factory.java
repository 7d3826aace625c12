/*
 * Supplies AppointmentMessageManager instances by resolving the repository and preference
 * providers and passing them to the constructor.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * AppointmentMessageManager has no injected fields, so the factory only passes the constructor
 * arguments. The component wraps it in DoubleCheck for the singleton.
 */
public final class AppointmentMessageManager_Factory implements Factory<AppointmentMessageManager> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public AppointmentMessageManager_Factory(Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AppointmentMessageManager get() {
    // Resolves both providers on every call and builds a new instance each time.
    return newInstance(entrustRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static AppointmentMessageManager_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AppointmentMessageManager_Factory(entrustRepositoryProvider, prefManagerProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static AppointmentMessageManager newInstance(EntrustRepository entrustRepository,
      PrefManager prefManager) {
    return new AppointmentMessageManager(entrustRepository, prefManager);
  }
}
