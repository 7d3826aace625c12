/*
 * Sets the three injected fields of a WxGzhGuidePresenter that already exists. injectMembers takes
 * one value from each provider and passes it to a static setter. The factory reuses these same
 * setters after constructing a presenter, so both routes write the fields the same way.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.utils.WechatMinUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WxGzhGuidePresenter_MembersInjector implements MembersInjector<WxGzhGuidePresenter> {
  // Providers are held instead of values, so each injectMembers call fetches objects again,
  // subject to each provider's scope.
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<WechatMinUtils> wechatMinUtilsProvider;

  public WxGzhGuidePresenter_MembersInjector(Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.wechatMinUtilsProvider = wechatMinUtilsProvider;
  }

  public static MembersInjector<WxGzhGuidePresenter> create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider) {
    return new WxGzhGuidePresenter_MembersInjector(liveRepositoryProvider, mCommonRepositoryProvider, wechatMinUtilsProvider);
  }

  @Override
  public void injectMembers(WxGzhGuidePresenter instance) {
    // Each setter is a plain field write with no null check, so a provider that returns null
    // leaves that field null until the presenter uses it.
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectWechatMinUtils(instance, wechatMinUtilsProvider.get());
  }

  // The static setters assign package-visible fields directly, so this class must stay in the
  // presenter's package.
  public static void injectLiveRepository(WxGzhGuidePresenter instance,
      LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  public static void injectMCommonRepository(WxGzhGuidePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectWechatMinUtils(WxGzhGuidePresenter instance,
      WechatMinUtils wechatMinUtils) {
    instance.wechatMinUtils = wechatMinUtils;
  }
}
