/*
 * Fills the injected fields of ActionEffectiveVerifyActivity: five belong to the FrameActivity
 * base class and are set through FrameActivity_MembersInjector's static helpers, and the sixth,
 * the presenter, is set by this class. injectMembers calls get() once on each provider per
 * activity, setting the base-class fields before the presenter.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.contract.ActionEffectiveVerifyPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActionEffectiveVerifyActivity_MembersInjector implements MembersInjector<ActionEffectiveVerifyActivity> {
  /**
   * Two fragment injectors, one for androidx fragments and one for framework android.app
   * fragments, matching the two fields FrameActivity receives.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<ActionEffectiveVerifyPresenter> mActionEffectiveVerifyPresenterProvider;

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs.
   */
  public ActionEffectiveVerifyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ActionEffectiveVerifyPresenter> mActionEffectiveVerifyPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mActionEffectiveVerifyPresenterProvider = mActionEffectiveVerifyPresenterProvider;
  }

  /**
   * Same argument order as the constructor; it just forwards the six providers.
   */
  public static MembersInjector<ActionEffectiveVerifyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<ActionEffectiveVerifyPresenter> mActionEffectiveVerifyPresenterProvider) {
    return new ActionEffectiveVerifyActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mActionEffectiveVerifyPresenterProvider);
  }

  @Override
  public void injectMembers(ActionEffectiveVerifyActivity instance) {
    // Base-class fields come first, so the presenter is assigned last; whether each get() returns
    // a new or shared instance depends on the provider's scope.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The presenter set here is the object the activity later hands to its WebView as the
    // "tornefen" JavaScript interface.
    injectMActionEffectiveVerifyPresenter(instance, mActionEffectiveVerifyPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity's field is not private;
   * usable alone to set just the presenter.
   */
  public static void injectMActionEffectiveVerifyPresenter(ActionEffectiveVerifyActivity instance, ActionEffectiveVerifyPresenter mActionEffectiveVerifyPresenter) {
    instance.mActionEffectiveVerifyPresenter = mActionEffectiveVerifyPresenter;
  }
}
