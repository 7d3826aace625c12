/*
 * Fills the injected fields of PanoramaMapActivity from Dagger providers. injectMembers first sets
 * the five base-class fields (the two fragment injectors, the repository, the preference manager
 * and Gson) through FrameActivity_MembersInjector's static helpers. It then sets the presenter.
 * Each provider's get is called on every injectMembers call. Whether an instance is new or shared
 * therefore depends on how that provider is bound, not on this class.
 */
package com.ellazo.tornefen.ui.module.panoramamap.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.panoramamap.presenter.PanoramaMapPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PanoramaMapActivity_MembersInjector implements MembersInjector<PanoramaMapActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PanoramaMapPresenter> presenterProvider;

  /**
   * The six providers are stored as given and used only when injectMembers runs. No instance is
   * created at construction time.
   */
  public PanoramaMapActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PanoramaMapPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<PanoramaMapActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<PanoramaMapPresenter> presenterProvider) {
    return new PanoramaMapActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        presenterProvider);
  }

  /**
   * Base-class fields are filled before the presenter, matching the order of the class hierarchy.
   */
  @Override
  public void injectMembers(PanoramaMapActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly. This works because the injector is in the
   * activity's package.
   */
  public static void injectPresenter(
      PanoramaMapActivity instance, PanoramaMapPresenter presenter) {
    instance.presenter = presenter;
  }
}
