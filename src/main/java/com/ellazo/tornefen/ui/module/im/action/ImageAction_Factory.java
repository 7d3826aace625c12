/*
 * Dagger factory for ImageAction. create() returns one shared factory, built lazily in
 * InstanceHolder, and each get() or newInstance() call makes a new ImageAction.
 */
package com.ellazo.tornefen.ui.module.im.action;

import dagger.internal.Factory;

public final class ImageAction_Factory implements Factory<ImageAction> {
  @Override
  public ImageAction get() {
    return newInstance();
  }

  public static ImageAction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAction newInstance() {
    return new ImageAction();
  }

  private static final class InstanceHolder {
    private static final ImageAction_Factory INSTANCE = new ImageAction_Factory();
  }
}
