package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.utils.SensitiveWordFilter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills CommonLanguageEditActivity's injected fields: the FrameActivity fields, then the
 * repository, the word filter, the activity's own CommonRepository and the member repository.
 */
public final class CommonLanguageEditActivity_MembersInjector
    implements MembersInjector<CommonLanguageEditActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ImChatRepository> repositoryProvider;

  private final Provider<SensitiveWordFilter> mSensitiveWordFilterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider2;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CommonLanguageEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ImChatRepository> repositoryProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.repositoryProvider = repositoryProvider;
    this.mSensitiveWordFilterProvider = mSensitiveWordFilterProvider;
    this.mCommonRepositoryProvider2 = mCommonRepositoryProvider2;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  public static MembersInjector<CommonLanguageEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ImChatRepository> repositoryProvider,
      Provider<SensitiveWordFilter> mSensitiveWordFilterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CommonLanguageEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        repositoryProvider,
        mSensitiveWordFilterProvider,
        mCommonRepositoryProvider2,
        memberRepositoryProvider);
  }

  @Override
  public void injectMembers(CommonLanguageEditActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectMSensitiveWordFilter(instance, mSensitiveWordFilterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider2.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
  }

  public static void injectRepository(CommonLanguageEditActivity instance,
      ImChatRepository repository) {
    instance.repository = repository;
  }

  public static void injectMSensitiveWordFilter(CommonLanguageEditActivity instance,
      SensitiveWordFilter mSensitiveWordFilter) {
    instance.mSensitiveWordFilter = mSensitiveWordFilter;
  }

  public static void injectMCommonRepository(CommonLanguageEditActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMemberRepository(CommonLanguageEditActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}
