/*
 * Dagger factory for AppForegroundlLifecycle, which needs no dependencies, so get and newInstance
 * each build a new instance.
 */
package com.ellazo.tornefen.frame;

import dagger.internal.Factory;

public final class AppForegroundlLifecycle_Factory implements Factory<AppForegroundlLifecycle> {
  @Override
  public AppForegroundlLifecycle get() {
    return newInstance();
  }

  public static AppForegroundlLifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppForegroundlLifecycle newInstance() {
    return new AppForegroundlLifecycle();
  }

  /**
   * The nested holder creates the shared factory lazily, only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final AppForegroundlLifecycle_Factory INSTANCE = new AppForegroundlLifecycle_Factory();
  }
}
