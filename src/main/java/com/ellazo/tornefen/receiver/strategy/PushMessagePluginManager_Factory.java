/*
 * Dagger factory for PushMessagePluginManager: get and newInstance construct a fresh,
 * dependency-free instance on every call.
 */
package com.ellazo.tornefen.receiver.strategy;

import dagger.internal.Factory;

public final class PushMessagePluginManager_Factory implements Factory<PushMessagePluginManager> {
  @Override
  public PushMessagePluginManager get() {
    return newInstance();
  }

  public static PushMessagePluginManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushMessagePluginManager newInstance() {
    return new PushMessagePluginManager();
  }

  /**
   * Holding the single factory in a nested class defers its creation until create is first called.
   */
  private static final class InstanceHolder {
    private static final PushMessagePluginManager_Factory INSTANCE = new PushMessagePluginManager_Factory();
  }
}
