/*
 * Implements Dagger's MembersInjector for WebFullTransparentActivity by holding six providers and,
 * on each injectMembers call, taking one value from each and writing it into the activity. The
 * first five values go through FrameActivity_MembersInjector's static setters, which fill the
 * base-class fields. The last value goes through this class's own injectMPrefManager into the
 * field declared on WebFullTransparentActivity. The two PrefManager providers are kept apart, so
 * each of those fields gets its own get() call and comes from its own binding.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebFullTransparentActivity_MembersInjector
    implements MembersInjector<WebFullTransparentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Feeds only the activity's own mPrefManager; mPrefManagerProvider feeds the base-class field of
   * the same name.
   */
  private final Provider<PrefManager> mPrefManagerProvider2;

  public WebFullTransparentActivity_MembersInjector(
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
   * Static entry point equal to the constructor; the arguments must come in the same order,
   * because the two PrefManager providers share a type and swapping them would still compile.
   */
  public static MembersInjector<WebFullTransparentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider2) {
    return new WebFullTransparentActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mPrefManagerProvider2);
  }

  /**
   * Calls get() on every provider once per invocation, in field order, with the base-class fields
   * filled before the subclass field.
   */
  @Override
  public void injectMembers(WebFullTransparentActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider2.get());
  }

  /**
   * Public and static so other injectors can set this one field, and it assigns the field
   * directly, so mPrefManager must stay visible to this package.
   */
  public static void injectMPrefManager(
      WebFullTransparentActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
