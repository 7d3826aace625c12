/*
 * Sets the injectable fields of a CommonLanguageActivity from seven providers kept from
 * construction. injectMembers resolves each provider with get() and sends the five base-class
 * values through FrameActivity_MembersInjector's static injectors. It then assigns the adapter
 * and, last, the presenter. onCreate uses the adapter directly and registers handlers that call
 * the presenter, so injectMembers has to run before onCreate.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.adapter.IMHelloWordEditAdapter;
import com.ellazo.tornefen.ui.module.im.presenter.CommonLanguagePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so each activity gets whatever its providers return at injection
 * time.
 */
public final class CommonLanguageActivity_MembersInjector
    implements MembersInjector<CommonLanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * The source of the IMHelloWordEditAdapter that the activity shows and whose click subject it
   * subscribes to.
   */
  private final Provider<IMHelloWordEditAdapter> adapterProvider;

  private final Provider<CommonLanguagePresenter> presenterProvider;

  public CommonLanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMHelloWordEditAdapter> adapterProvider,
      Provider<CommonLanguagePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory with the constructor's argument order; the adapter and presenter providers
   * come last, after the five base-class ones.
   */
  public static MembersInjector<CommonLanguageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMHelloWordEditAdapter> adapterProvider,
      Provider<CommonLanguagePresenter> presenterProvider) {
    return new CommonLanguageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        adapterProvider,
        presenterProvider);
  }

  /**
   * The order is base-class fields, then the adapter, then the presenter. If a get() throws, every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(CommonLanguageActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      CommonLanguageActivity instance, IMHelloWordEditAdapter adapter) {
    // A plain assignment. The adapter is used immediately in onCreate, so a null here fails there
    // rather than now.
    instance.adapter = adapter;
  }

  public static void injectPresenter(
      CommonLanguageActivity instance, CommonLanguagePresenter presenter) {
    // The same direct assignment for the presenter, with no null check.
    instance.presenter = presenter;
  }
}
