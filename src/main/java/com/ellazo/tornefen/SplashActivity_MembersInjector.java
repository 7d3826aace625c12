/*
 * Dagger members injector that fills every injectable field of a SplashActivity from six
 * providers. It first delegates to FrameActivity_MembersInjector for the five fields declared on
 * the superclass, then sets SplashActivity's own mPrefManager. The two PrefManager providers feed
 * different fields: one goes to FrameActivity's field and the other to SplashActivity's field of
 * the same name. Injection must finish before onCreate reads mPrefManager.
 */
package com.ellazo.tornefen;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Separate from mPrefManagerProvider because it targets the subclass field. The subclass field
   * hides the superclass field, so each needs its own injection.
   */
  private final Provider<PrefManager> mPrefManagerProvider2;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider2) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider2 = mPrefManagerProvider2;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor. Swapping the two
   * PrefManager arguments would route each instance to the other field.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider2) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mPrefManagerProvider2);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Superclass fields are injected first, and each provider's get() is called once per
    // injectMembers call, so scoping decides whether instances are shared.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Runs last and writes SplashActivity.mPrefManager, the field that
    // checkHasShowPrivacyAgreementDialog reads.
    injectMPrefManager(instance, mPrefManagerProvider2.get());
  }

  /**
   * Direct field write, possible because the field is package-private in the same package.
   */
  public static void injectMPrefManager(SplashActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
