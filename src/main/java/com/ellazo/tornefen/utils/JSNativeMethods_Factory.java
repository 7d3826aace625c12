/*
 * Builds a JSNativeMethods for the dependency graph. get() constructs it with the Fragment from
 * its provider, then fills the repository, preferences and Gson fields through
 * JSNativeMethods_MembersInjector. The four providers are kept as given, and each get() call asks
 * every provider again, so instances are shared only if a provider shares them.
 */
package com.ellazo.tornefen.utils;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JSNativeMethods_Factory implements Factory<JSNativeMethods> {
  private final Provider<Fragment> mFragmentProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public JSNativeMethods_Factory(
      Provider<Fragment> mFragmentProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.mFragmentProvider = mFragmentProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public JSNativeMethods get() {
    // Construction must come first because the field setters need an existing instance; until the
    // three inject calls return, those fields are still null.
    JSNativeMethods instance = newInstance(mFragmentProvider.get());
    JSNativeMethods_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    JSNativeMethods_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    JSNativeMethods_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static JSNativeMethods_Factory create(
      Provider<Fragment> mFragmentProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new JSNativeMethods_Factory(
        mFragmentProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider);
  }

  /**
   * Constructor-only path: the returned object has its three injected fields unset until a caller
   * injects them.
   */
  public static JSNativeMethods newInstance(Fragment fragment) {
    return new JSNativeMethods(fragment);
  }
}
