/*
 * Builds IMBargainPresenter for dependency injection. It holds six providers, and each get()
 * creates a fresh presenter with the no-argument constructor. It then sets the six injected fields
 * through IMBargainPresenter_MembersInjector. Because the fields are set after construction, the
 * presenter's constructor cannot use them.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMBargainPresenter_Factory implements Factory<IMBargainPresenter> {
  /**
   * One provider per injected presenter field, matching the setter calls in get().
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public IMBargainPresenter_Factory(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public IMBargainPresenter get() {
    // Each call asks every provider again, so whether dependencies are shared between presenters
    // depends on how each provider scopes its value.
    IMBargainPresenter instance = newInstance();
    IMBargainPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IMBargainPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    IMBargainPresenter_MembersInjector.injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    IMBargainPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    IMBargainPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    IMBargainPresenter_MembersInjector.injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static IMBargainPresenter_Factory create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new IMBargainPresenter_Factory(mGsonProvider, mPrefManagerProvider, mImChatRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, imSendMessageUtilProvider);
  }

  /**
   * Bare construction with no fields set; the members must be injected before the presenter is
   * used, as get() does.
   */
  public static IMBargainPresenter newInstance() {
    return new IMBargainPresenter();
  }
}
