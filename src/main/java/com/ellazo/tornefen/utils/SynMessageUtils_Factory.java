/*
 * Supplies SynMessageUtils to Dagger: create hands out one shared factory held in a nested class
 * and built on first use, while each get or newInstance call constructs a fresh SynMessageUtils
 * with no dependencies.
 */
package com.ellazo.tornefen.utils;

import dagger.internal.Factory;

public final class SynMessageUtils_Factory implements Factory<SynMessageUtils> {
  @Override
  public SynMessageUtils get() {
    return newInstance();
  }

  public static SynMessageUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SynMessageUtils newInstance() {
    return new SynMessageUtils();
  }

  private static final class InstanceHolder {
    private static final SynMessageUtils_Factory INSTANCE = new SynMessageUtils_Factory();
  }
}
