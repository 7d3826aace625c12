/*
 * Builds LiveRepository instances from three providers. It creates the object through its
 * constructor with the LiveService, then sets the PrefManager and MemberRepository fields through
 * LiveRepository_MembersInjector. The providers are read again on every get().
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.LiveService;
import com.ellazo.tornefen.data.manager.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRepository_Factory
  implements Factory<LiveRepository>
{
  private final Provider<LiveService> mLiveServiceProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Only keeps the providers; none is read until get() runs.
   */
  public LiveRepository_Factory(Provider<LiveService> liveServiceProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider)
  {
    this.mLiveServiceProvider = liveServiceProvider;
    this.mPrefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static LiveRepository_Factory create(Provider<LiveService> liveServiceProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider)
  {
    return new LiveRepository_Factory(liveServiceProvider, prefManagerProvider, memberRepositoryProvider);
  }

  /**
   * Returns an object whose PrefManager and MemberRepository fields are still null.
   */
  public static LiveRepository newInstance(LiveService liveService)
  {
    return new LiveRepository(liveService);
  }

  @Override
  public LiveRepository get()
  {
    // Constructor first, then field injection; the repository is returned only after both injected
    // fields are set.
    LiveRepository liveRepository = newInstance(this.mLiveServiceProvider.get());
    LiveRepository_MembersInjector.injectMPrefManager(liveRepository, this.mPrefManagerProvider.get());
    LiveRepository_MembersInjector.injectMemberRepository(liveRepository, this.memberRepositoryProvider.get());
    return liveRepository;
  }
}
