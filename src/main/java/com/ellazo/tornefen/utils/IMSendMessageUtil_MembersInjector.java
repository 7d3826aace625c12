/*
 * A Dagger MembersInjector that sets the mPrefManager and mGson fields of an existing
 * IMSendMessageUtil. The static inject methods write the fields directly, so those fields must be
 * visible inside this package. The factory calls these methods one at a time after construction.
 */
package com.ellazo.tornefen.utils;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMSendMessageUtil_MembersInjector implements MembersInjector<IMSendMessageUtil> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public IMSendMessageUtil_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<IMSendMessageUtil> create(
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider) {
    return new IMSendMessageUtil_MembersInjector(mPrefManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(IMSendMessageUtil instance) {
    // Each call fetches values from the providers again and overwrites whatever the fields held.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMPrefManager(IMSendMessageUtil instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(IMSendMessageUtil instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
