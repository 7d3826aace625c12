/*
 * Creates MallCustomerServiceP2PMessagePresenter instances for Dagger. get() builds the presenter
 * with its no-argument constructor, then sets the repository, the message-send helper and the Gson
 * field, in that order, through the static setters of the matching members injector. Each call
 * draws values from the three providers, so any sharing between presenters depends on the
 * providers' scopes.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallCustomerServiceP2PMessagePresenter_Factory implements Factory<MallCustomerServiceP2PMessagePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<IMSendMessageUtil> mIMSendMessageUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public MallCustomerServiceP2PMessagePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mIMSendMessageUtilProvider = mIMSendMessageUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * If a provider throws partway through, the partly filled instance is dropped and never
   * returned.
   */
  @Override
  public MallCustomerServiceP2PMessagePresenter get() {
    MallCustomerServiceP2PMessagePresenter instance = newInstance();
    MallCustomerServiceP2PMessagePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    MallCustomerServiceP2PMessagePresenter_MembersInjector.injectMIMSendMessageUtil(instance, mIMSendMessageUtilProvider.get());
    MallCustomerServiceP2PMessagePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static MallCustomerServiceP2PMessagePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<IMSendMessageUtil> mIMSendMessageUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new MallCustomerServiceP2PMessagePresenter_Factory(mCommonRepositoryProvider, mIMSendMessageUtilProvider, mGsonProvider);
  }

  /**
   * Constructs the presenter without injecting any of its three fields.
   */
  public static MallCustomerServiceP2PMessagePresenter newInstance() {
    return new MallCustomerServiceP2PMessagePresenter();
  }
}
