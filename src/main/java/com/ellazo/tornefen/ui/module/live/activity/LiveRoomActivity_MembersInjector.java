/*
 * Dagger members injector for LiveRoomActivity, built like the finish screen's but with eleven
 * providers. Five feed FrameActivity fields through FrameActivity_MembersInjector, and six feed
 * fields reached through the LiveRoomActivity type: presenter, liveRepository, mGson, mShareUtils,
 * wechatMinUtils and wxGzhGuidePresenter. injectMembers calls get() on each provider once per
 * injection, base fields first, then the activity's own fields through the static setters below.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.presenter.WxGzhGuidePresenter;
import com.ellazo.tornefen.ui.module.live.presenter.presenter.LiveRoomPresenter;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.WechatMinUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveRoomActivity_MembersInjector implements MembersInjector<LiveRoomActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * One of two Gson providers: this one feeds the base injector's injectMGson, while gsonProvider
   * feeds this class's own injectMGson.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<LiveRoomPresenter> presenterProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  /**
   * Separate from mGsonProvider, so each setter gets its own get() result.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<WechatMinUtils> wechatMinUtilsProvider;

  private final Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider;

  /**
   * Parameter order is binding order: mGsonProvider comes fifth and gsonProvider eighth, both
   * Provider<Gson>, so swapping them would still compile and silently route each Gson to the other
   * setter.
   */
  public LiveRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LiveRoomPresenter> presenterProvider,
      Provider<LiveRepository> liveRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ShareUtils> mShareUtilsProvider, Provider<WechatMinUtils> wechatMinUtilsProvider,
      Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.presenterProvider = presenterProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.wechatMinUtilsProvider = wechatMinUtilsProvider;
    this.wxGzhGuidePresenterProvider = wxGzhGuidePresenterProvider;
  }

  public static MembersInjector<LiveRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LiveRoomPresenter> presenterProvider,
      Provider<LiveRepository> liveRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ShareUtils> mShareUtilsProvider, Provider<WechatMinUtils> wechatMinUtilsProvider,
      Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider) {
    return new LiveRoomActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mPrefManagerProvider,
        mGsonProvider, presenterProvider, liveRepositoryProvider, gsonProvider,
        mShareUtilsProvider, wechatMinUtilsProvider, wxGzhGuidePresenterProvider);
  }

  @Override
  public void injectMembers(LiveRoomActivity instance) {
    // Base-class fields first, then the subclass fields in the order the constructor received
    // their providers.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLiveRepository(instance, liveRepositoryProvider.get());
    // Uses gsonProvider, not mGsonProvider, and writes through this class's injectMGson rather
    // than FrameActivity_MembersInjector's.
    injectMGson(instance, gsonProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectWechatMinUtils(instance, wechatMinUtilsProvider.get());
    injectWxGzhGuidePresenter(instance, wxGzhGuidePresenterProvider.get());
  }

  /**
   * Each static setter writes one field directly, which works because the injector lives in the
   * activity's package; any of them can be called individually.
   */
  public static void injectPresenter(LiveRoomActivity instance, LiveRoomPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLiveRepository(LiveRoomActivity instance,
      LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  /**
   * Same name as the base injector's method, but assigns instance.mGson as resolved from the
   * LiveRoomActivity type.
   */
  public static void injectMGson(LiveRoomActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMShareUtils(LiveRoomActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectWechatMinUtils(LiveRoomActivity instance,
      WechatMinUtils wechatMinUtils) {
    instance.wechatMinUtils = wechatMinUtils;
  }

  public static void injectWxGzhGuidePresenter(LiveRoomActivity instance,
      WxGzhGuidePresenter wxGzhGuidePresenter) {
    instance.wxGzhGuidePresenter = wxGzhGuidePresenter;
  }
}
