/*
 * Dagger factory for NotificationClickUtils: get() calls the no-argument constructor and then
 * assigns the SessionHelper and Gson fields through NotificationClickUtils_MembersInjector, taking
 * a fresh value from each provider on every call.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import com.google.gson.Gson;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationClickUtils_Factory implements Factory<NotificationClickUtils> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<Gson> mGsonProvider;

  public NotificationClickUtils_Factory(Provider<SessionHelper> mSessionHelperProvider,
      Provider<Gson> mGsonProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public NotificationClickUtils get() {
    // Each get() returns a new instance, so any single-instance behaviour has to come from
    // whatever holds this factory.
    NotificationClickUtils instance = newInstance();
    NotificationClickUtils_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    NotificationClickUtils_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static NotificationClickUtils_Factory create(
      Provider<SessionHelper> mSessionHelperProvider, Provider<Gson> mGsonProvider) {
    return new NotificationClickUtils_Factory(mSessionHelperProvider, mGsonProvider);
  }

  public static NotificationClickUtils newInstance() {
    return new NotificationClickUtils();
  }
}
