/*
 * Fills a FitmentApplyDialogActivity's injected fields from seven providers. injectMembers first
 * sets the five fields declared on FrameActivity through that class's injector, then sets this
 * activity's presenter and its own CommonRepository field. Two CommonRepository providers are kept
 * because the base class and this activity each declare a field of that type.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.presenter.FitmentApplyDialogPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call calls get() on every provider afresh, so whether instances are shared
 * depends on how the providers are scoped.
 */
public final class FitmentApplyDialogActivity_MembersInjector implements MembersInjector<FitmentApplyDialogActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<FitmentApplyDialogPresenter> presenterProvider;

  /**
   * Feeds the activity's own mCommonRepository field, separate from mCommonRepositoryProvider,
   * which feeds the base-class field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider2;

  public FitmentApplyDialogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<FitmentApplyDialogPresenter> presenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.presenterProvider = presenterProvider;
    this.mCommonRepositoryProvider2 = mCommonRepositoryProvider2;
  }

  /**
   * Takes its arguments in the same order as the constructor. The two CommonRepository providers
   * have the same type, so swapping them would still compile and go unnoticed.
   */
  public static MembersInjector<FitmentApplyDialogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<FitmentApplyDialogPresenter> presenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2) {
    return new FitmentApplyDialogActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        presenterProvider,
        mCommonRepositoryProvider2);
  }

  /**
   * Base-class fields are set before this class's own, following the class hierarchy. All seven
   * fields are set on each call.
   */
  @Override
  public void injectMembers(FitmentApplyDialogActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider2.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must not be
   * private.
   */
  public static void injectPresenter(FitmentApplyDialogActivity instance,
      FitmentApplyDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMCommonRepository(FitmentApplyDialogActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
