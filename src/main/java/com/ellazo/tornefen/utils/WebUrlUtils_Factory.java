/*
 * Dagger factory for WebUrlUtils: a single lazily created factory instance, held in
 * InstanceHolder, returns a new WebUrlUtils on every get, since the constructor takes no
 * arguments.
 */
package com.ellazo.tornefen.utils;

import dagger.internal.Factory;

public final class WebUrlUtils_Factory implements Factory<WebUrlUtils> {
  @Override
  public WebUrlUtils get() {
    return newInstance();
  }

  public static WebUrlUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebUrlUtils newInstance() {
    return new WebUrlUtils();
  }

  private static final class InstanceHolder {
    private static final WebUrlUtils_Factory INSTANCE = new WebUrlUtils_Factory();
  }
}
