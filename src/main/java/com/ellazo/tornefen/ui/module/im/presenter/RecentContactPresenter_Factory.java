/*
 * Builds RecentContactPresenter in two steps. First it calls the constructor with
 * MemberRepository, PrefManager and SheildRepository. Then it sets Gson, EntrustRepository and the
 * second PrefManager through the members injector's static setters. Each get() asks every provider
 * for a value again, so whether instances are shared is up to the providers. create only stores
 * the six providers, and newInstance is the bare constructor call.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SheildRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentContactPresenter_Factory implements Factory<RecentContactPresenter> {
  // Providers for the three constructor parameters come first, in parameter order, followed by the
  // three field providers.
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<SheildRepository> sheildRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public RecentContactPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SheildRepository> sheildRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sheildRepositoryProvider = sheildRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  // The object is constructed before its fields are injected, so the injected fields are null
  // until this method returns.
  @Override
  public RecentContactPresenter get() {
    RecentContactPresenter instance = newInstance(memberRepositoryProvider.get(), prefManagerProvider.get(), sheildRepositoryProvider.get());
    RecentContactPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RecentContactPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    RecentContactPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  // Only stores the providers; none of them is called until get().
  public static RecentContactPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<SheildRepository> sheildRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new RecentContactPresenter_Factory(memberRepositoryProvider, prefManagerProvider, sheildRepositoryProvider, mGsonProvider, mEntrustRepositoryProvider, mPrefManagerProvider);
  }

  // Plain constructor call with no field injection, so the three field-injected members stay null.
  public static RecentContactPresenter newInstance(MemberRepository memberRepository,
      PrefManager prefManager, SheildRepository sheildRepository) {
    return new RecentContactPresenter(memberRepository, prefManager, sheildRepository);
  }
}
