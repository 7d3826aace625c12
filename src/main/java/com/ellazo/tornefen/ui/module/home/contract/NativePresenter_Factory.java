/*
 * Builds a NativePresenter in two steps. newInstance runs the empty constructor, then get sets
 * mCommonService from the stored provider through NativePresenter_MembersInjector. Calling
 * newInstance alone leaves that field null.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import com.ellazo.tornefen.data.api.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativePresenter_Factory implements Factory<NativePresenter> {
  private final Provider<CommonService> mCommonServiceProvider;

  public NativePresenter_Factory(Provider<CommonService> mCommonServiceProvider) {
    this.mCommonServiceProvider = mCommonServiceProvider;
  }

  @Override
  public NativePresenter get() {
    // Each call makes a new presenter and asks the provider once.
    NativePresenter instance = newInstance();
    NativePresenter_MembersInjector.injectMCommonService(instance, mCommonServiceProvider.get());
    return instance;
  }

  public static NativePresenter_Factory create(Provider<CommonService> mCommonServiceProvider) {
    return new NativePresenter_Factory(mCommonServiceProvider);
  }

  public static NativePresenter newInstance() {
    return new NativePresenter();
  }
}
