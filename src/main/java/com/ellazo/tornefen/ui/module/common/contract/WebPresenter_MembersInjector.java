/*
 * Fills the Gson and PrefManager fields of an existing WebPresenter for Dagger: the constructor or
 * create keeps one Provider per field, and injectMembers fetches a value from each and hands it to
 * the matching static setter, which assigns the field directly.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public WebPresenter_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<PrefManager> mPrefManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<WebPresenter> create(
      Provider<Gson> mGsonProvider, Provider<PrefManager> mPrefManagerProvider) {
    return new WebPresenter_MembersInjector(mGsonProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(WebPresenter instance) {
    // Gson is set before PrefManager, and each call fetches again from its Provider, so injecting
    // the same presenter twice overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMGson(WebPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(WebPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
