/*
 * Dagger factory for EvaluateLabelLevelAdapter. create hands out one shared factory instance,
 * while get and newInstance construct a new adapter each time.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class EvaluateLabelLevelAdapter_Factory implements Factory<EvaluateLabelLevelAdapter> {
  @Override
  public EvaluateLabelLevelAdapter get() {
    return newInstance();
  }

  public static EvaluateLabelLevelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EvaluateLabelLevelAdapter newInstance() {
    return new EvaluateLabelLevelAdapter();
  }

  /**
   * The shared factory is built lazily when this holder class is first loaded by create.
   */
  private static final class InstanceHolder {
    private static final EvaluateLabelLevelAdapter_Factory INSTANCE = new EvaluateLabelLevelAdapter_Factory();
  }
}
