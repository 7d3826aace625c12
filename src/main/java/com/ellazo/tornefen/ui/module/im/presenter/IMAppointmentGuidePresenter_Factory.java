/*
 * Builds IMAppointmentGuidePresenter objects for Dagger. get() makes a presenter through its
 * no-argument constructor, then fills six fields by calling the static setters of
 * IMAppointmentGuidePresenter_MembersInjector, each fed from its own provider. The providers are
 * stored when the factory is built and read again on every get(), so each call returns a new
 * presenter holding whatever the providers return at that time. create() and the constructor build
 * equivalent factories.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IMAppointmentGuidePresenter_Factory implements Factory<IMAppointmentGuidePresenter> {
  /**
   * There is one provider for each injected field, and none is read until get() runs.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public IMAppointmentGuidePresenter_Factory(Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  @Override
  public IMAppointmentGuidePresenter get() {
    // The presenter is built before any dependency is set, so it must not be used until all six
    // injections below have finished.
    IMAppointmentGuidePresenter instance = newInstance();
    // These injections run in the same order as injectMembers in the members injector. Each
    // provider's get() is called exactly once per presenter.
    IMAppointmentGuidePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    IMAppointmentGuidePresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    return instance;
  }

  public static IMAppointmentGuidePresenter_Factory create(Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new IMAppointmentGuidePresenter_Factory(mGsonProvider, mPrefManagerProvider, mEntrustRepositoryProvider, mImChatRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  /**
   * Returns a bare presenter with none of the six fields set by this factory, leaving injection to
   * get() or to the caller.
   */
  public static IMAppointmentGuidePresenter newInstance() {
    return new IMAppointmentGuidePresenter();
  }
}
