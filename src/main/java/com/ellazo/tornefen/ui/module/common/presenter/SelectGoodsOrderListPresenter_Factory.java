/*
 * Supplies SelectGoodsOrderListPresenter instances to the dependency graph; the presenter has no
 * injected fields, so get only calls the no-argument constructor.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectGoodsOrderListPresenter_Factory implements Factory<SelectGoodsOrderListPresenter> {
  // Each get returns a new presenter; keeping one per activity is left to the component that holds
  // this factory.
  @Override
  public SelectGoodsOrderListPresenter get() {
    return newInstance();
  }

  public static SelectGoodsOrderListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectGoodsOrderListPresenter newInstance() {
    return new SelectGoodsOrderListPresenter();
  }

  // The holder class delays creating the shared factory until create first runs, and class
  // initialization ensures it is created once.
  private static final class InstanceHolder {
    private static final SelectGoodsOrderListPresenter_Factory INSTANCE = new SelectGoodsOrderListPresenter_Factory();
  }
}
