/*
 * Dagger factory for SharehHouseUtils. It keeps one provider per constructor dependency. Each
 * get() asks both providers for a value and passes them to newInstance, which calls the injected
 * constructor. Nothing is cached here, so every get() builds a new object.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharehHouseUtils_Factory implements Factory<SharehHouseUtils> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  public SharehHouseUtils_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
  }

  @Override
  public SharehHouseUtils get() {
    // The providers are read in the constructor's parameter order: repository, then message
    // helper.
    return
        newInstance(mMemberRepositoryProvider.get(), mImSendMessageUtilProvider.get());
  }

  public static SharehHouseUtils_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider) {
    return new SharehHouseUtils_Factory(mMemberRepositoryProvider, mImSendMessageUtilProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build an instance without
   * providers.
   */
  public static SharehHouseUtils newInstance(
      MemberRepository mMemberRepository, IMSendMessageUtil mImSendMessageUtil) {
    return new SharehHouseUtils(mMemberRepository, mImSendMessageUtil);
  }
}
