/*
 * Performs Dagger field injection for LoginUtil. It takes one value from each provider and assigns
 * it to the package-visible fields. The static inject methods are also reused by
 * LoginUtil_Factory.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginUtil_MembersInjector implements MembersInjector<LoginUtil> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public LoginUtil_MembersInjector(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<LoginUtil> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new LoginUtil_MembersInjector(memberRepositoryProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(LoginUtil instance) {
    // Calls each provider's get() once per injection, so the provider's own scope decides whether
    // instances are shared.
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectMemberRepository(
      LoginUtil instance, MemberRepository memberRepository) {
    // Writes the field directly, which needs the field to be non-private and in the same package.
    instance.memberRepository = memberRepository;
  }

  public static void injectPrefManager(LoginUtil instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
