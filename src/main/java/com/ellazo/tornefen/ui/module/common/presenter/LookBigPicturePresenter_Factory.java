/*
 * Supplies viewer presenters, which have no dependencies. create hands back one shared factory,
 * built by the holder class on first use, and each get returns a new presenter.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import dagger.internal.Factory;

public final class LookBigPicturePresenter_Factory implements Factory<LookBigPicturePresenter> {
  @Override
  public LookBigPicturePresenter get() {
    return newInstance();
  }

  public static LookBigPicturePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LookBigPicturePresenter newInstance() {
    return new LookBigPicturePresenter();
  }

  private static final class InstanceHolder {
    private static final LookBigPicturePresenter_Factory INSTANCE = new LookBigPicturePresenter_Factory();
  }
}
