/*
 * Fills the injectable fields of an AVVrKFChatActivity from seven providers handed in at
 * construction. create and the constructor only store the providers, and nothing is resolved until
 * injectMembers runs. injectMembers then calls get() on each provider once per activity instance.
 * The five base-class values go through FrameActivity_MembersInjector's static injectors first.
 * After that, the two static methods here set the activity's own mSessionHelper and
 * mCommonRepository, and they can also be called directly to set a single field.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injection receives whatever instance the provider
 * returns at that moment, scoped or fresh.
 */
public final class AVVrKFChatActivity_MembersInjector
    implements MembersInjector<AVVrKFChatActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  /**
   * A second CommonRepository provider that feeds the activity's own mCommonRepository field. It
   * is separate from mCommonRepositoryProvider, which goes to the base-class injector, so the two
   * are resolved by separate get() calls even when they are bound to the same thing.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider2;

  public AVVrKFChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mCommonRepositoryProvider2 = mCommonRepositoryProvider2;
  }

  /**
   * A static factory equal to the constructor. The argument order must match the constructor's:
   * the two CommonRepository providers share a type, so the compiler would not catch a swap.
   */
  public static MembersInjector<AVVrKFChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2) {
    return new AVVrKFChatActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mSessionHelperProvider,
        mCommonRepositoryProvider2);
  }

  /**
   * Base-class fields are set before the subclass's own. If a provider throws from get(), every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(AVVrKFChatActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider2.get());
  }

  public static void injectMSessionHelper(
      AVVrKFChatActivity instance, SessionHelper mSessionHelper) {
    // A plain field assignment with no null check, so a null from the provider is stored as is.
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMCommonRepository(
      AVVrKFChatActivity instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
