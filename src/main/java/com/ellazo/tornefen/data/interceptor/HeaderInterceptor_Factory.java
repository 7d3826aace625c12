/*
 * Dagger factory that builds HeaderInterceptor from a PrefManager provider. create wraps the
 * provider, and get resolves a PrefManager from it on every call and passes it to newInstance.
 * newInstance calls the constructor directly, so each get yields a new interceptor.
 */
package com.ellazo.tornefen.data.interceptor;

import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<PrefManager> prefManagerProvider;

  public HeaderInterceptor_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(prefManagerProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new HeaderInterceptor_Factory(prefManagerProvider);
  }

  public static HeaderInterceptor newInstance(PrefManager prefManager) {
    return new HeaderInterceptor(prefManager);
  }
}
