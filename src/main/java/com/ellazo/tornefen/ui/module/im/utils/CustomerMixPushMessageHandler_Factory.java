/*
 * Supplies CustomerMixPushMessageHandler instances. get() calls the no-argument constructor and
 * then writes a NotificationClickUtils into the field through the members injector, so every
 * handler it returns has its dependency set. newInstance on its own returns a handler whose field
 * is still null.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerMixPushMessageHandler_Factory implements Factory<CustomerMixPushMessageHandler> {
  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public CustomerMixPushMessageHandler_Factory(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  @Override
  public CustomerMixPushMessageHandler get() {
    CustomerMixPushMessageHandler instance = newInstance();
    // The provider is asked again on every get(), so whether handlers share one
    // NotificationClickUtils depends on that provider.
    CustomerMixPushMessageHandler_MembersInjector.injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
    return instance;
  }

  public static CustomerMixPushMessageHandler_Factory create(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new CustomerMixPushMessageHandler_Factory(mNotificationClickUtilsProvider);
  }

  public static CustomerMixPushMessageHandler newInstance() {
    return new CustomerMixPushMessageHandler();
  }
}
