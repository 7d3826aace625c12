/*
 * Fills the injectable fields of an ImNotificationClickActivity from seven providers kept since
 * construction. On each injectMembers call every provider is asked again via get(). The five
 * fields inherited from FrameActivity are set through FrameActivity_MembersInjector's static
 * setters. Then the activity's own session helper and presenter are assigned by this class's
 * static setters, in that order. The presenter field must be filled this way before the activity's
 * onCreate uses it to handle the launch intent.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.presenter.ImNotificationClickPresenter;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One injector per activity type; it keeps providers rather than resolved objects, so resolution
 * happens only when injectMembers runs.
 */
public final class ImNotificationClickActivity_MembersInjector implements MembersInjector<ImNotificationClickActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<Gson> mGsonProvider;
  /**
   * Supplies the activity's session helper, which is assigned before the presenter.
   */
  private final Provider<SessionHelper> mSessionHelperProvider;
  /**
   * Supplies the presenter that onCreate and onNewIntent call with the incoming intent.
   */
  private final Provider<ImNotificationClickPresenter> mPresenterProvider;

  public ImNotificationClickActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<ImNotificationClickPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the same seven providers, in the same order, as the constructor and
   * forwarding them unchanged.
   */
  public static MembersInjector<ImNotificationClickActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<ImNotificationClickPresenter> mPresenterProvider) {
    return new ImNotificationClickActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mSessionHelperProvider,
        mPresenterProvider);
  }

  /**
   * Sets fields on an instance that already exists, so it has to run before any code in the
   * activity reads those fields.
   */
  @Override
  public void injectMembers(ImNotificationClickActivity instance) {
    // The inherited fields are injected before the subclass's own, matching the order base class
    // then subclass.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    // The session helper is set before the presenter. Both are plain assignments, so this order
    // does not affect the values each field receives.
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct assignment, so the target field must be non-private and reachable from this package;
   * being static, it can be called without an injector instance.
   */
  public static void injectMSessionHelper(
      ImNotificationClickActivity instance, SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  /**
   * Same pattern for the presenter field. This is the field onCreate depends on, so it must be set
   * before the activity's onCreate runs.
   */
  public static void injectMPresenter(
      ImNotificationClickActivity instance, ImNotificationClickPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
