/*
 * A Dagger Factory that builds IMSendMessageUtil. It passes a TeamSensitiveWordFilter to the
 * constructor, then fills the PrefManager and Gson fields through
 * IMSendMessageUtil_MembersInjector. Each get() asks every provider again, so whether instances
 * are shared depends on the providers.
 */
package com.ellazo.tornefen.utils;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMSendMessageUtil_Factory implements Factory<IMSendMessageUtil> {
  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public IMSendMessageUtil_Factory(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public IMSendMessageUtil get() {
    // The constructor must run first; the field injections need the built instance.
    IMSendMessageUtil instance = newInstance(teamSensitiveWordFilterProvider.get());
    IMSendMessageUtil_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    IMSendMessageUtil_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  /**
   * Builds a factory from the three providers, exactly as the constructor does.
   */
  public static IMSendMessageUtil_Factory create(
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new IMSendMessageUtil_Factory(
        teamSensitiveWordFilterProvider, mPrefManagerProvider, mGsonProvider);
  }

  /**
   * Builds an instance with only the constructor dependency; mPrefManager and mGson stay unset
   * until they are injected.
   */
  public static IMSendMessageUtil newInstance(TeamSensitiveWordFilter teamSensitiveWordFilter) {
    return new IMSendMessageUtil(teamSensitiveWordFilter);
  }
}
