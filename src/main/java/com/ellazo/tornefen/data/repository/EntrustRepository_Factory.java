/*
 * Creates EntrustRepository instances for Dagger. get() calls the constructor with the service
 * from its provider, then sets mCommonRepository through EntrustRepository_MembersInjector. Each
 * get() builds a new instance and asks each provider once.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.EntrustService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustRepository_Factory implements Factory<EntrustRepository> {
  private final Provider<EntrustService> entrustServiceProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public EntrustRepository_Factory(
      Provider<EntrustService> entrustServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.entrustServiceProvider = entrustServiceProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public EntrustRepository get() {
    // The instance must exist before the injector can assign its field, hence construction first.
    EntrustRepository instance = newInstance(entrustServiceProvider.get());
    EntrustRepository_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static EntrustRepository_Factory create(
      Provider<EntrustService> entrustServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new EntrustRepository_Factory(entrustServiceProvider, mCommonRepositoryProvider);
  }

  /**
   * Yields an instance whose mCommonRepository is still null; only get() completes the injection.
   */
  public static EntrustRepository newInstance(EntrustService entrustService) {
    return new EntrustRepository(entrustService);
  }
}
