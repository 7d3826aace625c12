/*
 * Fills FloatingVideoService's two @Inject fields, liveRepository and mCommonRepository, from the
 * providers given at construction. injectMembers calls get() once on each provider and assigns the
 * results through the static inject methods. Those methods write the package-private fields
 * directly, so they must stay in the service's package.
 */
package com.ellazo.tornefen.ui.module.live.service;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FloatingVideoService_MembersInjector
    implements MembersInjector<FloatingVideoService> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FloatingVideoService_MembersInjector(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<FloatingVideoService> create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FloatingVideoService_MembersInjector(
        liveRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * Each call fetches values from the providers again, so the scope of those providers decides
   * whether the service receives shared or new repository instances.
   */
  @Override
  public void injectMembers(FloatingVideoService instance) {
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectLiveRepository(
      FloatingVideoService instance, LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  public static void injectMCommonRepository(
      FloatingVideoService instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
