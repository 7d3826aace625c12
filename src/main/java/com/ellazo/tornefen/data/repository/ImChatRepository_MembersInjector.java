/*
 * Sets the two field-injected dependencies of ImChatRepository. injectMembers reads one value from
 * each provider and passes it to the static setters, which write directly to the package-private
 * fields. ImChatRepository_Factory calls those static setters with its own providers, so the
 * setters also work without an injector instance.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.SystemMessageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImChatRepository_MembersInjector implements MembersInjector<ImChatRepository> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SystemMessageService> mSystemMessageServiceProvider;

  public ImChatRepository_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SystemMessageService> mSystemMessageServiceProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSystemMessageServiceProvider = mSystemMessageServiceProvider;
  }

  public static MembersInjector<ImChatRepository> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SystemMessageService> mSystemMessageServiceProvider) {
    return new ImChatRepository_MembersInjector(
        mCommonRepositoryProvider, mSystemMessageServiceProvider);
  }

  @Override
  public void injectMembers(ImChatRepository instance) {
    // The two assignments are independent of each other, so their order does not matter.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMSystemMessageService(instance, mSystemMessageServiceProvider.get());
  }

  public static void injectMCommonRepository(
      ImChatRepository instance, CommonRepository mCommonRepository) {
    // Plain field assignment: it replaces any earlier value and stores whatever is passed, null
    // included.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMSystemMessageService(
      ImChatRepository instance, SystemMessageService mSystemMessageService) {
    instance.mSystemMessageService = mSystemMessageService;
  }
}
