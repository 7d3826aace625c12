/*
 * Dagger factory in which get and newInstance each build a new AppForegroundLifecycle. The create
 * method returns one shared factory, which the nested holder class builds on first use.
 */
package com.ellazo.tornefen.frame;

import dagger.internal.Factory;

public final class AppForegroundLifecycle_Factory implements Factory<AppForegroundLifecycle> {
  @Override
  public AppForegroundLifecycle get() {
    return newInstance();
  }

  public static AppForegroundLifecycle_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppForegroundLifecycle newInstance() {
    return new AppForegroundLifecycle();
  }

  private static final class InstanceHolder {
    private static final AppForegroundLifecycle_Factory INSTANCE = new AppForegroundLifecycle_Factory();
  }
}
