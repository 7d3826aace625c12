/*
 * Sets the two injected fields of an already constructed NotificationClickUtils from Dagger
 * providers. injectMembers pulls one value from each provider per call. The static inject methods
 * let the factory assign given values directly.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import com.google.gson.Gson;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationClickUtils_MembersInjector implements MembersInjector<NotificationClickUtils> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<Gson> mGsonProvider;

  public NotificationClickUtils_MembersInjector(Provider<SessionHelper> mSessionHelperProvider,
      Provider<Gson> mGsonProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<NotificationClickUtils> create(
      Provider<SessionHelper> mSessionHelperProvider, Provider<Gson> mGsonProvider) {
    return new NotificationClickUtils_MembersInjector(mSessionHelperProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(NotificationClickUtils instance) {
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why NotificationClickUtils declares its
   * injected fields without private, and why this class has to stay in the same package.
   */
  public static void injectMSessionHelper(NotificationClickUtils instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMGson(NotificationClickUtils instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
