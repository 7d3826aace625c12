/*
 * Creates a WxGzhGuidePresenter for the dependency graph. get builds the presenter with the empty
 * constructor, then sets its three fields from their providers through the members injector's
 * static setters. The factory holds only providers, so every get asks each provider again.
 */
package com.ellazo.tornefen.ui.module.common.presenter;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.utils.WechatMinUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WxGzhGuidePresenter_Factory implements Factory<WxGzhGuidePresenter> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<WechatMinUtils> wechatMinUtilsProvider;

  public WxGzhGuidePresenter_Factory(Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.wechatMinUtilsProvider = wechatMinUtilsProvider;
  }

  @Override
  public WxGzhGuidePresenter get() {
    // The constructor runs before any field is set, so the presenter's constructor cannot use the
    // repositories or the utility.
    WxGzhGuidePresenter instance = newInstance();
    // Fields are set in declaration order, and no setter depends on another, so this order can
    // change freely.
    WxGzhGuidePresenter_MembersInjector.injectLiveRepository(instance, liveRepositoryProvider.get());
    WxGzhGuidePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    WxGzhGuidePresenter_MembersInjector.injectWechatMinUtils(instance, wechatMinUtilsProvider.get());
    return instance;
  }

  public static WxGzhGuidePresenter_Factory create(Provider<LiveRepository> liveRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WechatMinUtils> wechatMinUtilsProvider) {
    return new WxGzhGuidePresenter_Factory(liveRepositoryProvider, mCommonRepositoryProvider, wechatMinUtilsProvider);
  }

  // newInstance returns a presenter whose fields are null; callers outside get must inject it
  // themselves, for example through WxGzhGuidePresenter_MembersInjector.
  public static WxGzhGuidePresenter newInstance() {
    return new WxGzhGuidePresenter();
  }
}
