/*
 * Dagger factory for WechatMinUtils: each get reads the Application from the supplied provider and
 * builds a new WechatMinUtils with it, while create and newInstance let generated components
 * obtain the factory or the object directly.
 */
package com.ellazo.tornefen.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatMinUtils_Factory implements Factory<WechatMinUtils> {
  private final Provider<Application> contextProvider;

  public WechatMinUtils_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WechatMinUtils get() {
    return newInstance(contextProvider.get());
  }

  public static WechatMinUtils_Factory create(Provider<Application> contextProvider) {
    return new WechatMinUtils_Factory(contextProvider);
  }

  public static WechatMinUtils newInstance(Application context) {
    return new WechatMinUtils(context);
  }
}
