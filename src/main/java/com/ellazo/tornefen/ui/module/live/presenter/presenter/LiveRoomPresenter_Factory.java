/*
 * Builds LiveRoomPresenter instances for the injection graph. The factory holds six providers, and
 * each get() creates a presenter with the no-argument constructor and then sets its six
 * dependencies through the static methods of LiveRoomPresenter_MembersInjector. create() is the
 * static way to build the factory from providers, and newInstance() gives a bare presenter with
 * nothing injected.
 */
package com.ellazo.tornefen.ui.module.live.presenter.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomPresenter_Factory implements Factory<LiveRoomPresenter> {
  /**
   * Each provider is asked again on every get(), so whether two presenters share a dependency
   * depends on that provider's own scope.
   */
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public LiveRoomPresenter_Factory(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
  }

  @Override
  public LiveRoomPresenter get() {
    // The presenter is built first because its dependencies are set on fields of an existing
    // object, not passed to the constructor. Between newInstance() and the last inject call, those
    // fields still hold their defaults.
    LiveRoomPresenter instance = newInstance();
    // Injection follows the constructor's provider order: live repository, prefs, member
    // repository, common repository, session helper and shared preferences utils. If any provider
    // throws, get() fails and the partly filled instance is never returned.
    LiveRoomPresenter_MembersInjector.injectLiveRepository(instance, liveRepositoryProvider.get());
    LiveRoomPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    LiveRoomPresenter_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    LiveRoomPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    LiveRoomPresenter_MembersInjector.injectMSessionHelper(instance, mSessionHelperProvider.get());
    LiveRoomPresenter_MembersInjector.injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
    return instance;
  }

  public static LiveRoomPresenter_Factory create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new LiveRoomPresenter_Factory(liveRepositoryProvider, mPrefManagerProvider, memberRepositoryProvider, mCommonRepositoryProvider, mSessionHelperProvider, mSharedPreferencesUtilsProvider);
  }

  /**
   * Returns a presenter with no fields injected. A caller using it directly must set the
   * dependencies itself, for example through LiveRoomPresenter_MembersInjector.injectMembers.
   */
  public static LiveRoomPresenter newInstance() {
    return new LiveRoomPresenter();
  }
}
