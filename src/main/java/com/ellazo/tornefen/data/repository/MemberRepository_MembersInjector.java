/*
 * Fills three fields of an already built MemberRepository: a PrefManager, a SysNoticeSyncUtil and
 * a Gson. The providers are stored at construction, but values are drawn from them only when
 * injectMembers runs. injectMembers passes each value to a static setter that writes the field
 * directly. The static setters need only a target and a value, so a caller can set one field
 * without going through a provider.
 */
package com.ellazo.tornefen.data.repository;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRepository_MembersInjector implements MembersInjector<MemberRepository> {
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider;

  private final Provider<Gson> mGsonProvider;

  public MemberRepository_MembersInjector(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider,
      Provider<Gson> mGsonProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mSysNoticeSyncUtilProvider = mSysNoticeSyncUtilProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<MemberRepository> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SysNoticeSyncUtil> mSysNoticeSyncUtilProvider,
      Provider<Gson> mGsonProvider) {
    return new MemberRepository_MembersInjector(
        mPrefManagerProvider, mSysNoticeSyncUtilProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(MemberRepository instance) {
    // Each provider is read once per injectMembers call, in the order PrefManager,
    // SysNoticeSyncUtil, Gson; that order matters only if a provider has side effects.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMSysNoticeSyncUtil(instance, mSysNoticeSyncUtilProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMPrefManager(MemberRepository instance, PrefManager mPrefManager) {
    // The field is written directly, so MemberRepository must keep mPrefManager,
    // mSysNoticeSyncUtil and mGson non-private and visible in this package.
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMSysNoticeSyncUtil(
      MemberRepository instance, SysNoticeSyncUtil mSysNoticeSyncUtil) {
    instance.mSysNoticeSyncUtil = mSysNoticeSyncUtil;
  }

  public static void injectMGson(MemberRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
