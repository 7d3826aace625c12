/*
 * Builds MessageFragmentPresenter objects for Dagger in two stages: fourteen dependencies go
 * through the constructor, then a SheildRepository and a PrefManager are written into fields. The
 * factory keeps one Provider per dependency, sixteen in all. get() asks each provider for a value
 * and passes the first fourteen to newInstance. It then hands the new presenter to the static
 * setters of MessageFragmentPresenter_MembersInjector for the last two. create() wires up
 * providers, while newInstance() builds a presenter from values already in hand and does no field
 * injection.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.SheildRepository;
import com.ellazo.tornefen.ui.module.im.action.CameraAction;
import com.ellazo.tornefen.ui.module.im.action.EvaluateAction;
import com.ellazo.tornefen.ui.module.im.action.ImageAction;
import com.ellazo.tornefen.ui.module.im.action.LocationAction;
import com.ellazo.tornefen.ui.module.im.action.NetPhoneAction;
import com.ellazo.tornefen.ui.module.im.action.VoiceAction;
import com.ellazo.tornefen.ui.module.im.extension.AitManager;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call builds a new presenter, so reusing one instance has to be arranged by whoever
 * holds this factory.
 */
public final class MessageFragmentPresenter_Factory implements Factory<MessageFragmentPresenter> {
  private final Provider<AitManager> aitManagerProvider;

  private final Provider<ImageAction> imageActionProvider;

  private final Provider<CameraAction> cameraActionProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<IMSendMessageUtil> sendMessageUtilProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  private final Provider<LocationAction> locationActionProvider;

  private final Provider<VoiceAction> voiceActionProvider;

  private final Provider<NetPhoneAction> netPhoneActionProvider;

  private final Provider<EvaluateAction> evaluateActionProvider;

  private final Provider<ImChatRepository> imChatRepositoryProvider;

  private final Provider<SheildRepository> mSheildRepositoryProvider;

  /**
   * This is a second PrefManager provider, used only for field injection. It is queried separately
   * from prefManagerProvider, so the presenter's two PrefManager references are the same object
   * only if the binding behind the providers returns the same one.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   * Parameters are matched by position, and two of them share the Provider<PrefManager> type, so
   * swapping prefManagerProvider and mPrefManagerProvider still compiles but wires them the other
   * way round.
   */
  public MessageFragmentPresenter_Factory(
      Provider<AitManager> aitManagerProvider,
      Provider<ImageAction> imageActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<VoiceAction> voiceActionProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<EvaluateAction> evaluateActionProvider,
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<SheildRepository> mSheildRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.aitManagerProvider = aitManagerProvider;
    this.imageActionProvider = imageActionProvider;
    this.cameraActionProvider = cameraActionProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sendMessageUtilProvider = sendMessageUtilProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
    this.locationActionProvider = locationActionProvider;
    this.voiceActionProvider = voiceActionProvider;
    this.netPhoneActionProvider = netPhoneActionProvider;
    this.evaluateActionProvider = evaluateActionProvider;
    this.imChatRepositoryProvider = imChatRepositoryProvider;
    this.mSheildRepositoryProvider = mSheildRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public MessageFragmentPresenter get() {
    // Constructor dependencies are fetched in parameter order, with one get() per provider on each
    // call. The values for the two injected fields are not requested until the presenter exists.
    MessageFragmentPresenter instance =
        newInstance(
            aitManagerProvider.get(),
            imageActionProvider.get(),
            cameraActionProvider.get(),
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            sendMessageUtilProvider.get(),
            prefManagerProvider.get(),
            mImageManagerProvider.get(),
            teamSensitiveWordFilterProvider.get(),
            locationActionProvider.get(),
            voiceActionProvider.get(),
            netPhoneActionProvider.get(),
            evaluateActionProvider.get(),
            imChatRepositoryProvider.get());
    // Field injection happens after construction, so the two fields are still null while the
    // presenter's constructor runs, and code there must not rely on them.
    MessageFragmentPresenter_MembersInjector.injectMSheildRepository(
        instance, mSheildRepositoryProvider.get());
    // Since mPrefManager comes from its own provider, it is set independently of the PrefManager
    // that was passed to the constructor.
    MessageFragmentPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring that wraps the given providers in a new factory without calling
   * any of them; it does the same as the constructor.
   */
  public static MessageFragmentPresenter_Factory create(
      Provider<AitManager> aitManagerProvider,
      Provider<ImageAction> imageActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<VoiceAction> voiceActionProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<EvaluateAction> evaluateActionProvider,
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<SheildRepository> mSheildRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new MessageFragmentPresenter_Factory(
        aitManagerProvider,
        imageActionProvider,
        cameraActionProvider,
        memberRepositoryProvider,
        commonRepositoryProvider,
        sendMessageUtilProvider,
        prefManagerProvider,
        mImageManagerProvider,
        teamSensitiveWordFilterProvider,
        locationActionProvider,
        voiceActionProvider,
        netPhoneActionProvider,
        evaluateActionProvider,
        imChatRepositoryProvider,
        mSheildRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * Builds a presenter from resolved values only. A caller that uses it directly gets
   * mSheildRepository and mPrefManager unset and must fill them in, for example through
   * MessageFragmentPresenter_MembersInjector.
   */
  public static MessageFragmentPresenter newInstance(
      AitManager aitManager,
      ImageAction imageAction,
      CameraAction cameraAction,
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      IMSendMessageUtil sendMessageUtil,
      PrefManager prefManager,
      ImageManager imageManager,
      TeamSensitiveWordFilter teamSensitiveWordFilter,
      LocationAction locationAction,
      VoiceAction voiceAction,
      NetPhoneAction netPhoneAction,
      EvaluateAction evaluateAction,
      ImChatRepository imChatRepository) {
    return new MessageFragmentPresenter(
        aitManager,
        imageAction,
        cameraAction,
        memberRepository,
        commonRepository,
        sendMessageUtil,
        prefManager,
        imageManager,
        teamSensitiveWordFilter,
        locationAction,
        voiceAction,
        netPhoneAction,
        evaluateAction,
        imChatRepository);
  }
}
