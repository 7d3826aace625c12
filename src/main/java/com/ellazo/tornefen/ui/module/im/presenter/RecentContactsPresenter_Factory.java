/*
 * Supplies RecentContactsPresenter by passing four dependencies straight to its constructor:
 * MemberRepository, PrefManager, IMSendMessageUtil and CommonRepository. There is no
 * field-injection step. Each get() asks every provider again, so whether instances are shared
 * depends on the providers. create only stores the providers, and newInstance is the direct
 * constructor call.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentContactsPresenter_Factory implements Factory<RecentContactsPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<IMSendMessageUtil> sendMessageUtilProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public RecentContactsPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.sendMessageUtilProvider = sendMessageUtilProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  // The argument order here must match the RecentContactsPresenter constructor's parameter order.
  @Override
  public RecentContactsPresenter get() {
    return newInstance(memberRepositoryProvider.get(), prefManagerProvider.get(), sendMessageUtilProvider.get(), commonRepositoryProvider.get());
  }

  // Stores the four providers without calling any of them.
  public static RecentContactsPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new RecentContactsPresenter_Factory(memberRepositoryProvider, prefManagerProvider, sendMessageUtilProvider, commonRepositoryProvider);
  }

  // Direct constructor call with the four dependencies.
  public static RecentContactsPresenter newInstance(MemberRepository memberRepository,
      PrefManager prefManager, IMSendMessageUtil sendMessageUtil, CommonRepository commonRepository) {
    return new RecentContactsPresenter(memberRepository, prefManager, sendMessageUtil, commonRepository);
  }
}
