/*
 * Fills the injected field of an already built CustomerMixPushMessageHandler. injectMembers takes
 * a NotificationClickUtils from the provider and hands it to the static helper, which the factory
 * also calls directly.
 */
package com.ellazo.tornefen.ui.module.im.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerMixPushMessageHandler_MembersInjector implements MembersInjector<CustomerMixPushMessageHandler> {
  private final Provider<NotificationClickUtils> mNotificationClickUtilsProvider;

  public CustomerMixPushMessageHandler_MembersInjector(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    this.mNotificationClickUtilsProvider = mNotificationClickUtilsProvider;
  }

  public static MembersInjector<CustomerMixPushMessageHandler> create(
      Provider<NotificationClickUtils> mNotificationClickUtilsProvider) {
    return new CustomerMixPushMessageHandler_MembersInjector(mNotificationClickUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerMixPushMessageHandler instance) {
    injectMNotificationClickUtils(instance, mNotificationClickUtilsProvider.get());
  }

  public static void injectMNotificationClickUtils(CustomerMixPushMessageHandler instance,
      NotificationClickUtils mNotificationClickUtils) {
    // This direct assignment works only because the field is package-private and this class is in
    // the same package; a private field would break it.
    instance.mNotificationClickUtils = mNotificationClickUtils;
  }
}
