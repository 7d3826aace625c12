/*
 * Builds PanoramaMapPresenter for Dagger. It calls the no-argument constructor, then sets the Gson
 * and repository fields through the members injector. Each call to get() takes a value from each
 * Provider.
 */
package com.ellazo.tornefen.ui.module.panoramamap.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.PanoramaMapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PanoramaMapPresenter_Factory implements Factory<PanoramaMapPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PanoramaMapRepository> mapRepositoryProvider;

  public PanoramaMapPresenter_Factory(
      Provider<Gson> mGsonProvider, Provider<PanoramaMapRepository> mapRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public PanoramaMapPresenter get() {
    // The fields are set only after construction, so the constructor must not use mGson or
    // mapRepository.
    PanoramaMapPresenter instance = newInstance();
    PanoramaMapPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PanoramaMapPresenter_MembersInjector.injectMapRepository(instance, mapRepositoryProvider.get());
    return instance;
  }

  /**
   * Holds the two Providers, and each get() call creates a new presenter from them.
   */
  public static PanoramaMapPresenter_Factory create(
      Provider<Gson> mGsonProvider, Provider<PanoramaMapRepository> mapRepositoryProvider) {
    return new PanoramaMapPresenter_Factory(mGsonProvider, mapRepositoryProvider);
  }

  public static PanoramaMapPresenter newInstance() {
    return new PanoramaMapPresenter();
  }
}
