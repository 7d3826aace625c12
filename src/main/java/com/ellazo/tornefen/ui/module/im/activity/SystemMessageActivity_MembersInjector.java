package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills every injected field of SystemMessageActivity, including the ones FrameActivity declares,
 * from the providers given to the constructor.
 */
public final class SystemMessageActivity_MembersInjector
    implements MembersInjector<SystemMessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<SystemMassageRepository> mSystemMassageRepositoryProvider;

  /**
   * The second PrefManager provider is separate from the first. The first feeds the FrameActivity
   * setter; this one feeds this class's own field of the same name.
   */
  private final Provider<PrefManager> mPrefManagerProvider2;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Likewise, this CommonRepository provider feeds this class's own field, and the first one feeds
   * FrameActivity's.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider2;

  public SystemMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider2,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSystemMassageRepositoryProvider = mSystemMassageRepositoryProvider;
    this.mPrefManagerProvider2 = mPrefManagerProvider2;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider2 = mCommonRepositoryProvider2;
  }

  /**
   * Arguments must follow the same order as the constructor, because both pairs of same-typed
   * providers are told apart only by position.
   */
  public static MembersInjector<SystemMessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<SystemMassageRepository> mSystemMassageRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider2,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2) {
    return new SystemMessageActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mSystemMassageRepositoryProvider,
        mPrefManagerProvider2,
        memberRepositoryProvider,
        mCommonRepositoryProvider2);
  }

  /**
   * FrameActivity's fields are set before this class's. Each provider's get() is called once per
   * call, so the two PrefManager values, and the two CommonRepository values, are the same
   * instance only if their bindings return one.
   */
  @Override
  public void injectMembers(SystemMessageActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectMSystemMassageRepository(instance, mSystemMassageRepositoryProvider.get());
    // Sets SystemMessageActivity's own mPrefManager, not the FrameActivity field set above.
    injectMPrefManager(instance, mPrefManagerProvider2.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider2.get());
  }

  public static void injectMSystemMassageRepository(
      SystemMessageActivity instance, SystemMassageRepository mSystemMassageRepository) {
    instance.mSystemMassageRepository = mSystemMassageRepository;
  }

  public static void injectMPrefManager(SystemMessageActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMemberRepository(
      SystemMessageActivity instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCommonRepository(
      SystemMessageActivity instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
