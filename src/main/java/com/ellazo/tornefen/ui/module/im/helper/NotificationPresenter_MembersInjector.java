/*
 * Fills the two injected fields of an existing NotificationPresenter from providers, either
 * through injectMembers or through the static per-field setters that the factory calls directly.
 * The setters write the package-visible fields directly, so this class must stay in the
 * presenter's package.
 */
package com.ellazo.tornefen.ui.module.im.helper;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.LiveRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector
    implements MembersInjector<NotificationPresenter> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public NotificationPresenter_MembersInjector(
      Provider<LiveRepository> liveRepositoryProvider, Provider<Gson> mGsonProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<NotificationPresenter> create(
      Provider<LiveRepository> liveRepositoryProvider, Provider<Gson> mGsonProvider) {
    return new NotificationPresenter_MembersInjector(liveRepositoryProvider, mGsonProvider);
  }

  /**
   * The repository is set before Gson, and each call asks the providers again, so re-injecting an
   * instance can replace the values it already holds.
   */
  @Override
  public void injectMembers(NotificationPresenter instance) {
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectLiveRepository(
      NotificationPresenter instance, LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  public static void injectMGson(NotificationPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
