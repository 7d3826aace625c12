/*
 * Factory that builds OnLivingViewInjector from two providers. Each get() asks both providers for
 * a value and constructs a new instance, so no single object is cached here. create wraps the
 * providers, and newInstance constructs directly from ready repositories.
 */
package com.ellazo.tornefen.frame;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLivingViewInjector_Factory implements Factory<OnLivingViewInjector> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public OnLivingViewInjector_Factory(Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public OnLivingViewInjector get() {
    // Asks each provider once per call, so two get() calls yield two separate injectors.
    return newInstance(liveRepositoryProvider.get(), mCommonRepositoryProvider.get());
  }

  public static OnLivingViewInjector_Factory create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new OnLivingViewInjector_Factory(liveRepositoryProvider, mCommonRepositoryProvider);
  }

  public static OnLivingViewInjector newInstance(LiveRepository liveRepository,
      CommonRepository mCommonRepository) {
    return new OnLivingViewInjector(liveRepository, mCommonRepository);
  }
}
