/*
 * Creates ActionEffectiveVerifyPresenter instances for dependency injection. get() builds a fresh
 * presenter with the no-argument constructor, then fills its WebUrlUtils field through the members
 * injector, so the field is set only after the constructor returns.
 */
package com.ellazo.tornefen.ui.module.common.contract;

import com.ellazo.tornefen.utils.WebUrlUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionEffectiveVerifyPresenter_Factory implements Factory<ActionEffectiveVerifyPresenter> {
  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  public ActionEffectiveVerifyPresenter_Factory(Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
  }

  @Override
  public ActionEffectiveVerifyPresenter get() {
    ActionEffectiveVerifyPresenter instance = newInstance();
    // Must happen before the lifecycle fires ON_CREATE, because onCreate dereferences this field.
    ActionEffectiveVerifyPresenter_MembersInjector.injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    return instance;
  }

  public static ActionEffectiveVerifyPresenter_Factory create(
      Provider<WebUrlUtils> mWebUrlUtilsProvider) {
    return new ActionEffectiveVerifyPresenter_Factory(mWebUrlUtilsProvider);
  }

  public static ActionEffectiveVerifyPresenter newInstance() {
    return new ActionEffectiveVerifyPresenter();
  }
}
