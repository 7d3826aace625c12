/*
 * Builds ApplyHouseExplorationPresenter instances for Dagger. get() calls the no-argument
 * constructor through newInstance, then sets both injected fields with the static helpers of
 * ApplyHouseExplorationPresenter_MembersInjector, Gson first. Each call to get() asks both
 * providers again and returns a new presenter.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.EntrustRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyHouseExplorationPresenter_Factory
        implements Factory<ApplyHouseExplorationPresenter> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  /**
   * Takes Gson first and the repository second. The two Providers have different type arguments,
   * so passing them in swapped order does not compile.
   */
  public ApplyHouseExplorationPresenter_Factory(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  @Override
  public ApplyHouseExplorationPresenter get() {
    ApplyHouseExplorationPresenter instance = newInstance();
    ApplyHouseExplorationPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ApplyHouseExplorationPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    return instance;
  }

  public static ApplyHouseExplorationPresenter_Factory create(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new ApplyHouseExplorationPresenter_Factory(mGsonProvider, mEntrustRepositoryProvider);
  }

  public static ApplyHouseExplorationPresenter newInstance() {
    return new ApplyHouseExplorationPresenter();
  }
}
