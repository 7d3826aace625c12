/*
 * Fills the seven injected fields of an existing SysNoticPresenter. The instance form holds one
 * Provider per field, and injectMembers pulls a value from each provider and writes it. The static
 * per-field setters are also used by the factory, so both paths assign fields the same way. The
 * setters write the package-private fields directly, so this class must stay in the presenter's
 * package.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SysNoticPresenter_MembersInjector implements MembersInjector<SysNoticPresenter> {
  /**
   * Each provider is stored as given and read only when injectMembers runs, so a provider's value
   * is fetched at injection time rather than when the injector is built.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<SystemMassageRepository> mSystemMassageRepositoryProvider;

  public SysNoticPresenter_MembersInjector(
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
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<SysNoticPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider) {
    return new SysNoticPresenter_MembersInjector(mGsonProvider, mPrefManagerProvider, mImChatRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider, imSendMessageUtilProvider, mSystemMassageRepositoryProvider);
  }

  /**
   * Replaces all seven fields on an instance that already exists. Calling it twice overwrites
   * every field with fresh provider values. Gson is set first and the system-message repository
   * last.
   */
  @Override
  public void injectMembers(SysNoticPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
    injectMSystemMassageRepository(instance, mSystemMassageRepositoryProvider.get());
  }

  /**
   * The static setters do nothing but assign a field: no null check and no copy. A null passed
   * here is stored as is and only fails later, when the presenter uses that field.
   */
  public static void injectMGson(SysNoticPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(SysNoticPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMImChatRepository(SysNoticPresenter instance,
      ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMCommonRepository(SysNoticPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(SysNoticPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectImSendMessageUtil(SysNoticPresenter instance,
      IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }

  public static void injectMSystemMassageRepository(SysNoticPresenter instance,
      SystemMassageRepository mSystemMassageRepository) {
    instance.mSystemMassageRepository = mSystemMassageRepository;
  }
}
