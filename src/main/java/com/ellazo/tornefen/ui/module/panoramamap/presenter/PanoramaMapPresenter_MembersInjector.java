/*
 * Fills PanoramaMapPresenter's package-visible injected fields. injectMembers takes one Gson and
 * one repository from its Providers and assigns them. The factory uses the static helpers to set
 * each field directly on a new instance.
 */
package com.ellazo.tornefen.ui.module.panoramamap.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.PanoramaMapRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PanoramaMapPresenter_MembersInjector
    implements MembersInjector<PanoramaMapPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PanoramaMapRepository> mapRepositoryProvider;

  public PanoramaMapPresenter_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<PanoramaMapRepository> mapRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  public static MembersInjector<PanoramaMapPresenter> create(
      Provider<Gson> mGsonProvider, Provider<PanoramaMapRepository> mapRepositoryProvider) {
    return new PanoramaMapPresenter_MembersInjector(mGsonProvider, mapRepositoryProvider);
  }

  @Override
  public void injectMembers(PanoramaMapPresenter instance) {
    // Gson is assigned before the repository, and each field takes one value from its Provider.
    injectMGson(instance, mGsonProvider.get());
    injectMapRepository(instance, mapRepositoryProvider.get());
  }

  /**
   * This assigns the field directly. It works only because mGson is non-private and in the same
   * package, so making the field private would break injection.
   */
  public static void injectMGson(PanoramaMapPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * This is the same direct assignment as injectMGson, for the repository the building step reads.
   */
  public static void injectMapRepository(
      PanoramaMapPresenter instance, PanoramaMapRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }
}
