/*
 * Performs field injection for ActionEffectiveVerifyPresenter. A WebUrlUtils instance is taken
 * from its provider on each injectMembers call and written into the presenter.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.utils.WebUrlUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionEffectiveVerifyPresenter_MembersInjector implements MembersInjector<ActionEffectiveVerifyPresenter> {
  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  public ActionEffectiveVerifyPresenter_MembersInjector(
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
  }

  public static MembersInjector<ActionEffectiveVerifyPresenter> create(
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    return new ActionEffectiveVerifyPresenter_MembersInjector(mWebUrlUtilsProvider);
  }

  @Override
  public void injectMembers(ActionEffectiveVerifyPresenter instance) {
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
  }

  public static void injectMWebUrlUtils(ActionEffectiveVerifyPresenter instance,
      WebUrlUtils mWebUrlUtils) {
    // Direct assignment needs the field to be visible within the package, which is why it is not
    // private.
    instance.mWebUrlUtils = mWebUrlUtils;
  }
}
