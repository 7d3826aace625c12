/*
 * Fills the dependency fields of a P2PMessageActivity from sixteen javax.inject Providers, given
 * once through the constructor or the static create factory. Each injectMembers call asks every
 * provider for a value exactly once and assigns it. The first five values go to
 * FrameActivity_MembersInjector's static setters, and the other eleven go to this class's own
 * static setters, which write the activity's fields directly. Whether a provider returns a shared
 * or a fresh instance is decided by the bindings that built it, not here.
 */
package com.ellazo.tornefen.ui.module.im.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.presenter.WxGzhGuidePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.ApplyHouseExplorationPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.HideCallPermissionMessagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.IMAppointmentGuidePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.IMBargainPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.MallCustomerServiceP2PMessagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.P2PMessagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.SysNoticPresenter;
import com.ellazo.tornefen.utils.CallUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class P2PMessageActivity_MembersInjector implements MembersInjector<P2PMessageActivity> {
  /**
   * Support-library fragment injector; together with the next four providers it feeds
   * FrameActivity_MembersInjector's setters rather than this class's own.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Same role for framework android.app.Fragment instances; the fully qualified type keeps it
   * apart from the imported androidx Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Feeds the field that FrameActivity_MembersInjector.injectMCommonRepository writes; it is kept
   * apart from mCommonRepositoryProvider2, so the two fields can receive different instances if
   * their bindings differ.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Provider for the activity's presenter field; this provider and the ones after it feed the
   * static setters declared below.
   */
  private final Provider<P2PMessagePresenter> presenterProvider;

  private final Provider<IMAppointmentGuidePresenter> mIMAppointmentGuidePresenterProvider;

  private final Provider<HideCallPermissionMessagePresenter>
      mHideCallPermissionMessagePresenterProvider;

  private final Provider<IMBargainPresenter> imBargainPresenterProvider;

  /**
   * Second CommonRepository provider, used only for the injectMCommonRepository call in
   * injectMembers that targets P2PMessageActivity's own field.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider2;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Typed SysNoticPresenter despite the name; its value ends up in the activity field
   * mServiceNoticPresenter.
   */
  private final Provider<SysNoticPresenter> mServiceNoticPresenterProvider;

  private final Provider<MallCustomerServiceP2PMessagePresenter>
      mMallCustomerServiceP2PMessagePresenterProvider;

  private final Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider;

  private final Provider<ApplyHouseExplorationPresenter> mApplyHouseExplorationPresenterProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * Callers must keep the parameter order, because two parameters share the CommonRepository type
   * and swapping them would not be rejected by type checking.
   */
  public P2PMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<P2PMessagePresenter> presenterProvider,
      Provider<IMAppointmentGuidePresenter> mIMAppointmentGuidePresenterProvider,
      Provider<HideCallPermissionMessagePresenter> mHideCallPermissionMessagePresenterProvider,
      Provider<IMBargainPresenter> imBargainPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SysNoticPresenter> mServiceNoticPresenterProvider,
      Provider<MallCustomerServiceP2PMessagePresenter> mMallCustomerServiceP2PMessagePresenterProvider,
      Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider,
      Provider<ApplyHouseExplorationPresenter> mApplyHouseExplorationPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.presenterProvider = presenterProvider;
    this.mIMAppointmentGuidePresenterProvider = mIMAppointmentGuidePresenterProvider;
    this.mHideCallPermissionMessagePresenterProvider = mHideCallPermissionMessagePresenterProvider;
    this.imBargainPresenterProvider = imBargainPresenterProvider;
    this.mCommonRepositoryProvider2 = mCommonRepositoryProvider2;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mServiceNoticPresenterProvider = mServiceNoticPresenterProvider;
    this.mMallCustomerServiceP2PMessagePresenterProvider = mMallCustomerServiceP2PMessagePresenterProvider;
    this.wxGzhGuidePresenterProvider = wxGzhGuidePresenterProvider;
    this.mApplyHouseExplorationPresenterProvider = mApplyHouseExplorationPresenterProvider;
  }

  /**
   * Static factory that forwards its sixteen providers unchanged, in the same order, to the
   * constructor.
   */
  public static MembersInjector<P2PMessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<P2PMessagePresenter> presenterProvider,
      Provider<IMAppointmentGuidePresenter> mIMAppointmentGuidePresenterProvider,
      Provider<HideCallPermissionMessagePresenter> mHideCallPermissionMessagePresenterProvider,
      Provider<IMBargainPresenter> imBargainPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider2,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<SysNoticPresenter> mServiceNoticPresenterProvider,
      Provider<MallCustomerServiceP2PMessagePresenter> mMallCustomerServiceP2PMessagePresenterProvider,
      Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider,
      Provider<ApplyHouseExplorationPresenter> mApplyHouseExplorationPresenterProvider) {
    return new P2PMessageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, presenterProvider, mIMAppointmentGuidePresenterProvider, mHideCallPermissionMessagePresenterProvider, imBargainPresenterProvider, mCommonRepositoryProvider2, mCallUtilsProvider, mMemberRepositoryProvider, mServiceNoticPresenterProvider, mMallCustomerServiceP2PMessagePresenterProvider, wxGzhGuidePresenterProvider, mApplyHouseExplorationPresenterProvider);
  }

  /**
   * Setters for the fields FrameActivity_MembersInjector handles run before the activity's own, so
   * the first CommonRepository value is placed before the second. Each get() result is assigned as
   * is, with no null check. Calling this again asks every provider anew and overwrites all sixteen
   * fields.
   */
  @Override
  public void injectMembers(P2PMessageActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // From here the static setters below assign the activity's fields directly, so those fields
    // must be visible from this package.
    injectPresenter(instance, presenterProvider.get());
    injectMIMAppointmentGuidePresenter(instance, mIMAppointmentGuidePresenterProvider.get());
    injectMHideCallPermissionMessagePresenter(instance, mHideCallPermissionMessagePresenterProvider.get());
    injectImBargainPresenter(instance, imBargainPresenterProvider.get());
    // Takes the second CommonRepository provider; the first provider's value already went to the
    // field FrameActivity_MembersInjector writes.
    injectMCommonRepository(instance, mCommonRepositoryProvider2.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMServiceNoticPresenter(instance, mServiceNoticPresenterProvider.get());
    injectMMallCustomerServiceP2PMessagePresenter(instance, mMallCustomerServiceP2PMessagePresenterProvider.get());
    injectWxGzhGuidePresenter(instance, wxGzhGuidePresenterProvider.get());
    injectMApplyHouseExplorationPresenter(instance, mApplyHouseExplorationPresenterProvider.get());
  }

  /**
   * Plain field assignment with no check or side effect; like every setter below, it can be called
   * on its own to replace one dependency after injectMembers.
   */
  public static void injectPresenter(P2PMessageActivity instance, P2PMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMIMAppointmentGuidePresenter(P2PMessageActivity instance,
      IMAppointmentGuidePresenter mIMAppointmentGuidePresenter) {
    instance.mIMAppointmentGuidePresenter = mIMAppointmentGuidePresenter;
  }

  public static void injectMHideCallPermissionMessagePresenter(P2PMessageActivity instance,
      HideCallPermissionMessagePresenter mHideCallPermissionMessagePresenter) {
    instance.mHideCallPermissionMessagePresenter = mHideCallPermissionMessagePresenter;
  }

  public static void injectImBargainPresenter(P2PMessageActivity instance,
      IMBargainPresenter imBargainPresenter) {
    instance.imBargainPresenter = imBargainPresenter;
  }

  /**
   * Writes P2PMessageActivity's own mCommonRepository, not the field reached through
   * FrameActivity_MembersInjector, even though the method names match.
   */
  public static void injectMCommonRepository(P2PMessageActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCallUtils(P2PMessageActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMMemberRepository(P2PMessageActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Accepts a SysNoticPresenter and stores it in mServiceNoticPresenter.
   */
  public static void injectMServiceNoticPresenter(P2PMessageActivity instance,
      SysNoticPresenter mServiceNoticPresenter) {
    instance.mServiceNoticPresenter = mServiceNoticPresenter;
  }

  public static void injectMMallCustomerServiceP2PMessagePresenter(P2PMessageActivity instance,
      MallCustomerServiceP2PMessagePresenter mMallCustomerServiceP2PMessagePresenter) {
    instance.mMallCustomerServiceP2PMessagePresenter = mMallCustomerServiceP2PMessagePresenter;
  }

  public static void injectWxGzhGuidePresenter(P2PMessageActivity instance,
      WxGzhGuidePresenter wxGzhGuidePresenter) {
    instance.wxGzhGuidePresenter = wxGzhGuidePresenter;
  }

  /**
   * Last setter injectMembers calls, so this field is the final one filled.
   */
  public static void injectMApplyHouseExplorationPresenter(P2PMessageActivity instance,
      ApplyHouseExplorationPresenter mApplyHouseExplorationPresenter) {
    instance.mApplyHouseExplorationPresenter = mApplyHouseExplorationPresenter;
  }
}
