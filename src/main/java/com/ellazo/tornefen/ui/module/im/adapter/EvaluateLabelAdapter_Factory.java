/*
 * Dagger factory for EvaluateLabelAdapter. create returns one shared factory, while get and
 * newInstance build a new adapter on every call.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class EvaluateLabelAdapter_Factory implements Factory<EvaluateLabelAdapter> {
  @Override
  public EvaluateLabelAdapter get() {
    return newInstance();
  }

  public static EvaluateLabelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EvaluateLabelAdapter newInstance() {
    return new EvaluateLabelAdapter();
  }

  /**
   * The shared factory is built when this holder class is first loaded, which happens on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final EvaluateLabelAdapter_Factory INSTANCE = new EvaluateLabelAdapter_Factory();
  }
}
