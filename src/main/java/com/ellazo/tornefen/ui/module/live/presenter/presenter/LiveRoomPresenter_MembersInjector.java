/*
 * Sets the six dependencies of an existing LiveRoomPresenter by writing its fields directly.
 * injectMembers takes one value from each provider and hands it to the matching static inject
 * method. LiveRoomPresenter_Factory calls those same static methods, so both paths assign the same
 * fields in the same order. The fields written here cannot be private, since another class assigns
 * them.
 */
package com.ellazo.tornefen.ui.module.live.presenter.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRoomPresenter_MembersInjector implements MembersInjector<LiveRoomPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches new values, subject
   * to each provider's scope.
   */
  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  public LiveRoomPresenter_MembersInjector(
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

  /**
   * create returns the injector typed as MembersInjector, so callers depend on the interface
   * rather than on this class.
   */
  public static MembersInjector<LiveRoomPresenter> create(
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider) {
    return new LiveRoomPresenter_MembersInjector(liveRepositoryProvider, mPrefManagerProvider, memberRepositoryProvider, mCommonRepositoryProvider, mSessionHelperProvider, mSharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LiveRoomPresenter instance) {
    // Values are read from the providers one at a time and assigned at once. If a later provider
    // throws, the fields set before it stay set on the instance.
    injectLiveRepository(instance, liveRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
  }

  /**
   * Each static setter overwrites its field with no null check. A null from a provider is stored
   * as it is, and a repeated call simply replaces the previous value.
   */
  public static void injectLiveRepository(LiveRoomPresenter instance,
      LiveRepository liveRepository) {
    instance.liveRepository = liveRepository;
  }

  public static void injectMPrefManager(LiveRoomPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMemberRepository(LiveRoomPresenter instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCommonRepository(LiveRoomPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMSessionHelper(LiveRoomPresenter instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectMSharedPreferencesUtils(LiveRoomPresenter instance,
      SharedPreferencesUtils mSharedPreferencesUtils) {
    instance.mSharedPreferencesUtils = mSharedPreferencesUtils;
  }
}
