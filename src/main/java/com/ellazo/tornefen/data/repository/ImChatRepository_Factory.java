/*
 * Builds ImChatRepository instances from three providers. get() calls the constructor with an
 * ImChatService from its provider, then sets CommonRepository and SystemMessageService through the
 * static methods of ImChatRepository_MembersInjector before it returns the object. Each get() call
 * reads each provider again and creates a new repository; the factory keeps no instance of its
 * own.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.ImChatService;
import com.ellazo.tornefen.data.api.SystemMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImChatRepository_Factory implements Factory<ImChatRepository> {
  private final Provider<ImChatService> imChatServiceProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SystemMessageService> mSystemMessageServiceProvider;

  public ImChatRepository_Factory(Provider<ImChatService> imChatServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SystemMessageService> mSystemMessageServiceProvider) {
    this.imChatServiceProvider = imChatServiceProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSystemMessageServiceProvider = mSystemMessageServiceProvider;
  }

  @Override
  public ImChatRepository get() {
    // The constructor runs first and the fields are set right after, so the instance is complete
    // before it is returned.
    ImChatRepository instance = newInstance(imChatServiceProvider.get());
    ImChatRepository_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    ImChatRepository_MembersInjector.injectMSystemMessageService(
        instance, mSystemMessageServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ImChatRepository_Factory create(
      Provider<ImChatService> imChatServiceProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SystemMessageService> mSystemMessageServiceProvider) {
    return new ImChatRepository_Factory(
        imChatServiceProvider, mCommonRepositoryProvider, mSystemMessageServiceProvider);
  }

  /** Proxies {@link ImChatRepository#ImChatRepository(ImChatService)}. */
  public static ImChatRepository newInstance(ImChatService imChatService) {
    return new ImChatRepository(imChatService);
  }
}
