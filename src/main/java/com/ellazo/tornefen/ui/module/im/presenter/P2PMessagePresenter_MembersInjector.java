/*
 * Sets the four field-injected dependencies of P2PMessagePresenter: mGson, liveRepository,
 * sysNoticSyncUtil and mEntrustRepository. An instance keeps one provider for each, and
 * injectMembers queries them in a fixed order and assigns the results. The static inject methods
 * do a single assignment for a value already in hand, and P2PMessagePresenter_Factory.get() calls
 * them directly after construction.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only fields, never the constructor dependencies, so it has to be applied to a presenter
 * that has already been built.
 */
public final class P2PMessagePresenter_MembersInjector implements MembersInjector<P2PMessagePresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<SysNoticeSyncUtil> sysNoticSyncUtilProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  /**
   * Keeps the providers unused until injectMembers runs, so no dependency is created when the
   * injector is built.
   */
  public P2PMessagePresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<SysNoticeSyncUtil> sysNoticSyncUtilProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    this.mGsonProvider = mGsonProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.sysNoticSyncUtilProvider = sysNoticSyncUtilProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
  }

  public static MembersInjector<P2PMessagePresenter> create(Provider<Gson> mGsonProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<SysNoticeSyncUtil> sysNoticSyncUtilProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider) {
    return new P2PMessagePresenter_MembersInjector(mGsonProvider, liveRepositoryProvider, sysNoticSyncUtilProvider, mEntrustRepositoryProvider);
  }

  @Override
  public void injectMembers(P2PMessagePresenter instance) {
    // Gson is set first and EntrustRepository last, the same order the factory uses. A repeated
    // call overwrites all four fields with new provider values.
    injectMGson(instance, mGsonProvider.get());
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectSysNoticSyncUtil(instance, sysNoticSyncUtilProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
  }

  public static void injectMGson(P2PMessagePresenter instance, Gson mGson) {
    // Plain field assignment with no null check, so a null Gson is stored as it is and only shows
    // up when the presenter uses it.
    instance.mGson = mGson;
  }

  public static void injectLiveRepository(P2PMessagePresenter instance,
      LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  public static void injectSysNoticSyncUtil(P2PMessagePresenter instance,
      SysNoticeSyncUtil sysNoticSyncUtil) {
    // The field is named sysNoticSyncUtil even though its type is SysNoticeSyncUtil, and the
    // setter and provider names follow the field.
    instance.sysNoticSyncUtil = sysNoticSyncUtil;
  }

  public static void injectMEntrustRepository(P2PMessagePresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }
}
