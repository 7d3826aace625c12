/*
 * Creates WebCommonPresenter instances for dependency injection. Gson and PrefManager come from
 * providers and go into the constructor, while IMSendMessageUtil is injected into a field
 * afterwards through the members injector. Each get() call produces a new presenter; scoping is
 * applied outside this class.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebCommonPresenter_Factory implements Factory<WebCommonPresenter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  public WebCommonPresenter_Factory(
      Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.gsonProvider = gsonProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  @Override
  public WebCommonPresenter get() {
    // Constructor arguments are resolved first because the presenter keeps them in private fields.
    WebCommonPresenter instance = newInstance(gsonProvider.get(), prefManagerProvider.get());
    // The field cannot be set by the constructor, so it is filled after construction.
    WebCommonPresenter_MembersInjector.injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    return instance;
  }

  /**
   * Providers are stored and only queried when get() is called.
   */
  public static WebCommonPresenter_Factory create(
      Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new WebCommonPresenter_Factory(gsonProvider, prefManagerProvider, mImSendMessageUtilProvider);
  }

  public static WebCommonPresenter newInstance(Gson gson, PrefManager prefManager) {
    return new WebCommonPresenter(gson, prefManager);
  }
}
