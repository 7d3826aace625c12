/*
 * Sets the three injected fields of an existing MallCustomerServiceP2PMessagePresenter from Dagger
 * providers. create wraps the providers, and injectMembers reads each provider once and passes the
 * value to a static setter. The presenter's factory calls those same setters after construction,
 * so both paths write the same package-visible fields in the same order.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallCustomerServiceP2PMessagePresenter_MembersInjector implements MembersInjector<MallCustomerServiceP2PMessagePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<IMSendMessageUtil> mIMSendMessageUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public MallCustomerServiceP2PMessagePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mIMSendMessageUtilProvider = mIMSendMessageUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<MallCustomerServiceP2PMessagePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new MallCustomerServiceP2PMessagePresenter_MembersInjector(mCommonRepositoryProvider, mIMSendMessageUtilProvider, mGsonProvider);
  }

  /**
   * Fields are set in the order repository, send helper, then Gson. A provider that throws leaves
   * every field after it unset.
   */
  @Override
  public void injectMembers(MallCustomerServiceP2PMessagePresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMIMSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Each setter overwrites its field with no null check, so calling it again replaces the earlier
   * value.
   */
  public static void injectMCommonRepository(MallCustomerServiceP2PMessagePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMIMSendMessageUtil(MallCustomerServiceP2PMessagePresenter instance,
      IMSendMessageUtil mIMSendMessageUtil) {
    instance.mIMSendMessageUtil = mIMSendMessageUtil;
  }

  public static void injectMGson(MallCustomerServiceP2PMessagePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
