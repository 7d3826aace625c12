/*
 * Supplies CommonLanguagePresenter objects by passing one value from each of its two providers to
 * the constructor, so unlike the field-injected presenters the dependencies are set during
 * construction. create wraps the providers, and newInstance builds a presenter from values already
 * at hand.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonLanguagePresenter_Factory implements Factory<CommonLanguagePresenter> {
  private final Provider<ImChatRepository> imChatRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CommonLanguagePresenter_Factory(
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.imChatRepositoryProvider = imChatRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CommonLanguagePresenter get() {
    // Both providers are asked on every call, so each presenter gets whatever they return at that
    // moment.
    return newInstance(imChatRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static CommonLanguagePresenter_Factory create(
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CommonLanguagePresenter_Factory(imChatRepositoryProvider, memberRepositoryProvider);
  }

  public static CommonLanguagePresenter newInstance(ImChatRepository imChatRepository,
      MemberRepository memberRepository) {
    return new CommonLanguagePresenter(imChatRepository, memberRepository);
  }
}
