/*
 * Builds SysNoticPresenter instances for dependency injection. It holds one Provider for each of
 * the presenter's seven injected fields. On each get it creates a bare presenter and then writes
 * every field through the members injector's static setters. The presenter constructor takes no
 * arguments, so all dependencies arrive through field injection after construction.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SysNoticPresenter_Factory implements Factory<SysNoticPresenter> {
  /**
   * Each provider is asked for a value on every get call. Whether that value is shared or new
   * depends on how the provider is scoped.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<SystemMassageRepository> mSystemMassageRepositoryProvider;

  public SysNoticPresenter_Factory(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.mSystemMassageRepositoryProvider = mSystemMassageRepositoryProvider;
  }

  /**
   * Every call returns a new presenter. The fields are set in the same order as in injectMembers,
   * and the presenter is fully populated before it is returned, so none of its injected fields is
   * null when a lifecycle callback later runs.
   */
  @Override
  public SysNoticPresenter get() {
    SysNoticPresenter instance = newInstance();
    SysNoticPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SysNoticPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    SysNoticPresenter_MembersInjector.injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    SysNoticPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SysNoticPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    SysNoticPresenter_MembersInjector.injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    SysNoticPresenter_MembersInjector.injectMSystemMassageRepository(instance, mSystemMassageRepositoryProvider.get());
    return instance;
  }

  /**
   * A static entry point equal to calling the constructor, which lets callers build the factory
   * without naming the constructor.
   */
  public static SysNoticPresenter_Factory create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider) {
    return new SysNoticPresenter_Factory(mGsonProvider, mPrefManagerProvider, mImChatRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, imSendMessageUtilProvider, mSystemMassageRepositoryProvider);
  }

  /**
   * Returns a presenter with no fields injected. Callers must inject it before use, or its
   * repositories will be null when a click is handled.
   */
  public static SysNoticPresenter newInstance() {
    return new SysNoticPresenter();
  }
}
