/*
 * Dagger factory for ChoiceAdapter. create returns one shared factory that the holder class builds
 * on first use, while get and newInstance build a fresh adapter on every call.
 */
package com.ellazo.tornefen.ui.module.im.adapter;

import dagger.internal.Factory;

public final class ChoiceAdapter_Factory implements Factory<ChoiceAdapter> {
  @Override
  public ChoiceAdapter get() {
    return newInstance();
  }

  public static ChoiceAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChoiceAdapter newInstance() {
    return new ChoiceAdapter();
  }

  private static final class InstanceHolder {
    private static final ChoiceAdapter_Factory INSTANCE = new ChoiceAdapter_Factory();
  }
}
