/*
 * Fills the injectable fields of an IMAVChatActivity from six providers held since construction.
 * Each injectMembers call asks every provider again through get(), then hands the values out in a
 * fixed order. The five values the activity shares with its base class go through
 * FrameActivity_MembersInjector's static setters first. Only after that is the activity's own
 * message-sending helper assigned, through injectMSendMessageUtil.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.utils.IMSendMessageUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stores only providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class IMAVChatActivity_MembersInjector implements MembersInjector<IMAVChatActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IMSendMessageUtil> mSendMessageUtilProvider;

  public IMAVChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> mSendMessageUtilProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mSendMessageUtilProvider = mSendMessageUtilProvider;
  }

  /**
   * Static factory that does the same work as the constructor, so callers can build the injector
   * without naming the class's constructor.
   */
  public static MembersInjector<IMAVChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> mSendMessageUtilProvider) {
    return new IMAVChatActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mSendMessageUtilProvider);
  }

  /**
   * Must run on an already created activity instance; it sets fields rather than passing
   * constructor arguments.
   */
  @Override
  public void injectMembers(IMAVChatActivity instance) {
    // The base-class fields are set first and the subclass field last, so the fields shared
    // through FrameActivity are in place before the activity's own member is assigned.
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
    // The one member declared on IMAVChatActivity itself is set through this class's own static
    // setter, not the base-class injector.
    injectMSendMessageUtil(instance, mSendMessageUtilProvider.get());
  }

  /**
   * Plain field assignment, which needs mSendMessageUtil to be non-private and visible from this
   * package. Being static and public, it can also be called without an injector instance.
   */
  public static void injectMSendMessageUtil(
      IMAVChatActivity instance, IMSendMessageUtil mSendMessageUtil) {
    instance.mSendMessageUtil = mSendMessageUtil;
  }
}
