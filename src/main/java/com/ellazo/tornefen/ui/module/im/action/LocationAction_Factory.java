/*
 * Dagger factory for LocationAction. create() wraps a Provider of IMSendMessageUtil in a new
 * factory. Each get() asks that provider for an IMSendMessageUtil and builds a new LocationAction
 * with it, so the action receives whatever instance the provider yields.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationAction_Factory implements Factory<LocationAction> {
  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public LocationAction_Factory(Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public LocationAction get() {
    return newInstance(imSendMessageUtilProvider.get());
  }

  public static LocationAction_Factory create(Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new LocationAction_Factory(imSendMessageUtilProvider);
  }

  /** Proxies {@link LocationAction#LocationAction(IMSendMessageUtil)}. */
  public static LocationAction newInstance(IMSendMessageUtil imSendMessageUtil) {
    return new LocationAction(imSendMessageUtil);
  }
}
