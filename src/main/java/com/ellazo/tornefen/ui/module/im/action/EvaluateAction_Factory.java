/*
 * Dagger factory for EvaluateAction. create() returns one shared factory, built lazily in
 * InstanceHolder, and each get() or newInstance() call makes a new EvaluateAction.
 */
package com.ellazo.tornefen.ui.module.im.action;

import dagger.internal.Factory;

public final class EvaluateAction_Factory implements Factory<EvaluateAction> {
  @Override
  public EvaluateAction get() {
    return newInstance();
  }

  public static EvaluateAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EvaluateAction newInstance() {
    return new EvaluateAction();
  }

  private static final class InstanceHolder {
    private static final EvaluateAction_Factory INSTANCE = new EvaluateAction_Factory();
  }
}
