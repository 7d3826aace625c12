/*
 * Builds LoginUtil instances for Dagger. It creates the object with the no-argument constructor
 * and then fills its two injected fields from the providers through LoginUtil_MembersInjector.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUtil_Factory implements Factory<LoginUtil> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public LoginUtil_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LoginUtil get() {
    // The fields stay null until both inject calls return, so nothing may use the instance before
    // get() finishes.
    LoginUtil instance = newInstance();
    LoginUtil_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    LoginUtil_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  public static LoginUtil_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new LoginUtil_Factory(memberRepositoryProvider, prefManagerProvider);
  }

  /**
   * Bare construction with no injection; callers must inject the fields themselves.
   */
  public static LoginUtil newInstance() {
    return new LoginUtil();
  }
}
