/*
 * Performs field injection for WebCommonPresenter. On each injectMembers call, an
 * IMSendMessageUtil instance is taken from its provider and assigned to the presenter.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebCommonPresenter_MembersInjector implements MembersInjector<WebCommonPresenter> {
  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  public WebCommonPresenter_MembersInjector(
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  public static MembersInjector<WebCommonPresenter> create(
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new WebCommonPresenter_MembersInjector(mImSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(WebCommonPresenter instance) {
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
  }

  public static void injectMImSendMessageUtil(WebCommonPresenter instance,
      IMSendMessageUtil mImSendMessageUtil) {
    // Writes the package-visible field directly, which is why that field is not private.
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }
}
