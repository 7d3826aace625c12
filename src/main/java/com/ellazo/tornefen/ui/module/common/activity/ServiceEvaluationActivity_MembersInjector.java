/*
 * Performs Dagger field injection for ServiceEvaluationActivity. It holds one Provider per
 * injected field, and injectMembers takes a value from each and writes it. The five fields that
 * FrameActivity declares are filled first, through FrameActivity_MembersInjector, and then this
 * activity's three repository fields. Both the base class and the subclass declare a
 * CommonRepository field, so two separate CommonRepository providers are kept, one per field.
 */
package com.ellazo.tornefen.ui.module.common.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector so an activity instance created by the platform can be filled in
 * after construction.
 */
public final class ServiceEvaluationActivity_MembersInjector
    implements MembersInjector<ServiceEvaluationActivity> {
  /**
   * Support-library fragment injector handed to the FrameActivity base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Framework fragment injector, also for the FrameActivity base.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Feeds the base class's CommonRepository field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Feeds the subclass's own mCommonRepository, separate from the base class field of the same
   * type.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider2;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public ServiceEvaluationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCommonRepositoryProvider2 = mCommonRepositoryProvider2;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ServiceEvaluationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new ServiceEvaluationActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mCommonRepositoryProvider2,
        mImChatRepositoryProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Base fields are injected before the subclass's, and values are taken from the providers at
   * call time; this must run before onCreate reads the repositories.
   */
  @Override
  public void injectMembers(ServiceEvaluationActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider2.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which requires the activity's field to be non-private and in this
   * package; the two methods below work the same way.
   */
  public static void injectMCommonRepository(
      ServiceEvaluationActivity instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImChatRepository(
      ServiceEvaluationActivity instance, ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMMemberRepository(
      ServiceEvaluationActivity instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
