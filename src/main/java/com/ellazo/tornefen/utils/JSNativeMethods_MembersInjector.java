/*
 * Assigns the three field-injected dependencies of JSNativeMethods. It does this either all at
 * once through injectMembers, using stored providers, or one at a time through the static inject
 * methods that the factory calls. It writes the fields directly, so it relies on them being
 * package-private in the same package. The Fragment is not handled here because it arrives through
 * the constructor.
 */
package com.ellazo.tornefen.utils;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JSNativeMethods_MembersInjector implements MembersInjector<JSNativeMethods> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public JSNativeMethods_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<JSNativeMethods> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new JSNativeMethods_MembersInjector(
        mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(JSNativeMethods instance) {
    // Each provider is queried once per call, in the same order the factory uses: repository,
    // preferences, Gson.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMCommonRepository(
      JSNativeMethods instance, CommonRepository mCommonRepository) {
    // Plain field assignment: calling it again replaces the previous value.
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMPrefManager(JSNativeMethods instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(JSNativeMethods instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
