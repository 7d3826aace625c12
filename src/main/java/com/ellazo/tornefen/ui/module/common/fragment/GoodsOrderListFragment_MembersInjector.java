/*
 * Sets the adapter and presenter fields of a GoodsOrderListFragment for Dagger, taking one
 * Provider per field at construction and assigning each fetched value directly to its field.
 */
package com.ellazo.tornefen.ui.module.common.fragment;

import com.ellazo.tornefen.ui.module.common.presenter.GoodsOrderListPresenter;
import com.ellazo.tornefen.ui.module.im.adapter.GoodsOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderListFragment_MembersInjector
    implements MembersInjector<GoodsOrderListFragment> {
  private final Provider<GoodsOrderAdapter> mAdapterProvider;

  private final Provider<GoodsOrderListPresenter> mGoodsOrderListPresenterProvider;

  public GoodsOrderListFragment_MembersInjector(
      Provider<GoodsOrderAdapter> mAdapterProvider,
      Provider<GoodsOrderListPresenter> mGoodsOrderListPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mGoodsOrderListPresenterProvider = mGoodsOrderListPresenterProvider;
  }

  public static MembersInjector<GoodsOrderListFragment> create(
      Provider<GoodsOrderAdapter> mAdapterProvider,
      Provider<GoodsOrderListPresenter> mGoodsOrderListPresenterProvider) {
    return new GoodsOrderListFragment_MembersInjector(
        mAdapterProvider, mGoodsOrderListPresenterProvider);
  }

  /**
   * The adapter is assigned before the presenter, and this must run before onViewCreated, which
   * dereferences both fields.
   */
  @Override
  public void injectMembers(GoodsOrderListFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    injectMGoodsOrderListPresenter(instance, mGoodsOrderListPresenterProvider.get());
  }

  /**
   * Direct assignment needs the fragment's fields to stay non-private and in this package; making
   * them private stops these setters from compiling.
   */
  public static void injectMAdapter(GoodsOrderListFragment instance, GoodsOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMGoodsOrderListPresenter(
      GoodsOrderListFragment instance,
      GoodsOrderListPresenter mGoodsOrderListPresenter) {
    instance.mGoodsOrderListPresenter = mGoodsOrderListPresenter;
  }
}
