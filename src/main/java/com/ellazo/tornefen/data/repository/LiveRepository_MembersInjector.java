/*
 * Sets the two field-injected dependencies of an already constructed LiveRepository. The static
 * inject methods write a single field each and are also called by LiveRepository_Factory.
 * injectMembers reads both providers and applies them in order.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRepository_MembersInjector
  implements MembersInjector<LiveRepository>
{
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<MemberRepository> memberRepositoryProvider;

  public LiveRepository_MembersInjector(Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider)
  {
    this.mPrefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<LiveRepository> create(Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider)
  {
    return new LiveRepository_MembersInjector(prefManagerProvider, memberRepositoryProvider);
  }

  /**
   * Writes the package-private field directly, so this class must stay in the same package as
   * LiveRepository.
   */
  public static void injectMPrefManager(LiveRepository liveRepository, PrefManager prefManager)
  {
    liveRepository.mPrefManager = prefManager;
  }

  public static void injectMemberRepository(LiveRepository liveRepository, MemberRepository memberRepository)
  {
    liveRepository.memberRepository = memberRepository;
  }

  @Override
  public void injectMembers(LiveRepository liveRepository)
  {
    // Reads each provider once per call; a provider that returns a new instance each time gives
    // each injected repository its own copy.
    injectMPrefManager(liveRepository, this.mPrefManagerProvider.get());
    injectMemberRepository(liveRepository, this.memberRepositoryProvider.get());
  }
}
