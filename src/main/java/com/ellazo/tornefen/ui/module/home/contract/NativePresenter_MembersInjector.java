/*
 * Sets the mCommonService field of an existing NativePresenter from a provider. injectMembers asks
 * the provider each time it runs. The static injectMCommonService lets NativePresenter_Factory set
 * the same field with a value it already holds.
 */
package com.ellazo.tornefen.ui.module.home.contract;

import com.ellazo.tornefen.data.api.CommonService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativePresenter_MembersInjector implements MembersInjector<NativePresenter> {
  private final Provider<CommonService> mCommonServiceProvider;

  public NativePresenter_MembersInjector(Provider<CommonService> mCommonServiceProvider) {
    this.mCommonServiceProvider = mCommonServiceProvider;
  }

  public static MembersInjector<NativePresenter> create(
      Provider<CommonService> mCommonServiceProvider) {
    return new NativePresenter_MembersInjector(mCommonServiceProvider);
  }

  @Override
  public void injectMembers(NativePresenter instance) {
    injectMCommonService(instance, mCommonServiceProvider.get());
  }

  /**
   * Stores the argument without checking it, so a null service is kept.
   */
  public static void injectMCommonService(NativePresenter instance, CommonService mCommonService) {
    instance.mCommonService = mCommonService;
  }
}
