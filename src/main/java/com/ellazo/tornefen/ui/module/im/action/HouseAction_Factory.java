/*
 * Builds HouseAction objects for Dagger. get reads one value from each of the three providers and
 * passes them to the HouseAction constructor, so every call yields a new action. create and
 * newInstance let generated components build the factory or the action directly.
 */
package com.ellazo.tornefen.ui.module.im.action;

import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.SharehHouseUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAction_Factory implements Factory<HouseAction> {
  /**
   * The factory holds providers, not values, so nothing is resolved until get runs.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<SharehHouseUtils> houseUtilsProvider;

  public HouseAction_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SharehHouseUtils> houseUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.houseUtilsProvider = houseUtilsProvider;
  }

  @Override
  public HouseAction get() {
    // Providers are asked in constructor order, and each one is called again on every get. Whether
    // the dependencies are shared therefore depends on how those providers are scoped.
    return newInstance(
        memberRepositoryProvider.get(), imSendMessageUtilProvider.get(), houseUtilsProvider.get());
  }

  public static HouseAction_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SharehHouseUtils> houseUtilsProvider) {
    return new HouseAction_Factory(
        memberRepositoryProvider, imSendMessageUtilProvider, houseUtilsProvider);
  }

  /** Proxies {@link HouseAction#HouseAction} */
  public static HouseAction newInstance(
      MemberRepository memberRepository,
      IMSendMessageUtil imSendMessageUtil,
      SharehHouseUtils houseUtils) {
    return new HouseAction(memberRepository, imSendMessageUtil, houseUtils);
  }
}
