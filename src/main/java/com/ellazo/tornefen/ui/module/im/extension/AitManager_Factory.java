/*
 * Dagger factory for AitManager. create hands out one shared factory held in a lazily initialised
 * holder class, while get and newInstance build a fresh AitManager on every call, with no caching.
 */
package com.ellazo.tornefen.ui.module.im.extension;

import dagger.internal.Factory;

public final class AitManager_Factory implements Factory<AitManager> {
  @Override
  public AitManager get() {
    return newInstance();
  }

  public static AitManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AitManager newInstance() {
    return new AitManager();
  }

  private static final class InstanceHolder {
    private static final AitManager_Factory INSTANCE = new AitManager_Factory();
  }
}
