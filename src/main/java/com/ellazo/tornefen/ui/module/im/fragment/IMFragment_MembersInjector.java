/*
 * Fills IMFragment's three injected fields from Dagger providers. injectMembers takes one instance
 * from each provider at the time of the call, in the order SessionHelper, PrefManager,
 * MemberRepository, and assigns each through a static setter. The static setters also let a single
 * field be set on its own. The fields are assigned directly, which works only because they are
 * package-private and this class shares the fragment's package.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMFragment_MembersInjector implements MembersInjector<IMFragment> {
  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public IMFragment_MembersInjector(Provider<SessionHelper> mSessionHelperProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  /**
   * Factory used by Dagger; the providers are kept as given and are only read when injectMembers
   * runs.
   */
  public static MembersInjector<IMFragment> create(Provider<SessionHelper> mSessionHelperProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new IMFragment_MembersInjector(
        mSessionHelperProvider, mPrefManagerProvider, memberRepositoryProvider);
  }

  @Override
  public void injectMembers(IMFragment instance) {
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  public static void injectMSessionHelper(IMFragment instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMPrefManager(IMFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMemberRepository(IMFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
