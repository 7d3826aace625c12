/*
 * Dagger factory for EvaluateLabelAdapter2. create returns one shared factory, while get and
 * newInstance build a new adapter on every call.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class EvaluateLabelAdapter2_Factory implements Factory<EvaluateLabelAdapter2> {
  @Override
  public EvaluateLabelAdapter2 get() {
    return newInstance();
  }

  public static EvaluateLabelAdapter2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EvaluateLabelAdapter2 newInstance() {
    return new EvaluateLabelAdapter2();
  }

  /**
   * The holder class defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final EvaluateLabelAdapter2_Factory INSTANCE = new EvaluateLabelAdapter2_Factory();
  }
}
