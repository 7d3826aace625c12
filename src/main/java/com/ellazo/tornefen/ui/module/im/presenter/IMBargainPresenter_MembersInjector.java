/*
 * Fills the six injected fields of an IMBargainPresenter from Dagger providers: a Gson, a
 * PrefManager, three repositories and an IMSendMessageUtil. A component gets this injector through
 * create, then calls injectMembers on a presenter that is already constructed. Each static inject
 * method writes one field directly, so those fields must stay non-private and in this package.
 * Each provider is queried once per injectMembers call, so whether two presenters share a value
 * depends on that provider's scope, not on this class.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMBargainPresenter_MembersInjector implements MembersInjector<IMBargainPresenter> {
  /**
   * There is one provider per injected field, and each pairs with the static inject method of the
   * same field name below.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public IMBargainPresenter_MembersInjector(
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

  /**
   * Static entry point; it only passes the six providers to the constructor in the same order.
   */
  public static MembersInjector<IMBargainPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new IMBargainPresenter_MembersInjector(
        mGsonProvider,
        mPrefManagerProvider,
        mImChatRepositoryProvider,
        mCommonRepositoryProvider,
        mHouseRepositoryProvider,
        imSendMessageUtilProvider);
  }

  /**
   * Fields are assigned in a fixed order with one get() per provider. If a provider throws, every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(IMBargainPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
  }

  /**
   * These static setters can be called on their own to set a single field, as the presenter
   * factories in this package do for their own presenters.
   */
  public static void injectMGson(IMBargainPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(IMBargainPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMImChatRepository(IMBargainPresenter instance,
      ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMCommonRepository(IMBargainPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(IMBargainPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectImSendMessageUtil(IMBargainPresenter instance,
      IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }
}
