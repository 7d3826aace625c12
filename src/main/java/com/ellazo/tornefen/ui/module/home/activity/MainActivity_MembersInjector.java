/*
 * Fills the dependency fields of a MainActivity from seven javax.inject Providers. The constructor
 * or create only stores the providers. Nothing is fetched until injectMembers runs, and then it
 * asks each provider once. Five values go to FrameActivity_MembersInjector for the inherited
 * fields, and after that the activity's own presenter and preference manager are set.
 */
package com.ellazo.tornefen.ui.module.home.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.home.contract.MainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  /**
   * A second PrefManager provider, kept apart from mPrefManagerProvider. This one feeds this
   * class's injectMPrefManager, while the first feeds the FrameActivity field.
   */
  private final Provider<PrefManager> mPrefManagerProvider2;

  /**
   * Arguments are matched by position. The two PrefManager providers share a type, so swapping
   * them still compiles but sends each value to the other field.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider2) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.mPrefManagerProvider2 = mPrefManagerProvider2;
  }

  /**
   * Static entry point that only forwards to the constructor; no provider is called here.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<PrefManager> mPrefManagerProvider2) {
    return new MainActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mMainPresenterProvider,
        mPrefManagerProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are set before the subclass ones, so the repository, preferences and Gson
    // are in place before the presenter is assigned. Whether repeated calls get the same objects
    // depends on the providers' bindings.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectMMainPresenter(instance, mMainPresenterProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider2.get());
  }

  /**
   * Public and static so other injection code can set the field with a presenter it already holds.
   * There is no null check, so null is stored as given.
   */
  public static void injectMMainPresenter(MainActivity instance, MainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }

  /**
   * Writes mPrefManager as reached through MainActivity, apart from the
   * FrameActivity_MembersInjector.injectMPrefManager call above.
   */
  public static void injectMPrefManager(MainActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
