/*
 * Dagger members injector for LiveFinishActivity: it holds one provider per injected field, and
 * injectMembers calls get() on each and assigns the result. The five base-class fields go first
 * through FrameActivity_MembersInjector, then the activity's own liveRepository through
 * injectLiveRepository. create is a static factory taking the same six providers in the same order
 * as the constructor.
 */
package com.ellazo.tornefen.ui.module.live.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveFinishActivity_MembersInjector implements MembersInjector<LiveFinishActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * The only provider for a field on LiveFinishActivity itself; the other five serve FrameActivity
   * fields.
   */
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveFinishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  public static MembersInjector<LiveFinishActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    // Only forwards to the constructor, keeping the parameter order unchanged.
    return new LiveFinishActivity_MembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mPrefManagerProvider,
        mGsonProvider, liveRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveFinishActivity instance) {
    // Base-class fields are assigned before the subclass's own field.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectLiveRepository(instance, liveRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which compiles because this injector shares the activity's package;
   * it can also be called on its own to set just this field.
   */
  public static void injectLiveRepository(LiveFinishActivity instance,
      LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }
}
