/*
 * Dagger factory for ParamsInterceptor. Being stateless, it is shared through a lazily initialized
 * holder class returned by create, while get and newInstance build a new interceptor each time.
 */
package com.ellazo.tornefen.data.interceptor;

import dagger.internal.Factory;

public final class ParamsInterceptor_Factory implements Factory<ParamsInterceptor> {
  @Override
  public ParamsInterceptor get() {
    return newInstance();
  }

  public static ParamsInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParamsInterceptor newInstance() {
    return new ParamsInterceptor();
  }

  private static final class InstanceHolder {
    private static final ParamsInterceptor_Factory INSTANCE = new ParamsInterceptor_Factory();
  }
}
