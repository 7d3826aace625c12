/*
 * Creates WebPresenter instances for dependency injection. get() builds a presenter with the
 * no-argument constructor, then sets its Gson and PrefManager fields through the members injector.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public WebPresenter_Factory(
      Provider<Gson> mGsonProvider, Provider<PrefManager> mPrefManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public WebPresenter get() {
    WebPresenter instance = newInstance();
    // Fields are filled after construction, so they must be set before the ON_CREATE lifecycle
    // call to init.
    WebPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // init and destroy both read PrefManager, so this field has to be filled before either runs.
    WebPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static WebPresenter_Factory create(
      Provider<Gson> mGsonProvider, Provider<PrefManager> mPrefManagerProvider) {
    return new WebPresenter_Factory(mGsonProvider, mPrefManagerProvider);
  }

  public static WebPresenter newInstance() {
    return new WebPresenter();
  }
}
