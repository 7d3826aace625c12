/*
 * Builds NotificationPresenter instances for Dagger. Each get() creates a new presenter through
 * its no-arg constructor, then fills liveRepository and mGson from the two providers through the
 * members injector's static setters. The session helper is outside injection and must be set
 * separately.
 */
package com.ellazo.tornefen.ui.module.im.helper;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.LiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public NotificationPresenter_Factory(
      Provider<LiveRepository> liveRepositoryProvider, Provider<Gson> mGsonProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NotificationPresenter get() {
    NotificationPresenter instance = newInstance();
    NotificationPresenter_MembersInjector.injectLiveRepository(
        instance, liveRepositoryProvider.get());
    NotificationPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static NotificationPresenter_Factory create(
      Provider<LiveRepository> liveRepositoryProvider, Provider<Gson> mGsonProvider) {
    return new NotificationPresenter_Factory(liveRepositoryProvider, mGsonProvider);
  }

  /**
   * Bare construction with no injection, so the returned presenter has null liveRepository and
   * mGson.
   */
  public static NotificationPresenter newInstance() {
    return new NotificationPresenter();
  }
}
