/*
 * Supplies SystemMassageRepository instances by taking a SystemMessageService from the stored
 * provider and calling the constructor. The @Singleton on the repository class is not applied
 * here. This factory caches nothing, so each get call returns a new repository.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.SystemMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemMassageRepository_Factory implements Factory<SystemMassageRepository> {
  private final Provider<SystemMessageService> systemMessageServiceProvider;

  public SystemMassageRepository_Factory(
      Provider<SystemMessageService> systemMessageServiceProvider) {
    this.systemMessageServiceProvider = systemMessageServiceProvider;
  }

  @Override
  public SystemMassageRepository get() {
    // The provider is read on every call, so each repository gets whatever the provider returns at
    // that moment.
    return newInstance(systemMessageServiceProvider.get());
  }

  public static SystemMassageRepository_Factory create(
      Provider<SystemMessageService> systemMessageServiceProvider) {
    return new SystemMassageRepository_Factory(systemMessageServiceProvider);
  }

  public static SystemMassageRepository newInstance(SystemMessageService systemMessageService) {
    return new SystemMassageRepository(systemMessageService);
  }
}
