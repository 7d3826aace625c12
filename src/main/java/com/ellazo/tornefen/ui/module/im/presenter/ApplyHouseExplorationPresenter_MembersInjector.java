/*
 * Writes the two injected fields of ApplyHouseExplorationPresenter. injectMembers fetches a value
 * from each provider and assigns it. The static injectors are also called directly by
 * ApplyHouseExplorationPresenter_Factory. They assign the fields directly, which works because the
 * presenter's fields are not private and this class is in the same package.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyHouseExplorationPresenter_MembersInjector
        implements MembersInjector<ApplyHouseExplorationPresenter> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  public ApplyHouseExplorationPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
      this.mGsonProvider = mGsonProvider;
      this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  public static MembersInjector<ApplyHouseExplorationPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
      return new ApplyHouseExplorationPresenter_MembersInjector(mGsonProvider, mEntrustRepositoryProvider);
  }

  @Override
  public void injectMembers(ApplyHouseExplorationPresenter instance) {
    // Gson is set before the repository, but neither setter reads the other field, so the order
    // has no effect.
    injectMGson(instance, mGsonProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
  }

  public static void injectMGson(ApplyHouseExplorationPresenter instance, Gson mGson) {
      instance.mGson = mGson;
  }

  public static void injectMEntrustRepository(ApplyHouseExplorationPresenter instance,
      EntrustRepository mEntrustRepository) {
      instance.mEntrustRepository = mEntrustRepository;
  }
}
