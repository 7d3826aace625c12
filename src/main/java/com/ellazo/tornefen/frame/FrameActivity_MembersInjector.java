/*
 * Dagger members injector for FrameActivity. It holds one provider per @Inject field, and
 * injectMembers pulls each provider once and writes the result straight into the field, in
 * declaration order from the support fragment injector to Gson. The static inject methods each set
 * one field and need no instance of this class. It has to share FrameActivity's package because
 * the two fragment injector fields are package-private.
 */
package com.ellazo.tornefen.frame;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Generic in VB only so it matches FrameActivity<VB>; the binding type plays no part in injection.
 */
public final class FrameActivity_MembersInjector<VB extends ViewBinding>
    implements MembersInjector<FrameActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  public FrameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<FrameActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider) {
    return new FrameActivity_MembersInjector<VB>(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider);
  }

  /**
   * Each call asks every provider again, so unscoped bindings give fresh objects per activity,
   * while scoped bindings hand back the same instance.
   */
  @Override
  public void injectMembers(FrameActivity<VB> instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static <VB extends ViewBinding> void injectSupportFragmentInjector(
      FrameActivity<VB> instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // A direct field write that needs no setter; it compiles only because the field is
    // package-private and this class is in the same package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static <VB extends ViewBinding> void injectFrameworkFragmentInjector(
      FrameActivity<VB> instance,
      DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static <VB extends ViewBinding> void injectMCommonRepository(
      FrameActivity<VB> instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static <VB extends ViewBinding> void injectMPrefManager(
      FrameActivity<VB> instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static <VB extends ViewBinding> void injectMGson(FrameActivity<VB> instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
