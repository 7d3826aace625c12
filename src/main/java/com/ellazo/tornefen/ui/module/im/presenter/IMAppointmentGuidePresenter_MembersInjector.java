/*
 * Fills the six dependency fields of an IMAppointmentGuidePresenter that already exists.
 * injectMembers reads each stored provider once and passes the value to the matching static
 * setter, which assigns the field directly. IMAppointmentGuidePresenter_Factory calls the same
 * static setters after constructing a presenter, so both routes set the same fields in the same
 * order. Calling injectMembers again on the same presenter overwrites all six fields with fresh
 * provider values.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMAppointmentGuidePresenter_MembersInjector
    implements MembersInjector<IMAppointmentGuidePresenter> {
  /**
   * These are held as providers rather than values, so every injectMembers call asks for its
   * dependencies at injection time.
   */
  private final Provider<Gson> mGsonProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;
  private final Provider<ImChatRepository> mImChatRepositoryProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<HouseRepository> mHouseRepositoryProvider;

  public IMAppointmentGuidePresenter_MembersInjector(Provider<Gson> mGsonProvider,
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

  /**
   * The return type is the MembersInjector interface, so callers depend only on that contract and
   * not on this class.
   */
  public static MembersInjector<IMAppointmentGuidePresenter> create(Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new IMAppointmentGuidePresenter_MembersInjector(mGsonProvider, mPrefManagerProvider, mEntrustRepositoryProvider, mImChatRepositoryProvider, mCommonRepositoryProvider, mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(IMAppointmentGuidePresenter instance) {
    // The setters run in order. If a provider throws, the fields already set keep their new values
    // and the later fields keep whatever they held before.
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
  }

  /**
   * Each static setter stores its argument as given, with no null check. It writes the presenter's
   * field directly, so that field must be accessible from this package.
   */
  public static void injectMGson(IMAppointmentGuidePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(IMAppointmentGuidePresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMEntrustRepository(IMAppointmentGuidePresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMImChatRepository(IMAppointmentGuidePresenter instance,
      ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMCommonRepository(IMAppointmentGuidePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMHouseRepository(IMAppointmentGuidePresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }
}
