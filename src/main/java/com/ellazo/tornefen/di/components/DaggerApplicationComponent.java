/*
 * Wires the app's object graph with Dagger and hands the finished objects to the application and
 * to each activity, service and fragment that asks for them. The builder demands a ConfigModule,
 * the private constructor runs initialize to link every root Provider field to the providers it
 * depends on, and inject(App) then pulls values out of them, which is when objects are first
 * built. Most root providers are wrapped in DoubleCheck, so one instance per component serves
 * every screen, while a few stay unscoped and build anew on each get(). For every screen class a
 * nested factory creates a small subcomponent that injects just that instance, and a class-keyed
 * map of those factories, rebuilt on demand, lets the dagger.android dispatching injectors find
 * the right one at runtime.
 */
package com.ellazo.tornefen.di.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.App;
import com.ellazo.tornefen.App_MembersInjector;
import com.ellazo.tornefen.DaggerApplication_MembersInjector;
import com.ellazo.tornefen.SplashActivity;
import com.ellazo.tornefen.SplashActivity_MembersInjector;
import com.ellazo.tornefen.data.api.CallPhoneService;
import com.ellazo.tornefen.data.api.CommonService;
import com.ellazo.tornefen.data.api.EntrustService;
import com.ellazo.tornefen.data.api.HouseService;
import com.ellazo.tornefen.data.api.ImChatService;
import com.ellazo.tornefen.data.api.LiveService;
import com.ellazo.tornefen.data.api.MapHouseService;
import com.ellazo.tornefen.data.api.MemberService;
import com.ellazo.tornefen.data.api.PanoramaMapService;
import com.ellazo.tornefen.data.api.SheildService;
import com.ellazo.tornefen.data.api.SystemMessageService;
import com.ellazo.tornefen.data.interceptor.HeaderInterceptor;
import com.ellazo.tornefen.data.interceptor.HeaderInterceptor_Factory;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor_Factory;
import com.ellazo.tornefen.data.interceptor.MyLogInterceptor;
import com.ellazo.tornefen.data.interceptor.ParamsInterceptor;
import com.ellazo.tornefen.data.interceptor.ParamsInterceptor_Factory;
import com.ellazo.tornefen.data.manager.FileManager;
import com.ellazo.tornefen.data.manager.FileManager_Factory;
import com.ellazo.tornefen.data.manager.ImageManager;
import com.ellazo.tornefen.data.manager.ImageManager_Factory;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.manager.PrefManager_Factory;
import com.ellazo.tornefen.data.repository.CallPhoneRepository;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.data.repository.CommonRepository_Factory;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.data.repository.EntrustRepository_Factory;
import com.ellazo.tornefen.data.repository.HouseRepository;
import com.ellazo.tornefen.data.repository.HouseRepository_Factory;
import com.ellazo.tornefen.data.repository.ImChatRepository;
import com.ellazo.tornefen.data.repository.ImChatRepository_Factory;
import com.ellazo.tornefen.data.repository.LiveRepository;
import com.ellazo.tornefen.data.repository.LiveRepository_Factory;
import com.ellazo.tornefen.data.repository.MapHouseRepository;
import com.ellazo.tornefen.data.repository.MapHouseRepository_Factory;
import com.ellazo.tornefen.data.repository.MemberRepository;
import com.ellazo.tornefen.data.repository.MemberRepository_Factory;
import com.ellazo.tornefen.data.repository.PanoramaMapRepository;
import com.ellazo.tornefen.data.repository.PanoramaMapRepository_Factory;
import com.ellazo.tornefen.data.repository.SheildRepository;
import com.ellazo.tornefen.data.repository.SheildRepository_Factory;
import com.ellazo.tornefen.data.repository.SystemMassageRepository;
import com.ellazo.tornefen.data.repository.SystemMassageRepository_Factory;
import com.ellazo.tornefen.di.modules.ApplicationModule;
import com.ellazo.tornefen.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_ActionEffectiveVerifyActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_CityListActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_FitmentApplyDialogActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_FloatingVideoServiceInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_GoodsOrderListFragmentInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_LookBigPictureActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MAVVrKFChatActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MFrameFlutterActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MPanoramaMapActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MServiceEvaluationActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MSplashActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MSplashFlutterActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_MWebFullTransparentActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_RechargeActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_SelectGoodsOrderListActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_StatisticsPhoneTimeServiceInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_WebActivityInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_WebFragmentDialogInject;
import com.ellazo.tornefen.di.modules.builders.CommonBuilderModule_WebFragmentInject;
import com.ellazo.tornefen.di.modules.builders.HomeBuilderModule_MainActivityInject;
import com.ellazo.tornefen.di.modules.builders.HomeBuilderModule_TestShareActivityInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_CommonLanguageActivityInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_CommonLanguageEditActivityInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_IMFragmentInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_ImNotificationClickActivityInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_MessageFragmentInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_P2PMessageActivityInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_RecentContactsFragmentInject;
import com.ellazo.tornefen.di.modules.builders.IMBuilderModule_SystemMessageActivityInject;
import com.ellazo.tornefen.di.modules.builders.LiveBuilderModule_LiveFinishActivityInject;
import com.ellazo.tornefen.di.modules.builders.LiveBuilderModule_LiveRoomActivityInject;
import com.ellazo.tornefen.di.modules.builders.MapHouseModule_MapHouseActivityInject;
import com.ellazo.tornefen.di.modules.provider.ConfigModule;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideApplicationFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideGsonConverterFactoryFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideGsonFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideHttpLoggingInterceptorFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideOkHttpClientFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvidePushMessagePluginModuleFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideRetrofitFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideSensitiveWordFilterFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideSharedPreferencesFactory;
import com.ellazo.tornefen.di.modules.provider.ConfigModule_ProvideTeamSensitiveWordFilterFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideCallPhoneServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideCommonServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideEntrustServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideHouseServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideImChatServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideLiveServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideMapHouseServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideMemberServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvidePanoramaMapServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideSheildServiceFactory;
import com.ellazo.tornefen.di.modules.provider.ServiceModule_ProvideSystemMessageServiceFactory;
import com.ellazo.tornefen.di.modules.provider.WebFragmentModule_ProvideFactory;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.frame.FrameBottomSheetFragment_MembersInjector;
import com.ellazo.tornefen.frame.OnLivingViewInjector_Factory;
import com.ellazo.tornefen.receiver.strategy.PushMessagePluginManager;
import com.ellazo.tornefen.receiver.strategy.plugin.AppointmentGuidePlugin;
import com.ellazo.tornefen.receiver.strategy.plugin.AppointmentGuidePlugin_Factory;
import com.ellazo.tornefen.service.StatisticsPhoneTimeService;
import com.ellazo.tornefen.service.StatisticsPhoneTimeService_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.ActionEffectiveVerifyActivity;
import com.ellazo.tornefen.ui.module.common.activity.ActionEffectiveVerifyActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.tornefen.ui.module.common.activity.LookBigPictureActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.SelectGoodsOrderListActivity;
import com.ellazo.tornefen.ui.module.common.activity.SelectGoodsOrderListActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.SplashFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.ServiceEvaluationActivity;
import com.ellazo.tornefen.ui.module.common.activity.ServiceEvaluationActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.activity.WebActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFragmentDialog;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter;
import com.ellazo.tornefen.ui.module.common.adapter.LookBigPictureAdapter_Factory;
import com.ellazo.tornefen.ui.module.common.contract.ActionEffectiveVerifyPresenter;
import com.ellazo.tornefen.ui.module.common.contract.ActionEffectiveVerifyPresenter_Factory;
import com.ellazo.tornefen.ui.module.common.contract.WebCommonPresenter;
import com.ellazo.tornefen.ui.module.common.contract.WebCommonPresenter_Factory;
import com.ellazo.tornefen.ui.module.common.contract.WebPresenter;
import com.ellazo.tornefen.ui.module.common.contract.WebPresenter_Factory;
import com.ellazo.tornefen.ui.module.common.fragment.GoodsOrderListFragment;
import com.ellazo.tornefen.ui.module.common.fragment.GoodsOrderListFragment_MembersInjector;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment_MembersInjector;
import com.ellazo.tornefen.ui.module.common.presenter.GoodsOrderListPresenter;
import com.ellazo.tornefen.ui.module.common.presenter.GoodsOrderListPresenter_Factory;
import com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter;
import com.ellazo.tornefen.ui.module.common.presenter.LookBigPicturePresenter_Factory;
import com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter;
import com.ellazo.tornefen.ui.module.common.presenter.RechargePresenter_Factory;
import com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter;
import com.ellazo.tornefen.ui.module.common.presenter.SelectGoodsOrderListPresenter_Factory;
import com.ellazo.tornefen.ui.module.common.presenter.WxGzhGuidePresenter;
import com.ellazo.tornefen.ui.module.common.presenter.WxGzhGuidePresenter_Factory;
import com.ellazo.tornefen.ui.module.home.activity.MainActivity;
import com.ellazo.tornefen.ui.module.home.activity.MainActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.home.contract.MainPresenter;
import com.ellazo.tornefen.ui.module.home.contract.MainPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.action.CameraAction_Factory;
import com.ellazo.tornefen.ui.module.im.action.EvaluateAction_Factory;
import com.ellazo.tornefen.ui.module.im.action.ImageAction_Factory;
import com.ellazo.tornefen.ui.module.im.action.LocationAction;
import com.ellazo.tornefen.ui.module.im.action.LocationAction_Factory;
import com.ellazo.tornefen.ui.module.im.action.NetPhoneAction_Factory;
import com.ellazo.tornefen.ui.module.im.action.VoiceAction_Factory;
import com.ellazo.tornefen.ui.module.im.activity.AVVrKFChatActivity;
import com.ellazo.tornefen.ui.module.im.activity.AVVrKFChatActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.CityListActivity;
import com.ellazo.tornefen.ui.module.im.activity.CityListActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageActivity;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageEditActivity;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageEditActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.FitmentApplyDialogActivity;
import com.ellazo.tornefen.ui.module.im.activity.FitmentApplyDialogActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.im.adapter.GoodsOrderAdapter;
import com.ellazo.tornefen.ui.module.im.adapter.GoodsOrderAdapter_Factory;
import com.ellazo.tornefen.ui.module.im.adapter.IMHelloWordEditAdapter;
import com.ellazo.tornefen.ui.module.im.adapter.IMHelloWordEditAdapter_Factory;
import com.ellazo.tornefen.ui.module.im.extension.AitManager_Factory;
import com.ellazo.tornefen.ui.module.im.fragment.IMFragment;
import com.ellazo.tornefen.ui.module.im.fragment.IMFragment_MembersInjector;
import com.ellazo.tornefen.ui.module.im.fragment.MessageFragment;
import com.ellazo.tornefen.ui.module.im.fragment.MessageFragment_MembersInjector;
import com.ellazo.tornefen.ui.module.im.fragment.RecentContactsFragment;
import com.ellazo.tornefen.ui.module.im.fragment.RecentContactsFragment_MembersInjector;
import com.ellazo.tornefen.ui.module.im.helper.NotificationPresenter;
import com.ellazo.tornefen.ui.module.im.helper.NotificationPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.ApplyHouseExplorationPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.ApplyHouseExplorationPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.CityListPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.CityListPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.CityListPresenter_MembersInjector;
import com.ellazo.tornefen.ui.module.im.presenter.CommonLanguagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.CommonLanguagePresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.FitmentApplyDialogPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.FitmentApplyDialogPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.FitmentApplyDialogPresenter_MembersInjector;
import com.ellazo.tornefen.ui.module.im.presenter.HideCallPermissionMessagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.HideCallPermissionMessagePresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.IMAppointmentGuidePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.IMAppointmentGuidePresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.IMBargainPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.IMBargainPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.ImNotificationClickPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.ImNotificationClickPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.ImNotificationClickPresenter_MembersInjector;
import com.ellazo.tornefen.ui.module.im.presenter.MallCustomerServiceP2PMessagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.MallCustomerServiceP2PMessagePresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.MessageFragmentPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.MessageFragmentPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.P2PMessagePresenter;
import com.ellazo.tornefen.ui.module.im.presenter.P2PMessagePresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.RecentContactsPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.RecentContactsPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.presenter.SysNoticPresenter;
import com.ellazo.tornefen.ui.module.im.presenter.SysNoticPresenter_Factory;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver;
import com.ellazo.tornefen.ui.module.im.receiver.CustomNotificationReceiver_Factory;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper_Factory;
import com.ellazo.tornefen.ui.module.im.utils.AppointmentMessageManager;
import com.ellazo.tornefen.ui.module.im.utils.AppointmentMessageManager_Factory;
import com.ellazo.tornefen.ui.module.im.utils.CustomerMixPushMessageHandler;
import com.ellazo.tornefen.ui.module.im.utils.CustomerMixPushMessageHandler_Factory;
import com.ellazo.tornefen.ui.module.im.utils.CustomerMixPushMessageHandler_MembersInjector;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils;
import com.ellazo.tornefen.ui.module.im.utils.NotificationClickUtils_Factory;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil;
import com.ellazo.tornefen.ui.module.im.utils.SysNoticeSyncUtil_Factory;
import com.ellazo.tornefen.ui.module.live.activity.LiveFinishActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveFinishActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.live.presenter.presenter.LiveRoomPresenter;
import com.ellazo.tornefen.ui.module.live.presenter.presenter.LiveRoomPresenter_Factory;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService_MembersInjector;
import com.ellazo.tornefen.ui.module.maphouse.activity.MapHouseActivity;
import com.ellazo.tornefen.ui.module.maphouse.activity.MapHouseActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.maphouse.adapter.HouseListAdapter;
import com.ellazo.tornefen.ui.module.maphouse.adapter.HouseListAdapter_Factory;
import com.ellazo.tornefen.ui.module.maphouse.contract.MapHousePresenter;
import com.ellazo.tornefen.ui.module.maphouse.contract.MapHousePresenter_Factory;
import com.ellazo.tornefen.ui.module.panoramamap.activity.PanoramaMapActivity;
import com.ellazo.tornefen.ui.module.panoramamap.activity.PanoramaMapActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.panoramamap.presenter.PanoramaMapPresenter;
import com.ellazo.tornefen.ui.module.panoramamap.presenter.PanoramaMapPresenter_Factory;
import com.ellazo.tornefen.utils.CallUtils;
import com.ellazo.tornefen.utils.IMSendMessageUtil;
import com.ellazo.tornefen.utils.IMSendMessageUtil_Factory;
import com.ellazo.tornefen.utils.IMSendMessageUtil_MembersInjector;
import com.ellazo.tornefen.utils.JSNativeMethods;
import com.ellazo.tornefen.utils.JSNativeMethods_Factory;
import com.ellazo.tornefen.utils.JSNativeMethods_MembersInjector;
import com.ellazo.tornefen.utils.LoginUtil;
import com.ellazo.tornefen.utils.LoginUtil_Factory;
import com.ellazo.tornefen.utils.SensitiveWordFilter;
import com.ellazo.tornefen.utils.ShareUtils;
import com.ellazo.tornefen.utils.ShareUtils_Factory;
import com.ellazo.tornefen.utils.SharedPreferencesUtils;
import com.ellazo.tornefen.utils.SharedPreferencesUtils_Factory;
import com.ellazo.tornefen.utils.SynMessageUtils_Factory;
import com.ellazo.tornefen.utils.TeamSensitiveWordFilter;
import com.ellazo.tornefen.utils.WebUrlUtils;
import com.ellazo.tornefen.utils.WebUrlUtils_Factory;
import com.ellazo.tornefen.utils.WechatMinUtils;
import com.ellazo.tornefen.utils.WechatMinUtils_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every DoubleCheck-cached provider below lives exactly as long as this object, so a second
 * component would mean a second PrefManager, OkHttpClient, Retrofit and so on. The nested factory
 * and subcomponent classes are inner, not static, so each reaches these root provider fields
 * through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached by DoubleCheck in initialize; PrefManager is its only consumer in this component.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * One Gson for the whole component: PrefManager, the converter factory, most presenters and
   * every base-activity Gson slot receive this same cached object.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * The most widely shared object here: App, every FrameActivity-based screen and most presenters
   * receive this same cached instance, built once from the cached SharedPreferences and Gson.
   */
  private Provider<PrefManager> prefManagerProvider;

  /**
   * The logging interceptor handed first to the OkHttp client factory; cached, and it has no
   * dependencies of its own beyond ConfigModule.
   */
  private Provider<MyLogInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Depends only on PrefManager and is cached, so the client and any other get() see one
   * interceptor object.
   */
  private Provider<HeaderInterceptor> headerInterceptorProvider;

  /**
   * Cached and handed to three places: the OkHttp client factory, App and WebFragment, all of
   * which therefore hold the very same interceptor object.
   */
  private Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  /**
   * No dependencies; cached, and the last of the four interceptors given to the client factory.
   */
  private Provider<ParamsInterceptor> paramsInterceptorProvider;

  /**
   * One client per component, built on first get() from the four interceptor providers; App also
   * receives this same instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Wraps the shared Gson, so request and response conversion use the same Gson configuration as
   * PrefManager.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Every ServiceModule service is created from this single cached Retrofit, so all API interfaces
   * share one client and one converter.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached; CommonRepository is the only consumer in this component.
   */
  private Provider<CommonService> provideCommonServiceProvider;

  /**
   * Injected into App, almost every screen and most presenters; built from CommonService and
   * PrefManager and cached, so all of them share one repository.
   */
  private Provider<CommonRepository> commonRepositoryProvider;

  /**
   * Cached; feeds IMSendMessageUtil by both of the ways it is built here, and the MessageFragment
   * presenter.
   */
  private Provider<TeamSensitiveWordFilter> provideTeamSensitiveWordFilterProvider;

  /**
   * Left unscoped: each get() constructs a new IMSendMessageUtil, so every consumer, and every
   * repeated slot inside one consumer, receives its own instance.
   */
  private Provider<IMSendMessageUtil> iMSendMessageUtilProvider;

  /**
   * Cached service; MemberRepository is its only consumer.
   */
  private Provider<MemberService> provideMemberServiceProvider;

  /**
   * Cached service; ImChatRepository is its only consumer.
   */
  private Provider<ImChatService> provideImChatServiceProvider;

  /**
   * Cached and shared by ImChatRepository and SystemMassageRepository, so both talk to one service
   * object.
   */
  private Provider<SystemMessageService> provideSystemMessageServiceProvider;

  /**
   * Built from ImChatService, CommonRepository and SystemMessageService; cached, and shared by
   * App, SessionHelper, SysNoticeSyncUtil and several presenters.
   */
  private Provider<ImChatRepository> imChatRepositoryProvider;

  /**
   * Cached; sits between ImChatRepository and MemberRepository, which is why it must be assigned
   * before MemberRepository in initialize.
   */
  private Provider<SysNoticeSyncUtil> sysNoticeSyncUtilProvider;

  /**
   * Cached; needs SysNoticeSyncUtil, so its first get() also builds the IM chat chain beneath it.
   */
  private Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Cached service behind LiveRepository only.
   */
  private Provider<LiveService> provideLiveServiceProvider;

  /**
   * Cached; built from LiveService, PrefManager and MemberRepository, and shared by SessionHelper,
   * presenters, FloatingVideoService and the live screens.
   */
  private Provider<LiveRepository> liveRepositoryProvider;

  /**
   * Unscoped; SessionHelper is its only consumer here.
   */
  private Provider<NotificationPresenter> notificationPresenterProvider;

  /**
   * The Application taken from ConfigModule and cached; the application Context provider,
   * ImageManager, FileManager, ShareUtils and WechatMinUtils all derive from it.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Built from the cached AppointmentGuidePlugin and cached itself; SessionHelper is its only
   * consumer.
   */
  private Provider<PushMessagePluginManager> providePushMessagePluginModuleProvider;

  /**
   * Cached; built from PrefManager and SysNoticeSyncUtil and consumed only by SessionHelper.
   */
  private Provider<CustomNotificationReceiver> customNotificationReceiverProvider;

  /**
   * Unscoped, so SessionHelper and the P2P and live-room presenters each get a separate
   * SharedPreferencesUtils.
   */
  private Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Cached Context derived from the Application provider through ApplicationModule.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * The widest node in the graph, taking fourteen provider arguments with some repeated; its first
   * get() pulls in the repositories, the network stack and the push plugin manager if nothing
   * built them earlier.
   */
  private Provider<SessionHelper> sessionHelperProvider;

  /**
   * Cached; built from the Application and shared by ShareUtils, App, WebFragment and the message
   * presenter.
   */
  private Provider<ImageManager> imageManagerProvider;

  /**
   * Cached; built from the Application, ImageManager and PrefManager.
   */
  private Provider<ShareUtils> shareUtilsProvider;

  /**
   * Cached; built from MemberRepository and PrefManager, used only by App.
   */
  private Provider<LoginUtil> loginUtilProvider;

  /**
   * Cached; wraps the same SystemMessageService that ImChatRepository uses.
   */
  private Provider<SystemMassageRepository> systemMassageRepositoryProvider;

  /**
   * Cached; built from the Application and used only by App.
   */
  private Provider<FileManager> fileManagerProvider;

  /**
   * Cached; depends on SessionHelper, so fetching it first builds SessionHelper and everything
   * beneath it.
   */
  private Provider<NotificationClickUtils> notificationClickUtilsProvider;

  /**
   * Cached service behind EntrustRepository only.
   */
  private Provider<EntrustService> provideEntrustServiceProvider;

  /**
   * Cached; shared by App, AppointmentMessageManager and three P2P presenters.
   */
  private Provider<EntrustRepository> entrustRepositoryProvider;

  /**
   * Cached; built from EntrustRepository and PrefManager and used only by App.
   */
  private Provider<AppointmentMessageManager> appointmentMessageManagerProvider;

  /**
   * Cached service behind PanoramaMapRepository only.
   */
  private Provider<PanoramaMapService> providePanoramaMapServiceProvider;

  /**
   * Cached; consumed only by the panorama screen's presenter.
   */
  private Provider<PanoramaMapRepository> panoramaMapRepositoryProvider;

  /**
   * Cached service; the repository wrapping it is rebuilt on each StatisticsPhoneTimeService
   * injection.
   */
  private Provider<CallPhoneService> provideCallPhoneServiceProvider;

  /**
   * Cached service behind HouseRepository only.
   */
  private Provider<HouseService> provideHouseServiceProvider;

  /**
   * Cached; used by the appointment-guide, bargain and notice presenters of the P2P screen.
   */
  private Provider<HouseRepository> houseRepositoryProvider;

  /**
   * Unscoped; only the two WxGzhGuidePresenter factories use it, and each builds its own
   * WechatMinUtils through it.
   */
  private Provider<WechatMinUtils> wechatMinUtilsProvider;

  /**
   * Cached; its only consumer is the push plugin manager provider.
   */
  private Provider<AppointmentGuidePlugin> appointmentGuidePluginProvider;

  /**
   * Cached service; the MessageFragment subcomponent wraps it in an unscoped SheildRepository
   * provider.
   */
  private Provider<SheildService> provideSheildServiceProvider;

  /**
   * Cached; CommonLanguageEditActivity is its only consumer.
   */
  private Provider<SensitiveWordFilter> provideSensitiveWordFilterProvider;

  /**
   * Unscoped, so MapHouseRepository's constructor and its field each get a service of their own.
   */
  private Provider<MapHouseService> provideMapHouseServiceProvider;

  /**
   * Cached for the component's life although its service provider is unscoped, so the services it
   * receives are fixed once it is built.
   */
  private Provider<MapHouseRepository> mapHouseRepositoryProvider;

  /**
   * Each of the 32 subcomponent-factory Provider fields returns a new, stateless factory on every
   * get(); together they are the values of the class-keyed injector map.
   */
  private Provider<CommonBuilderModule_MWebFullTransparentActivityInject.WebFullTransparentActivitySubcomponent.Factory> webFullTransparentActivitySubcomponentFactoryProvider;

  /**
   * WebFragment's factory sits in the same map as the activities, so any activity's fragment
   * injector can resolve it.
   */
  private Provider<CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_MFrameFlutterActivityInject.FrameFlutterActivitySubcomponent.Factory> frameFlutterActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_MPanoramaMapActivityInject.PanoramaMapActivitySubcomponent.Factory> panoramaMapActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_MAVVrKFChatActivityInject.AVVrKFChatActivitySubcomponent.Factory> aVVrKFChatActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_MServiceEvaluationActivityInject.ServiceEvaluationActivitySubcomponent.Factory> serviceEvaluationActivitySubcomponentFactoryProvider;

  /**
   * Keyed by a Service class, not an activity; dagger.android looks services up in the same map.
   */
  private Provider<CommonBuilderModule_StatisticsPhoneTimeServiceInject.StatisticsPhoneTimeServiceSubcomponent.Factory> statisticsPhoneTimeServiceSubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_FloatingVideoServiceInject.FloatingVideoServiceSubcomponent.Factory> floatingVideoServiceSubcomponentFactoryProvider;

  /**
   * The one bottom-sheet target; its subcomponent injects nothing but a child fragment injector.
   */
  private Provider<CommonBuilderModule_WebFragmentDialogInject.WebFragmentDialogSubcomponent.Factory> webFragmentDialogSubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_RechargeActivityInject.RechargeActivitySubcomponent.Factory> rechargeActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_LookBigPictureActivityInject.LookBigPictureActivitySubcomponent.Factory> lookBigPictureActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_SelectGoodsOrderListActivityInject.SelectGoodsOrderListActivitySubcomponent.Factory> selectGoodsOrderListActivitySubcomponentFactoryProvider;

  /**
   * Fragment factory; resolved through the fragment injector of whatever activity hosts the
   * fragment.
   */
  private Provider<CommonBuilderModule_GoodsOrderListFragmentInject.GoodsOrderListFragmentSubcomponent.Factory> goodsOrderListFragmentSubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_ActionEffectiveVerifyActivityInject.ActionEffectiveVerifyActivitySubcomponent.Factory> actionEffectiveVerifyActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_FitmentApplyDialogActivityInject.FitmentApplyDialogActivitySubcomponent.Factory> fitmentApplyDialogActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_CityListActivityInject.CityListActivitySubcomponent.Factory> cityListActivitySubcomponentFactoryProvider;

  private Provider<IMBuilderModule_P2PMessageActivityInject.P2PMessageActivitySubcomponent.Factory> p2PMessageActivitySubcomponentFactoryProvider;

  /**
   * Fragment factory whose subcomponent builds the sixteen-argument message presenter.
   */
  private Provider<IMBuilderModule_MessageFragmentInject.MessageFragmentSubcomponent.Factory> messageFragmentSubcomponentFactoryProvider;

  private Provider<IMBuilderModule_SystemMessageActivityInject.SystemMessageActivitySubcomponent.Factory> systemMessageActivitySubcomponentFactoryProvider;

  private Provider<IMBuilderModule_CommonLanguageActivityInject.CommonLanguageActivitySubcomponent.Factory> commonLanguageActivitySubcomponentFactoryProvider;

  private Provider<IMBuilderModule_CommonLanguageEditActivityInject.CommonLanguageEditActivitySubcomponent.Factory> commonLanguageEditActivitySubcomponentFactoryProvider;

  private Provider<IMBuilderModule_ImNotificationClickActivityInject.ImNotificationClickActivitySubcomponent.Factory> imNotificationClickActivitySubcomponentFactoryProvider;

  private Provider<LiveBuilderModule_LiveRoomActivityInject.LiveRoomActivitySubcomponent.Factory> liveRoomActivitySubcomponentFactoryProvider;

  private Provider<LiveBuilderModule_LiveFinishActivityInject.LiveFinishActivitySubcomponent.Factory> liveFinishActivitySubcomponentFactoryProvider;

  /**
   * Reached through the same map as every other screen, since the launcher is injected by class
   * lookup too.
   */
  private Provider<CommonBuilderModule_MSplashActivityInject.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_MSplashFlutterActivityInject.SplashFlutterActivitySubcomponent.Factory> splashFlutterActivitySubcomponentFactoryProvider;

  private Provider<CommonBuilderModule_WebActivityInject.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

  private Provider<HomeBuilderModule_MainActivityInject.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<HomeBuilderModule_TestShareActivityInject.TestShareActivitySubcomponent.Factory> testShareActivitySubcomponentFactoryProvider;

  /**
   * Fragment factory; its subcomponent injects three shared root objects and builds nothing of its
   * own.
   */
  private Provider<IMBuilderModule_IMFragmentInject.IMFragmentSubcomponent.Factory> iMFragmentSubcomponentFactoryProvider;

  /**
   * Fragment factory; its subcomponent caches one contacts presenter per injection.
   */
  private Provider<IMBuilderModule_RecentContactsFragmentInject.RecentContactsFragmentSubcomponent.Factory> recentContactsFragmentSubcomponentFactoryProvider;

  /**
   * Last map entry; its subcomponent relies on the root-level MapHouseRepository.
   */
  private Provider<MapHouseModule_MapHouseActivityInject.MapHouseActivitySubcomponent.Factory> mapHouseActivitySubcomponentFactoryProvider;

  /**
   * Private, so Builder.build is the only way in; initialize links every provider before the
   * reference escapes, so no field is still null when a caller holds the component.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      ConfigModule configModuleParam,
      ServiceModule serviceModuleParam) {
    initialize(applicationModuleParam, configModuleParam, serviceModuleParam);
  }

  /**
   * Returns a new builder on each call; configModule(...) must be set before build() or build
   * throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call instead of stored; each dispatching injector gets a fresh map, but the
   * values are the same Provider fields, so lookups resolve the same way each time.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // 32 sizes the backing map for the 32 entries below; keep it in step when a screen is added.
    // The raw (Provider) casts are needed because a Provider of a specific subcomponent factory is
    // not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32)
        .put(
            WebFullTransparentActivity.class,
            (Provider) webFullTransparentActivitySubcomponentFactoryProvider)
        .put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider)
        .put(
            FrameFlutterActivity.class,
            (Provider) frameFlutterActivitySubcomponentFactoryProvider)
        .put(
            PanoramaMapActivity.class,
            (Provider) panoramaMapActivitySubcomponentFactoryProvider)
        .put(AVVrKFChatActivity.class, (Provider) aVVrKFChatActivitySubcomponentFactoryProvider)
        .put(
            ServiceEvaluationActivity.class,
            (Provider) serviceEvaluationActivitySubcomponentFactoryProvider)
        .put(
            StatisticsPhoneTimeService.class,
            (Provider) statisticsPhoneTimeServiceSubcomponentFactoryProvider)
        .put(
            FloatingVideoService.class,
            (Provider) floatingVideoServiceSubcomponentFactoryProvider)
        .put(
            WebFragmentDialog.class,
            (Provider) webFragmentDialogSubcomponentFactoryProvider)
        .put(
            RechargeActivity.class,
            (Provider) rechargeActivitySubcomponentFactoryProvider)
        .put(
            LookBigPictureActivity.class,
            (Provider) lookBigPictureActivitySubcomponentFactoryProvider)
        .put(
            SelectGoodsOrderListActivity.class,
            (Provider) selectGoodsOrderListActivitySubcomponentFactoryProvider)
        .put(
            GoodsOrderListFragment.class,
            (Provider) goodsOrderListFragmentSubcomponentFactoryProvider)
        .put(
            ActionEffectiveVerifyActivity.class,
            (Provider) actionEffectiveVerifyActivitySubcomponentFactoryProvider)
        .put(
            FitmentApplyDialogActivity.class,
            (Provider) fitmentApplyDialogActivitySubcomponentFactoryProvider)
        .put(
            CityListActivity.class,
            (Provider) cityListActivitySubcomponentFactoryProvider)
        .put(
            P2PMessageActivity.class,
            (Provider) p2PMessageActivitySubcomponentFactoryProvider)
        .put(
            MessageFragment.class,
            (Provider) messageFragmentSubcomponentFactoryProvider)
        .put(
            SystemMessageActivity.class,
            (Provider) systemMessageActivitySubcomponentFactoryProvider)
        .put(
            CommonLanguageActivity.class,
            (Provider) commonLanguageActivitySubcomponentFactoryProvider)
        .put(
            CommonLanguageEditActivity.class,
            (Provider) commonLanguageEditActivitySubcomponentFactoryProvider)
        .put(
            ImNotificationClickActivity.class,
            (Provider) imNotificationClickActivitySubcomponentFactoryProvider)
        .put(
            LiveRoomActivity.class,
            (Provider) liveRoomActivitySubcomponentFactoryProvider)
        .put(
            LiveFinishActivity.class,
            (Provider) liveFinishActivitySubcomponentFactoryProvider)
        .put(
            SplashActivity.class,
            (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            SplashFlutterActivity.class,
            (Provider) splashFlutterActivitySubcomponentFactoryProvider)
        .put(
            WebActivity.class,
            (Provider) webActivitySubcomponentFactoryProvider)
        .put(
            MainActivity.class,
            (Provider) mainActivitySubcomponentFactoryProvider)
        .put(
            TestShareActivity.class,
            (Provider) testShareActivitySubcomponentFactoryProvider)
        .put(
            IMFragment.class,
            (Provider) iMFragmentSubcomponentFactoryProvider)
        .put(
            RecentContactsFragment.class,
            (Provider) recentContactsFragmentSubcomponentFactoryProvider)
        .put(
            MapHouseActivity.class,
            (Provider) mapHouseActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * App-level dispatching injector; the second, empty map is the string-keyed one, which this
   * component does not use. dagger.android looks up the instance's exact runtime class, and inject
   * throws for a class that has no key in the map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Builds an IMSendMessageUtil by constructor with only the team filter, then sets PrefManager
   * and Gson as fields; a new one each call, and App is the sole caller.
   */
  private IMSendMessageUtil getIMSendMessageUtil() {
    return injectIMSendMessageUtil(
        IMSendMessageUtil_Factory.newInstance(provideTeamSensitiveWordFilterProvider.get()));
  }

  /**
   * Direct constructor call with the cached Application, giving a new object per call; App,
   * WebFragment and LiveRoomActivity each get one this way.
   */
  private WechatMinUtils getWechatMinUtils() {
    return new WechatMinUtils(provideApplicationProvider.get());
  }

  /**
   * No-arg construction, then NotificationClickUtils is set as a field; App is the only caller, so
   * one handler is made per App injection.
   */
  private CustomerMixPushMessageHandler getCustomerMixPushMessageHandler() {
    return injectCustomerMixPushMessageHandler(CustomerMixPushMessageHandler_Factory.newInstance());
  }

  /**
   * New per call, built from the cached application Context; App is the only caller, while
   * presenters use the unscoped sharedPreferencesUtilsProvider instead.
   */
  private SharedPreferencesUtils getSharedPreferencesUtils() {
    return new SharedPreferencesUtils(provideApplicationContextProvider.get());
  }

  /**
   * Runs once from the constructor. Factories capture the Provider object they are given at create
   * time, so each field must be assigned before any later create() that names it; swapping two
   * lines would leave a factory holding null and failing on its first get(). Nothing is
   * instantiated here, only linked: objects are built on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final ConfigModule configModuleParam,
      final ServiceModule serviceModuleParam) {
    // The subcomponent factory providers come first; assigning them reads no other field, and
    // their get() runs only later, from the injector map during injection.
    this.webFullTransparentActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MWebFullTransparentActivityInject
            .WebFullTransparentActivitySubcomponent.Factory>() {
          // Returns a fresh factory object per call; the factory is an inner class, so it reaches
          // the root's cached providers through this component.
          @Override
          public CommonBuilderModule_MWebFullTransparentActivityInject
                  .WebFullTransparentActivitySubcomponent.Factory
              get() {
            // Stateless factory, so creating one per lookup costs only an allocation.
            return new WebFullTransparentActivitySubcomponentFactory();
          }
        };
    // Same shape as the provider above: no caching, one new factory per get().
    this.webFragmentSubcomponentFactoryProvider =
        new Provider<
            CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent.Factory get() {
            return new WebFragmentSubcomponentFactory();
          }
        };
    // Its subcomponent injects through FrameFlutterActivity's member injector, not
    // FrameActivity's.
    this.frameFlutterActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MFrameFlutterActivityInject
            .FrameFlutterActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_MFrameFlutterActivityInject
                  .FrameFlutterActivitySubcomponent.Factory
              get() {
            return new FrameFlutterActivitySubcomponentFactory();
          }
        };
    this.panoramaMapActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MPanoramaMapActivityInject
            .PanoramaMapActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_MPanoramaMapActivityInject
                  .PanoramaMapActivitySubcomponent.Factory
              get() {
            return new PanoramaMapActivitySubcomponentFactory();
          }
        };
    this.aVVrKFChatActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MAVVrKFChatActivityInject
            .AVVrKFChatActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_MAVVrKFChatActivityInject
                  .AVVrKFChatActivitySubcomponent.Factory
              get() {
            return new AVVrKFChatActivitySubcomponentFactory();
          }
        };
    this.serviceEvaluationActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MServiceEvaluationActivityInject
            .ServiceEvaluationActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_MServiceEvaluationActivityInject
                  .ServiceEvaluationActivitySubcomponent.Factory
              get() {
            return new ServiceEvaluationActivitySubcomponentFactory();
          }
        };
    // The factory this returns builds a subcomponent for a service, which takes no fragment
    // injectors.
    this.statisticsPhoneTimeServiceSubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_StatisticsPhoneTimeServiceInject
            .StatisticsPhoneTimeServiceSubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_StatisticsPhoneTimeServiceInject
                  .StatisticsPhoneTimeServiceSubcomponent.Factory
              get() {
            return new StatisticsPhoneTimeServiceSubcomponentFactory();
          }
        };
    this.floatingVideoServiceSubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_FloatingVideoServiceInject
            .FloatingVideoServiceSubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_FloatingVideoServiceInject
                  .FloatingVideoServiceSubcomponent.Factory
              get() {
            return new FloatingVideoServiceSubcomponentFactory();
          }
        };
    // The factory this returns produces the only subcomponent whose target is a bottom sheet.
    this.webFragmentDialogSubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_WebFragmentDialogInject
            .WebFragmentDialogSubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_WebFragmentDialogInject
                  .WebFragmentDialogSubcomponent.Factory
              get() {
            return new WebFragmentDialogSubcomponentFactory();
          }
        };
    this.rechargeActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_RechargeActivityInject
            .RechargeActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_RechargeActivityInject
                  .RechargeActivitySubcomponent.Factory
              get() {
            return new RechargeActivitySubcomponentFactory();
          }
        };
    this.lookBigPictureActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_LookBigPictureActivityInject
            .LookBigPictureActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_LookBigPictureActivityInject
                  .LookBigPictureActivitySubcomponent.Factory
              get() {
            return new LookBigPictureActivitySubcomponentFactory();
          }
        };
    this.selectGoodsOrderListActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_SelectGoodsOrderListActivityInject
            .SelectGoodsOrderListActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_SelectGoodsOrderListActivityInject
                  .SelectGoodsOrderListActivitySubcomponent.Factory
              get() {
            return new SelectGoodsOrderListActivitySubcomponentFactory();
          }
        };
    this.goodsOrderListFragmentSubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_GoodsOrderListFragmentInject
            .GoodsOrderListFragmentSubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_GoodsOrderListFragmentInject
                  .GoodsOrderListFragmentSubcomponent.Factory
              get() {
            return new GoodsOrderListFragmentSubcomponentFactory();
          }
        };
    this.actionEffectiveVerifyActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_ActionEffectiveVerifyActivityInject
            .ActionEffectiveVerifyActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_ActionEffectiveVerifyActivityInject
                  .ActionEffectiveVerifyActivitySubcomponent.Factory
              get() {
            return new ActionEffectiveVerifyActivitySubcomponentFactory();
          }
        };
    this.fitmentApplyDialogActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_FitmentApplyDialogActivityInject
            .FitmentApplyDialogActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_FitmentApplyDialogActivityInject
                  .FitmentApplyDialogActivitySubcomponent.Factory
              get() {
            return new FitmentApplyDialogActivitySubcomponentFactory();
          }
        };
    this.cityListActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_CityListActivityInject
            .CityListActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_CityListActivityInject
                  .CityListActivitySubcomponent.Factory
              get() {
            return new CityListActivitySubcomponentFactory();
          }
        };
    // The factory this returns builds the P2P subcomponent, whose construction wires eight
    // presenter providers.
    this.p2PMessageActivitySubcomponentFactoryProvider =
        new Provider<IMBuilderModule_P2PMessageActivityInject
            .P2PMessageActivitySubcomponent.Factory>() {
          @Override
          public IMBuilderModule_P2PMessageActivityInject
                  .P2PMessageActivitySubcomponent.Factory
              get() {
            return new P2PMessageActivitySubcomponentFactory();
          }
        };
    this.messageFragmentSubcomponentFactoryProvider =
        new Provider<IMBuilderModule_MessageFragmentInject
            .MessageFragmentSubcomponent.Factory>() {
          @Override
          public IMBuilderModule_MessageFragmentInject
                  .MessageFragmentSubcomponent.Factory
              get() {
            return new MessageFragmentSubcomponentFactory();
          }
        };
    this.systemMessageActivitySubcomponentFactoryProvider =
        new Provider<IMBuilderModule_SystemMessageActivityInject
            .SystemMessageActivitySubcomponent.Factory>() {
          @Override
          public IMBuilderModule_SystemMessageActivityInject
                  .SystemMessageActivitySubcomponent.Factory
              get() {
            return new SystemMessageActivitySubcomponentFactory();
          }
        };
    this.commonLanguageActivitySubcomponentFactoryProvider =
        new Provider<IMBuilderModule_CommonLanguageActivityInject
            .CommonLanguageActivitySubcomponent.Factory>() {
          @Override
          public IMBuilderModule_CommonLanguageActivityInject
                  .CommonLanguageActivitySubcomponent.Factory
              get() {
            return new CommonLanguageActivitySubcomponentFactory();
          }
        };
    this.commonLanguageEditActivitySubcomponentFactoryProvider =
        new Provider<IMBuilderModule_CommonLanguageEditActivityInject
            .CommonLanguageEditActivitySubcomponent.Factory>() {
          @Override
          public IMBuilderModule_CommonLanguageEditActivityInject
                  .CommonLanguageEditActivitySubcomponent.Factory
              get() {
            return new CommonLanguageEditActivitySubcomponentFactory();
          }
        };
    this.imNotificationClickActivitySubcomponentFactoryProvider =
        new Provider<IMBuilderModule_ImNotificationClickActivityInject
            .ImNotificationClickActivitySubcomponent.Factory>() {
          @Override
          public IMBuilderModule_ImNotificationClickActivityInject
                  .ImNotificationClickActivitySubcomponent.Factory
              get() {
            return new ImNotificationClickActivitySubcomponentFactory();
          }
        };
    this.liveRoomActivitySubcomponentFactoryProvider =
        new Provider<LiveBuilderModule_LiveRoomActivityInject
            .LiveRoomActivitySubcomponent.Factory>() {
          @Override
          public LiveBuilderModule_LiveRoomActivityInject
                  .LiveRoomActivitySubcomponent.Factory
              get() {
            return new LiveRoomActivitySubcomponentFactory();
          }
        };
    this.liveFinishActivitySubcomponentFactoryProvider =
        new Provider<LiveBuilderModule_LiveFinishActivityInject
            .LiveFinishActivitySubcomponent.Factory>() {
          @Override
          public LiveBuilderModule_LiveFinishActivityInject
                  .LiveFinishActivitySubcomponent.Factory
              get() {
            return new LiveFinishActivitySubcomponentFactory();
          }
        };
    // From here to the map-house entry the providers follow the same pattern for the launcher,
    // home, IM fragment and map screens.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MSplashActivityInject
            .SplashActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_MSplashActivityInject
                  .SplashActivitySubcomponent.Factory
              get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.splashFlutterActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_MSplashFlutterActivityInject
            .SplashFlutterActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_MSplashFlutterActivityInject
                  .SplashFlutterActivitySubcomponent.Factory
              get() {
            return new SplashFlutterActivitySubcomponentFactory();
          }
        };
    this.webActivitySubcomponentFactoryProvider =
        new Provider<CommonBuilderModule_WebActivityInject
            .WebActivitySubcomponent.Factory>() {
          @Override
          public CommonBuilderModule_WebActivityInject
                  .WebActivitySubcomponent.Factory
              get() {
            return new WebActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<HomeBuilderModule_MainActivityInject
            .MainActivitySubcomponent.Factory>() {
          @Override
          public HomeBuilderModule_MainActivityInject
                  .MainActivitySubcomponent.Factory
              get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.testShareActivitySubcomponentFactoryProvider =
        new Provider<HomeBuilderModule_TestShareActivityInject
            .TestShareActivitySubcomponent.Factory>() {
          @Override
          public HomeBuilderModule_TestShareActivityInject
                  .TestShareActivitySubcomponent.Factory
              get() {
            return new TestShareActivitySubcomponentFactory();
          }
        };
    this.iMFragmentSubcomponentFactoryProvider =
        new Provider<IMBuilderModule_IMFragmentInject
            .IMFragmentSubcomponent.Factory>() {
          @Override
          public IMBuilderModule_IMFragmentInject
                  .IMFragmentSubcomponent.Factory
              get() {
            return new IMFragmentSubcomponentFactory();
          }
        };
    this.recentContactsFragmentSubcomponentFactoryProvider =
        new Provider<IMBuilderModule_RecentContactsFragmentInject
            .RecentContactsFragmentSubcomponent.Factory>() {
          @Override
          public IMBuilderModule_RecentContactsFragmentInject
                  .RecentContactsFragmentSubcomponent.Factory
              get() {
            return new RecentContactsFragmentSubcomponentFactory();
          }
        };
    // Last factory provider assigned; after this block every key in the injector map has a
    // non-null value.
    this.mapHouseActivitySubcomponentFactoryProvider =
        new Provider<MapHouseModule_MapHouseActivityInject
            .MapHouseActivitySubcomponent.Factory>() {
          @Override
          public MapHouseModule_MapHouseActivityInject
                  .MapHouseActivitySubcomponent.Factory
              get() {
            return new MapHouseActivitySubcomponentFactory();
          }
        };
    // Config-level singletons first: SharedPreferences and Gson must exist before PrefManager's
    // factory captures them on the next lines.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideSharedPreferencesFactory.create(configModuleParam));
    // Shared Gson; also captured later by the converter factory, PrefManager and many presenters.
    this.provideGsonProvider =
        DoubleCheck.provider(ConfigModule_ProvideGsonFactory.create(configModuleParam));
    // PrefManager captures both providers above; its first get() builds SharedPreferences and
    // Gson, and every later get() returns the cached PrefManager.
    this.prefManagerProvider =
        DoubleCheck.provider(
            PrefManager_Factory.create(provideSharedPreferencesProvider, provideGsonProvider));
    // The four interceptors are assigned before the client because the client factory captures all
    // four providers.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideHttpLoggingInterceptorFactory.create(configModuleParam));
    // Captures prefManagerProvider, which is why PrefManager is wired before any interceptor.
    this.headerInterceptorProvider =
        DoubleCheck.provider(HeaderInterceptor_Factory.create(prefManagerProvider));
    // No dependencies; cached so the client, App and WebFragment share one object.
    this.hostSelectionInterceptorProvider =
        DoubleCheck.provider(HostSelectionInterceptor_Factory.create());
    this.paramsInterceptorProvider = DoubleCheck.provider(ParamsInterceptor_Factory.create());
    // First get() here runs the logging, header (which builds PrefManager, and with it
    // SharedPreferences and Gson), host-selection and params providers in turn, then caches the
    // client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideOkHttpClientFactory.create(
                configModuleParam,
                provideHttpLoggingInterceptorProvider,
                headerInterceptorProvider,
                hostSelectionInterceptorProvider,
                paramsInterceptorProvider));
    // Converter captures the shared Gson provider, so Gson must already be assigned.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideGsonConverterFactoryFactory.create(
                configModuleParam, provideGsonProvider));
    // Retrofit needs both the client and the converter wired above; the first service fetched
    // anywhere triggers the whole chain down to SharedPreferences.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideRetrofitFactory.create(
                configModuleParam, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // Each ServiceModule service from here on takes this same Retrofit provider, so the first
    // service fetched builds Retrofit and the rest reuse it.
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCommonServiceFactory.create(
                serviceModuleParam, provideRetrofitProvider));
    // Needs the service just above and PrefManager; many later repositories capture this provider,
    // so it comes early.
    this.commonRepositoryProvider =
        DoubleCheck.provider(
            CommonRepository_Factory.create(provideCommonServiceProvider, prefManagerProvider));
    // Cached filter; must be assigned before the IMSendMessageUtil factory that captures it.
    this.provideTeamSensitiveWordFilterProvider =
        DoubleCheck.provider(ConfigModule_ProvideTeamSensitiveWordFilterFactory.create(configModuleParam));
    // Not wrapped in DoubleCheck, unlike its neighbours: SessionHelper, SysNoticeSyncUtil, the web
    // and IM presenters and LocationAction each get a separate instance on every get().
    this.iMSendMessageUtilProvider =
        IMSendMessageUtil_Factory.create(
            provideTeamSensitiveWordFilterProvider, prefManagerProvider, provideGsonProvider);
    // Same Retrofit as the common service, so all services share the client and its interceptors.
    this.provideMemberServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMemberServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    this.provideImChatServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideImChatServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    this.provideSystemMessageServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideSystemMessageServiceFactory.create(
                serviceModuleParam, provideRetrofitProvider));
    // Captures CommonRepository, so that repository has to be wired above.
    this.imChatRepositoryProvider =
        DoubleCheck.provider(
            ImChatRepository_Factory.create(
                provideImChatServiceProvider,
                commonRepositoryProvider,
                provideSystemMessageServiceProvider));
    // The SynMessageUtils factory is created inline and left unscoped; SysNoticeSyncUtil is its
    // only consumer.
    this.sysNoticeSyncUtilProvider =
        DoubleCheck.provider(
            SysNoticeSyncUtil_Factory.create(
                imChatRepositoryProvider,
                iMSendMessageUtilProvider,
                SynMessageUtils_Factory.create(),
                prefManagerProvider));
    // Captures sysNoticeSyncUtilProvider, the reason SysNoticeSyncUtil and the IM chat chain are
    // assigned before MemberRepository.
    this.memberRepositoryProvider =
        DoubleCheck.provider(
            MemberRepository_Factory.create(
                provideMemberServiceProvider,
                prefManagerProvider,
                sysNoticeSyncUtilProvider,
                provideGsonProvider));
    // Assigned before LiveRepository, which captures it.
    this.provideLiveServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideLiveServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    // Needs MemberRepository, so it follows it; fetching it first builds the member and IM chat
    // chains.
    this.liveRepositoryProvider =
        DoubleCheck.provider(
            LiveRepository_Factory.create(
                provideLiveServiceProvider, prefManagerProvider, memberRepositoryProvider));
    // Unscoped; captures the live repository and Gson assigned above.
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(liveRepositoryProvider, provideGsonProvider);
    // Cached Application; assigned before the Context provider, ImageManager, ShareUtils,
    // FileManager and WechatMinUtils, which all capture it.
    this.provideApplicationProvider =
        DoubleCheck.provider(ConfigModule_ProvideApplicationFactory.create(configModuleParam));
    // The plugin is assigned before the manager provider that captures it on the next line.
    this.appointmentGuidePluginProvider =
        DoubleCheck.provider(AppointmentGuidePlugin_Factory.create(prefManagerProvider));
    // Cached manager built from the one plugin above; SessionHelper is its only consumer.
    this.providePushMessagePluginModuleProvider =
        DoubleCheck.provider(
            ConfigModule_ProvidePushMessagePluginModuleFactory.create(
                configModuleParam, appointmentGuidePluginProvider));
    // Needs PrefManager and SysNoticeSyncUtil, both already wired.
    this.customNotificationReceiverProvider =
        DoubleCheck.provider(
            CustomNotificationReceiver_Factory.create(prefManagerProvider, sysNoticeSyncUtilProvider));
    // Derived from the cached Application, so provideApplicationProvider must already be set;
    // cached again here.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam, provideApplicationProvider));
    // Unscoped; each get() wraps the cached application Context in a new SharedPreferencesUtils.
    this.sharedPreferencesUtilsProvider =
        SharedPreferencesUtils_Factory.create(provideApplicationContextProvider);
    // Every provider listed must be assigned above. PrefManager and MemberRepository are cached,
    // so their repeated slots receive one object each; IMSendMessageUtil is unscoped, so its two
    // slots receive two different instances.
    this.sessionHelperProvider =
        DoubleCheck.provider(
            SessionHelper_Factory.create(
                prefManagerProvider,
                commonRepositoryProvider,
                iMSendMessageUtilProvider,
                memberRepositoryProvider,
                notificationPresenterProvider,
                provideGsonProvider,
                prefManagerProvider,
                iMSendMessageUtilProvider,
                providePushMessagePluginModuleProvider,
                liveRepositoryProvider,
                memberRepositoryProvider,
                customNotificationReceiverProvider,
                sharedPreferencesUtilsProvider,
                imChatRepositoryProvider));
    // Built from the Application only; cached for App, ShareUtils, WebFragment and the message
    // presenter.
    this.imageManagerProvider =
        DoubleCheck.provider(ImageManager_Factory.create(provideApplicationProvider));
    // Needs ImageManager, so it follows it.
    this.shareUtilsProvider =
        DoubleCheck.provider(ShareUtils_Factory.create(provideApplicationProvider, imageManagerProvider, prefManagerProvider));
    // Cached; App is its only consumer.
    this.loginUtilProvider = DoubleCheck.provider(LoginUtil_Factory.create(memberRepositoryProvider, prefManagerProvider));
    // Shares the cached SystemMessageService with ImChatRepository.
    this.systemMassageRepositoryProvider = DoubleCheck.provider(SystemMassageRepository_Factory.create(provideSystemMessageServiceProvider));
    this.fileManagerProvider = DoubleCheck.provider(FileManager_Factory.create(provideApplicationProvider));
    // Captures the SessionHelper provider, so it must follow SessionHelper; the first get() builds
    // SessionHelper if nothing did before.
    this.notificationClickUtilsProvider =
        DoubleCheck.provider(NotificationClickUtils_Factory.create(sessionHelperProvider, provideGsonProvider));
    // Assigned before EntrustRepository, which captures it.
    this.provideEntrustServiceProvider = DoubleCheck.provider(ServiceModule_ProvideEntrustServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    // Shares the cached CommonRepository; captured next by AppointmentMessageManager.
    this.entrustRepositoryProvider = DoubleCheck.provider(EntrustRepository_Factory.create(provideEntrustServiceProvider, commonRepositoryProvider));
    // Needs EntrustRepository and PrefManager, both assigned above.
    this.appointmentMessageManagerProvider = DoubleCheck.provider(AppointmentMessageManager_Factory.create(entrustRepositoryProvider, prefManagerProvider));
    // Assigned before the panorama repository that captures it.
    this.providePanoramaMapServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePanoramaMapServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    this.panoramaMapRepositoryProvider = DoubleCheck.provider(PanoramaMapRepository_Factory.create(providePanoramaMapServiceProvider, commonRepositoryProvider));
    // Cached service with no root-level repository; StatisticsPhoneTimeService's subcomponent
    // wraps it on each injection.
    this.provideCallPhoneServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCallPhoneServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    this.provideHouseServiceProvider = DoubleCheck.provider(ServiceModule_ProvideHouseServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    // Needs the house service, PrefManager and CommonRepository, all assigned above.
    this.houseRepositoryProvider = DoubleCheck.provider(HouseRepository_Factory.create(provideHouseServiceProvider, prefManagerProvider, commonRepositoryProvider));
    // Unscoped: each of the two WxGzhGuidePresenter builds gets its own WechatMinUtils.
    this.wechatMinUtilsProvider = WechatMinUtils_Factory.create(provideApplicationProvider);
    // Cached; read later by the MessageFragment subcomponent's SheildRepository provider.
    this.provideSheildServiceProvider = DoubleCheck.provider(ServiceModule_ProvideSheildServiceFactory.create(serviceModuleParam, provideRetrofitProvider));
    // Cached filter distinct from the team filter above; only CommonLanguageEditActivity receives
    // it.
    this.provideSensitiveWordFilterProvider = DoubleCheck.provider(ConfigModule_ProvideSensitiveWordFilterFactory.create(configModuleParam));
    // Must be assigned before the repository line that passes this provider twice.
    this.provideMapHouseServiceProvider = ServiceModule_ProvideMapHouseServiceFactory.create(serviceModuleParam, provideRetrofitProvider);
    // Only MapHouseActivity's presenter uses this repository.
    this.mapHouseRepositoryProvider = DoubleCheck.provider(MapHouseRepository_Factory.create(provideMapHouseServiceProvider, provideMapHouseServiceProvider));
  }

  /**
   * The root's only injection point; screens are injected through the subcomponent factories, not
   * through this component directly.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the two fields the constructor path in getIMSendMessageUtil leaves unset, then returns
   * the same object.
   */
  private IMSendMessageUtil injectIMSendMessageUtil(IMSendMessageUtil instance) {
    IMSendMessageUtil_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
    IMSendMessageUtil_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    return instance;
  }

  /**
   * Field injection of the one collaborator; returns the object passed in.
   */
  private CustomerMixPushMessageHandler injectCustomerMixPushMessageHandler(
      CustomerMixPushMessageHandler instance) {
    CustomerMixPushMessageHandler_MembersInjector.injectMNotificationClickUtils(
        instance, notificationClickUtilsProvider.get());
    return instance;
  }

  /**
   * Runs the setters in this order, and a get() on a cached provider may build a whole chain the
   * first time; the first get() here builds PrefManager with SharedPreferences and Gson, and
   * SessionHelper's line brings in the network stack, repositories and push plugins.
   */
  private App injectApp(App instance) {
    // Gives App the dispatching injector holding all 32 screen factories, which is how activities
    // and services later find their subcomponents.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    // First get() of PrefManager happens here when nothing fetched it before; later lines reuse
    // the cached object.
    App_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
    // Builds SessionHelper, which in turn builds most of the graph on this first call.
    App_MembersInjector.injectSessionHelper(instance, sessionHelperProvider.get());
    // The same cached client that Retrofit was built from.
    App_MembersInjector.injectOkHttpClient(instance, provideOkHttpClientProvider.get());
    App_MembersInjector.injectMMemberRepository(instance, memberRepositoryProvider.get());
    // A fresh instance from getIMSendMessageUtil, not from the unscoped provider, so App's copy is
    // shared with no other consumer.
    App_MembersInjector.injectMIMSendMessageUtil(instance, getIMSendMessageUtil());
    App_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
    App_MembersInjector.injectMLoginUtil(instance, loginUtilProvider.get());
    // The same cached object the OkHttp client factory received, so App and the client hold one
    // interceptor.
    App_MembersInjector.injectMHostSelectionInterceptor(
        instance, hostSelectionInterceptorProvider.get());
    App_MembersInjector.injectMGson(instance, provideGsonProvider.get());
    App_MembersInjector.injectMSystemMassageRepository(
        instance, systemMassageRepositoryProvider.get());
    // Cached FileManager; App is its only consumer.
    App_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    App_MembersInjector.injectCommonRepository(instance, commonRepositoryProvider.get());
    App_MembersInjector.injectMImChatRepository(instance, imChatRepositoryProvider.get());
    App_MembersInjector.injectImageManager(instance, imageManagerProvider.get());
    // A new WechatMinUtils made here, not taken from the unscoped provider.
    App_MembersInjector.injectWechatMinUtils(instance, getWechatMinUtils());
    // A new push handler built and field-injected on this call.
    App_MembersInjector.injectMCustomerMixPushMessageHandler(
        instance, getCustomerMixPushMessageHandler());
    // The same cached NotificationClickUtils the push handler just received.
    App_MembersInjector.injectMNotificationClickUtils(
        instance, notificationClickUtilsProvider.get());
    App_MembersInjector.injectEntrustRepository(instance, entrustRepositoryProvider.get());
    App_MembersInjector.injectMAppointmentMessageManager(
        instance, appointmentMessageManagerProvider.get());
    // New instance from getSharedPreferencesUtils, wrapping the cached Context.
    App_MembersInjector.injectMSharedPreferencesUtils(instance, getSharedPreferencesUtils());
    // Built directly from the cached live and common repositories, so each injectApp call creates
    // a new OnLivingViewInjector.
    App_MembersInjector.injectMOnLivingViewInjector(
        instance,
        OnLivingViewInjector_Factory.newInstance(
            liveRepositoryProvider.get(), commonRepositoryProvider.get()));
    return instance;
  }

  /**
   * Holds the one module callers must supply; ApplicationModule and ServiceModule are created by
   * build() itself.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    /**
     * Null until configModule(...) is called; build() checks it.
     */
    private ConfigModule configModule;

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException when configModule(...) was never called, before any component
      // is constructed.
      Preconditions.checkBuilderRequirement(configModule, ConfigModule.class);
      // Creates a new ApplicationModule and ServiceModule on every build, so two components built
      // from one builder share only the ConfigModule object.
      return new DaggerApplicationComponent(new ApplicationModule(), configModule, new ServiceModule());
    }

    @Override
    public Builder configModule(ConfigModule configModule) {
      // A null argument throws NullPointerException here, at the call, rather than later in
      // build(); calling this twice keeps the last module.
      this.configModule = Preconditions.checkNotNull(configModule);
      // Returns this so the call can be chained before build().
      return this;
    }
  }

  /**
   * One of 32 factories; each create() yields a new subcomponent bound to that one activity.
   */
  private final class WebFullTransparentActivitySubcomponentFactory
      implements CommonBuilderModule_MWebFullTransparentActivityInject
          .WebFullTransparentActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_MWebFullTransparentActivityInject
            .WebFullTransparentActivitySubcomponent
        create(WebFullTransparentActivity activity) {
      // Throws NullPointerException for a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new WebFullTransparentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment factory; its subcomponent is the only one whose constructor keeps the target as a
   * provider.
   */
  private final class WebFragmentSubcomponentFactory
      implements CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent.Factory {
    @Override
    public CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent create(WebFragment fragment) {
      // Null fragment is rejected here; the subcomponent then wraps the non-null fragment as an
      // instance provider.
      Preconditions.checkNotNull(fragment);
      return new WebFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Produces the subcomponent that injects through FrameFlutterActivity's injector.
   */
  private final class FrameFlutterActivitySubcomponentFactory
      implements CommonBuilderModule_MFrameFlutterActivityInject.FrameFlutterActivitySubcomponent
          .Factory {
    @Override
    public CommonBuilderModule_MFrameFlutterActivityInject.FrameFlutterActivitySubcomponent create(
        FrameFlutterActivity activity) {
      // Fails fast with NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new FrameFlutterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() builds a new panorama subcomponent, hence a new cached presenter.
   */
  private final class PanoramaMapActivitySubcomponentFactory
      implements CommonBuilderModule_MPanoramaMapActivityInject.PanoramaMapActivitySubcomponent
          .Factory {
    @Override
    public CommonBuilderModule_MPanoramaMapActivityInject.PanoramaMapActivitySubcomponent create(
        PanoramaMapActivity activity) {
      // Null activity is refused before the subcomponent and its presenter provider exist.
      Preconditions.checkNotNull(activity);
      return new PanoramaMapActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless factory; the subcomponent it creates holds no provider fields.
   */
  private final class AVVrKFChatActivitySubcomponentFactory
      implements CommonBuilderModule_MAVVrKFChatActivityInject.AVVrKFChatActivitySubcomponent
          .Factory {
    @Override
    public CommonBuilderModule_MAVVrKFChatActivityInject.AVVrKFChatActivitySubcomponent create(
        AVVrKFChatActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new AVVrKFChatActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a subcomponent with no fields of its own.
   */
  private final class ServiceEvaluationActivitySubcomponentFactory
      implements CommonBuilderModule_MServiceEvaluationActivityInject
          .ServiceEvaluationActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_MServiceEvaluationActivityInject
            .ServiceEvaluationActivitySubcomponent
        create(ServiceEvaluationActivity activity) {
      // Null check precedes construction, as in every factory here.
      Preconditions.checkNotNull(activity);
      return new ServiceEvaluationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Takes a Service instance; dagger.android resolves services through the same class map.
   */
  private final class StatisticsPhoneTimeServiceSubcomponentFactory
      implements CommonBuilderModule_StatisticsPhoneTimeServiceInject
          .StatisticsPhoneTimeServiceSubcomponent.Factory {
    @Override
    public CommonBuilderModule_StatisticsPhoneTimeServiceInject
            .StatisticsPhoneTimeServiceSubcomponent
        create(StatisticsPhoneTimeService service) {
      // A null service is refused with NullPointerException.
      Preconditions.checkNotNull(service);
      return new StatisticsPhoneTimeServiceSubcomponentImpl(service);
    }
  }

  /**
   * Second service factory; its subcomponent injects two shared repositories.
   */
  private final class FloatingVideoServiceSubcomponentFactory
      implements CommonBuilderModule_FloatingVideoServiceInject
          .FloatingVideoServiceSubcomponent.Factory {
    @Override
    public CommonBuilderModule_FloatingVideoServiceInject.FloatingVideoServiceSubcomponent create(
        FloatingVideoService service) {
      // Fails fast on a null service.
      Preconditions.checkNotNull(service);
      return new FloatingVideoServiceSubcomponentImpl(service);
    }
  }

  /**
   * Takes the bottom-sheet dialog; its subcomponent only sets the child injector.
   */
  private final class WebFragmentDialogSubcomponentFactory
      implements CommonBuilderModule_WebFragmentDialogInject.WebFragmentDialogSubcomponent
          .Factory {
    @Override
    public CommonBuilderModule_WebFragmentDialogInject.WebFragmentDialogSubcomponent create(
        WebFragmentDialog dialog) {
      // Null dialog is refused before construction.
      Preconditions.checkNotNull(dialog);
      return new WebFragmentDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Each create() makes a subcomponent with its own cached RechargePresenter.
   */
  private final class RechargeActivitySubcomponentFactory
      implements CommonBuilderModule_RechargeActivityInject.RechargeActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_RechargeActivityInject.RechargeActivitySubcomponent create(
        RechargeActivity activity) {
      Preconditions.checkNotNull(activity);
      // The new subcomponent wires its presenter provider in its constructor.
      return new RechargeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() yields a fresh presenter and adapter pair for that activity.
   */
  private final class LookBigPictureActivitySubcomponentFactory
      implements CommonBuilderModule_LookBigPictureActivityInject.LookBigPictureActivitySubcomponent
          .Factory {
    @Override
    public CommonBuilderModule_LookBigPictureActivityInject.LookBigPictureActivitySubcomponent
        create(LookBigPictureActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new LookBigPictureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() yields a new cached list presenter.
   */
  private final class SelectGoodsOrderListActivitySubcomponentFactory
      implements CommonBuilderModule_SelectGoodsOrderListActivityInject
          .SelectGoodsOrderListActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_SelectGoodsOrderListActivityInject
            .SelectGoodsOrderListActivitySubcomponent
        create(SelectGoodsOrderListActivity activity) {
      // Null activity rejected before construction.
      Preconditions.checkNotNull(activity);
      return new SelectGoodsOrderListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment factory; reached through the hosting activity's fragment injector.
   */
  private final class GoodsOrderListFragmentSubcomponentFactory
      implements CommonBuilderModule_GoodsOrderListFragmentInject.GoodsOrderListFragmentSubcomponent
          .Factory {
    @Override
    public CommonBuilderModule_GoodsOrderListFragmentInject.GoodsOrderListFragmentSubcomponent
        create(GoodsOrderListFragment fragment) {
      // Fails fast on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new GoodsOrderListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Each create() yields a subcomponent with its own cached verify presenter.
   */
  private final class ActionEffectiveVerifyActivitySubcomponentFactory
      implements CommonBuilderModule_ActionEffectiveVerifyActivityInject
          .ActionEffectiveVerifyActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_ActionEffectiveVerifyActivityInject
            .ActionEffectiveVerifyActivitySubcomponent
        create(ActionEffectiveVerifyActivity activity) {
      // Null activity rejected before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ActionEffectiveVerifyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a subcomponent that builds its presenter by field injection on each inject.
   */
  private final class FitmentApplyDialogActivitySubcomponentFactory
      implements CommonBuilderModule_FitmentApplyDialogActivityInject
          .FitmentApplyDialogActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_FitmentApplyDialogActivityInject
            .FitmentApplyDialogActivitySubcomponent
        create(FitmentApplyDialogActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new FitmentApplyDialogActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a subcomponent that builds a new CityListPresenter per inject.
   */
  private final class CityListActivitySubcomponentFactory
      implements CommonBuilderModule_CityListActivityInject.CityListActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_CityListActivityInject.CityListActivitySubcomponent create(
        CityListActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new CityListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() wires eight presenter providers in the new subcomponent's constructor.
   */
  private final class P2PMessageActivitySubcomponentFactory
      implements IMBuilderModule_P2PMessageActivityInject.P2PMessageActivitySubcomponent.Factory {
    @Override
    public IMBuilderModule_P2PMessageActivityInject.P2PMessageActivitySubcomponent create(
        P2PMessageActivity activity) {
      // Fails fast on a null activity before that wiring runs.
      Preconditions.checkNotNull(activity);
      return new P2PMessageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment factory; each create() wires the message presenter and its unscoped helpers anew.
   */
  private final class MessageFragmentSubcomponentFactory
      implements IMBuilderModule_MessageFragmentInject.MessageFragmentSubcomponent.Factory {
    @Override
    public IMBuilderModule_MessageFragmentInject.MessageFragmentSubcomponent create(
        MessageFragment fragment) {
      // Null fragment rejected before construction.
      Preconditions.checkNotNull(fragment);
      return new MessageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Creates a subcomponent with no fields of its own.
   */
  private final class SystemMessageActivitySubcomponentFactory
      implements IMBuilderModule_SystemMessageActivityInject.SystemMessageActivitySubcomponent
          .Factory {
    @Override
    public IMBuilderModule_SystemMessageActivityInject.SystemMessageActivitySubcomponent create(
        SystemMessageActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new SystemMessageActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() gives the activity its own cached adapter and presenter.
   */
  private final class CommonLanguageActivitySubcomponentFactory
      implements IMBuilderModule_CommonLanguageActivityInject.CommonLanguageActivitySubcomponent
          .Factory {
    @Override
    public IMBuilderModule_CommonLanguageActivityInject.CommonLanguageActivitySubcomponent create(
        CommonLanguageActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new CommonLanguageActivitySubcomponentImpl(activity);
    }
  }

  private final class CommonLanguageEditActivitySubcomponentFactory
      implements IMBuilderModule_CommonLanguageEditActivityInject.CommonLanguageEditActivitySubcomponent
          .Factory {
    @Override
    public IMBuilderModule_CommonLanguageEditActivityInject.CommonLanguageEditActivitySubcomponent
        create(CommonLanguageEditActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new CommonLanguageEditActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a subcomponent that builds a new presenter by field injection per inject.
   */
  private final class ImNotificationClickActivitySubcomponentFactory
      implements IMBuilderModule_ImNotificationClickActivityInject.ImNotificationClickActivitySubcomponent
          .Factory {
    @Override
    public IMBuilderModule_ImNotificationClickActivityInject.ImNotificationClickActivitySubcomponent
        create(ImNotificationClickActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new ImNotificationClickActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() caches a LiveRoomPresenter and a WxGzhGuidePresenter for that activity.
   */
  private final class LiveRoomActivitySubcomponentFactory
      implements LiveBuilderModule_LiveRoomActivityInject.LiveRoomActivitySubcomponent.Factory {
    @Override
    public LiveBuilderModule_LiveRoomActivityInject.LiveRoomActivitySubcomponent create(
        LiveRoomActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new LiveRoomActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a subcomponent with no fields of its own.
   */
  private final class LiveFinishActivitySubcomponentFactory
      implements LiveBuilderModule_LiveFinishActivityInject.LiveFinishActivitySubcomponent
          .Factory {
    @Override
    public LiveBuilderModule_LiveFinishActivityInject.LiveFinishActivitySubcomponent create(
        LiveFinishActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new LiveFinishActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Sets the five FrameActivity base fields, then the class's own PrefManager slot with the same
   * cached instance.
   */
  private final class WebFullTransparentActivitySubcomponentImpl
      implements CommonBuilderModule_MWebFullTransparentActivityInject
          .WebFullTransparentActivitySubcomponent {
    /**
     * The activity is received but not kept; inject passes it again, so this object holds no
     * reference to the screen.
     */
    private WebFullTransparentActivitySubcomponentImpl(
        WebFullTransparentActivity webFullTransparentActivityParam) {}

    /**
     * Injector for androidx fragments inside this activity; built from the root map on each call,
     * so it can resolve all 32 keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same root map, typed for platform android.app.Fragment instances.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(WebFullTransparentActivity activity) {
      // dagger.android calls this right after create(); all work happens in the private method.
      injectWebFullTransparentActivity(activity);
    }

    private WebFullTransparentActivity injectWebFullTransparentActivity(
        WebFullTransparentActivity instance) {
      // Base-class fragment injectors are set first; the remaining base fields come from cached
      // root providers.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same PrefManager object as the base-class slot set just above.
      WebFullTransparentActivity_MembersInjector
          .injectMPrefManager(instance, prefManagerProvider.get());
      return instance;
    }
  }

  private final class WebFragmentSubcomponentImpl
      implements CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent {
    /**
     * Holds the injected fragment itself; WebFragmentModule reads it to produce the Fragment
     * provider.
     */
    private Provider<WebFragment> webFragmentProvider;

    /**
     * Cached per subcomponent, so every JSNativeMethods built here sees the same Fragment.
     */
    private Provider<Fragment> fragmentProvider;

    /**
     * Cached per subcomponent; since each injection makes a new subcomponent, each WebFragment
     * gets its own presenter.
     */
    private Provider<WebPresenter> webPresenterProvider;

    /**
     * Cached per subcomponent, built with its own unscoped IMSendMessageUtil.
     */
    private Provider<WebCommonPresenter> webCommonPresenterProvider;

    @SuppressWarnings("unchecked")
    private WebFragmentSubcomponentImpl(final WebFragment webFragmentParam) {
      // Wiring must finish here, before dagger.android calls inject.
      initialize(webFragmentParam);
    }

    /**
     * A new JSNativeMethods per call, constructed with the module-provided Fragment and then
     * field-injected; called once per injection.
     */
    private JSNativeMethods getJSNativeMethods() {
      return injectJSNativeMethods(JSNativeMethods_Factory.newInstance(fragmentProvider.get()));
    }

    /**
     * Presenters first, then the instance provider, then the Fragment provider that captures it;
     * the last two cannot swap or the module factory would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebFragment webFragmentParam) {
      this.webPresenterProvider =
          DoubleCheck.provider(
              WebPresenter_Factory.create(provideGsonProvider, prefManagerProvider));
      // The unscoped IMSendMessageUtil provider means this presenter receives an instance no other
      // consumer holds.
      this.webCommonPresenterProvider =
          DoubleCheck.provider(
              WebCommonPresenter_Factory.create(
                  provideGsonProvider, prefManagerProvider, iMSendMessageUtilProvider));
      // Wraps the fragment; Dagger's InstanceFactory refuses null, and the factory's null check
      // already guarantees the fragment is set.
      this.webFragmentProvider = InstanceFactory.create(webFragmentParam);
      // Cached, so the Fragment is derived once per subcomponent even if several objects ask.
      this.fragmentProvider =
          DoubleCheck.provider(
              WebFragmentModule_ProvideFactory.create(webFragmentProvider));
    }

    @Override
    public void inject(WebFragment fragment) {
      // Entry from dagger.android; delegates to the private member injection.
      injectWebFragment(fragment);
    }

    /**
     * Fills JSNativeMethods' three fields from cached root providers after construction.
     */
    private JSNativeMethods injectJSNativeMethods(JSNativeMethods instance) {
      JSNativeMethods_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      JSNativeMethods_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      JSNativeMethods_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // Presenters go first; they come from the subcomponent's cached providers.
      WebFragment_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
      WebFragment_MembersInjector.injectMWebCommonPresenter(
          instance, webCommonPresenterProvider.get());
      // The Fragment provider is first fetched here, through getJSNativeMethods.
      WebFragment_MembersInjector.injectJsNativeMethods(instance, getJSNativeMethods());
      // Cached ShareUtils, shared with App and other screens.
      WebFragment_MembersInjector.injectShareUtils(instance, shareUtilsProvider.get());
      WebFragment_MembersInjector.injectMImageManager(instance, imageManagerProvider.get());
      // A plain new WebUrlUtils on every injection, from no provider.
      WebFragment_MembersInjector.injectMWebUrlUtils(instance, new WebUrlUtils());
      // Same cached interceptor object held by App and given to the OkHttp client factory.
      WebFragment_MembersInjector.injectMHostSelectionInterceptor(
          instance, hostSelectionInterceptorProvider.get());
      // Same Gson instance as the presenters use.
      WebFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
      WebFragment_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      // A new WechatMinUtils per injection.
      WebFragment_MembersInjector.injectWechatMinUtils(instance, getWechatMinUtils());
      return instance;
    }
  }

  /**
   * Injects through FrameFlutterActivity's member injector, which sets no Gson but adds
   * MemberRepository and SysNoticeSyncUtil.
   */
  private final class FrameFlutterActivitySubcomponentImpl
      implements CommonBuilderModule_MFrameFlutterActivityInject.FrameFlutterActivitySubcomponent {
    /**
     * The activity is not stored; the subcomponent carries only helper methods.
     */
    private FrameFlutterActivitySubcomponentImpl(
        FrameFlutterActivity frameFlutterActivityParam) {}

    /**
     * Built from the root map on each call, so fragments hosted by this activity resolve like any
     * other.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same root map, for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(FrameFlutterActivity activity) {
      injectFrameFlutterActivity(activity);
    }

    private FrameFlutterActivity injectFrameFlutterActivity(FrameFlutterActivity instance) {
      // Base-class injectors first, then four cached root objects.
      FrameFlutterActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameFlutterActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameFlutterActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameFlutterActivity_MembersInjector.injectMMemberRepository(
          instance, memberRepositoryProvider.get());
      FrameFlutterActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      // First get() of SysNoticeSyncUtil here builds the IM chat chain if nothing built it before.
      FrameFlutterActivity_MembersInjector.injectMSysNoticeSyncUtil(
          instance, sysNoticeSyncUtilProvider.get());
      return instance;
    }
  }

  private final class PanoramaMapActivitySubcomponentImpl
      implements CommonBuilderModule_MPanoramaMapActivityInject.PanoramaMapActivitySubcomponent {
    /**
     * Cached per subcomponent, so one presenter per injected activity.
     */
    private Provider<PanoramaMapPresenter> panoramaMapPresenterProvider;

    @SuppressWarnings("unchecked")
    private PanoramaMapActivitySubcomponentImpl(PanoramaMapActivity panoramaMapActivityParam) {
      initialize(panoramaMapActivityParam);
    }

    /**
     * Fresh injector over the root map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map, platform fragment type.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PanoramaMapActivity panoramaMapActivityParam) {
      // Presenter built from Gson and the cached panorama repository; its first get() also builds
      // Retrofit if needed.
      this.panoramaMapPresenterProvider =
          DoubleCheck.provider(
              PanoramaMapPresenter_Factory.create(
                  provideGsonProvider, panoramaMapRepositoryProvider));
    }

    @Override
    public void inject(PanoramaMapActivity activity) {
      injectPanoramaMapActivity(activity);
    }

    private PanoramaMapActivity injectPanoramaMapActivity(PanoramaMapActivity instance) {
      // Base-class fields first, shared by every FrameActivity screen.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // The presenter is fetched once here, so the DoubleCheck wrapper is the only place it is
      // held apart from the activity.
      PanoramaMapActivity_MembersInjector.injectPresenter(
          instance, panoramaMapPresenterProvider.get());
      return instance;
    }
  }

  /**
   * No fields: every value comes from root providers.
   */
  private final class AVVrKFChatActivitySubcomponentImpl
      implements CommonBuilderModule_MAVVrKFChatActivityInject.AVVrKFChatActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private AVVrKFChatActivitySubcomponentImpl(AVVrKFChatActivity aVVrKFChatActivityParam) {}

    /**
     * Fresh injector over the root map per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map, platform fragment type.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(AVVrKFChatActivity activity) {
      injectAVVrKFChatActivity(activity);
    }

    private AVVrKFChatActivity injectAVVrKFChatActivity(AVVrKFChatActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same cached SessionHelper as App and the IM fragments.
      AVVrKFChatActivity_MembersInjector.injectMSessionHelper(instance, sessionHelperProvider.get());
      // Same cached repository object as the base-class slot above.
      AVVrKFChatActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * No fields; sets three repositories on top of the base-class ones.
   */
  private final class ServiceEvaluationActivitySubcomponentImpl
      implements CommonBuilderModule_MServiceEvaluationActivityInject
          .ServiceEvaluationActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private ServiceEvaluationActivitySubcomponentImpl(
        ServiceEvaluationActivity serviceEvaluationActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ServiceEvaluationActivity activity) {
      injectServiceEvaluationActivity(activity);
    }

    private ServiceEvaluationActivity injectServiceEvaluationActivity(
        ServiceEvaluationActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same cached CommonRepository as the base slot.
      ServiceEvaluationActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      ServiceEvaluationActivity_MembersInjector.injectMImChatRepository(
          instance, imChatRepositoryProvider.get());
      // Cached MemberRepository; fetching it may build the sync and chat chain beneath it.
      ServiceEvaluationActivity_MembersInjector.injectMMemberRepository(
          instance, memberRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Service target, so there are no fragment injectors here.
   */
  private final class StatisticsPhoneTimeServiceSubcomponentImpl
      implements CommonBuilderModule_StatisticsPhoneTimeServiceInject
          .StatisticsPhoneTimeServiceSubcomponent {
    /**
     * Service not stored.
     */
    private StatisticsPhoneTimeServiceSubcomponentImpl(
        StatisticsPhoneTimeService statisticsPhoneTimeServiceParam) {}

    /**
     * A new repository per call, wrapped around the one cached CallPhoneService.
     */
    private CallPhoneRepository getCallPhoneRepository() {
      return new CallPhoneRepository(provideCallPhoneServiceProvider.get());
    }

    @Override
    public void inject(StatisticsPhoneTimeService service) {
      // Entry from dagger.android for services.
      injectStatisticsPhoneTimeService(service);
    }

    private StatisticsPhoneTimeService injectStatisticsPhoneTimeService(
        StatisticsPhoneTimeService instance) {
      // Each injection gives the service a fresh CallPhoneRepository.
      StatisticsPhoneTimeService_MembersInjector.injectRepository(
          instance, getCallPhoneRepository());
      // Cached MemberRepository shared with the rest of the app.
      StatisticsPhoneTimeService_MembersInjector.injectMMemberRepository(
          instance, memberRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Service target with two shared repositories and no fragment injectors.
   */
  private final class FloatingVideoServiceSubcomponentImpl
      implements CommonBuilderModule_FloatingVideoServiceInject.FloatingVideoServiceSubcomponent {
    /**
     * Service not stored.
     */
    private FloatingVideoServiceSubcomponentImpl(
        FloatingVideoService floatingVideoServiceParam) {}

    @Override
    public void inject(FloatingVideoService service) {
      injectFloatingVideoService(service);
    }

    private FloatingVideoService injectFloatingVideoService(FloatingVideoService instance) {
      // Same cached LiveRepository as the live screens.
      FloatingVideoService_MembersInjector.injectLiveRepository(
          instance, liveRepositoryProvider.get());
      FloatingVideoService_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the child fragment injector on the bottom sheet.
   */
  private final class WebFragmentDialogSubcomponentImpl
      implements CommonBuilderModule_WebFragmentDialogInject.WebFragmentDialogSubcomponent {
    /**
     * Dialog not stored.
     */
    private WebFragmentDialogSubcomponentImpl(WebFragmentDialog webFragmentDialogParam) {}

    /**
     * Returns an injector typed for platform android.app.Fragment, built from the root map.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(WebFragmentDialog dialog) {
      injectWebFragmentDialog(dialog);
    }

    private WebFragmentDialog injectWebFragmentDialog(WebFragmentDialog instance) {
      // The bottom sheet's only injected member.
      FrameBottomSheetFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class RechargeActivitySubcomponentImpl
      implements CommonBuilderModule_RechargeActivityInject.RechargeActivitySubcomponent {
    /**
     * Cached per subcomponent, so one presenter per injected activity.
     */
    private Provider<RechargePresenter> rechargePresenterProvider;

    @SuppressWarnings("unchecked")
    private RechargeActivitySubcomponentImpl(RechargeActivity rechargeActivityParam) {
      initialize(rechargeActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RechargeActivity rechargeActivityParam) {
      // Presenter depends only on the shared CommonRepository.
      this.rechargePresenterProvider =
          DoubleCheck.provider(RechargePresenter_Factory.create(commonRepositoryProvider));
    }

    @Override
    public void inject(RechargeActivity activity) {
      injectRechargeActivity(activity);
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // The presenter is created here on its first and only fetch.
      RechargeActivity_MembersInjector.injectMRechargePresenter(
          instance, rechargePresenterProvider.get());
      return instance;
    }
  }

  private final class LookBigPictureActivitySubcomponentImpl
      implements CommonBuilderModule_LookBigPictureActivityInject.LookBigPictureActivitySubcomponent {
    /**
     * Cached per subcomponent; no dependencies.
     */
    private Provider<LookBigPicturePresenter> lookBigPicturePresenterProvider;

    /**
     * Cached per subcomponent; each activity gets its own adapter.
     */
    private Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider;

    @SuppressWarnings("unchecked")
    private LookBigPictureActivitySubcomponentImpl(
        LookBigPictureActivity lookBigPictureActivityParam) {
      initialize(lookBigPictureActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LookBigPictureActivity lookBigPictureActivityParam) {
      // Presenter with no dependencies, still cached per subcomponent.
      this.lookBigPicturePresenterProvider =
          DoubleCheck.provider(LookBigPicturePresenter_Factory.create());
      this.lookBigPictureAdapterProvider =
          DoubleCheck.provider(LookBigPictureAdapter_Factory.create());
    }

    @Override
    public void inject(LookBigPictureActivity activity) {
      injectLookBigPictureActivity(activity);
    }

    private LookBigPictureActivity injectLookBigPictureActivity(LookBigPictureActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Presenter and adapter are independent; their order does not matter.
      LookBigPictureActivity_MembersInjector.injectLookBigPicturePresenter(
          instance, lookBigPicturePresenterProvider.get());
      LookBigPictureActivity_MembersInjector.injectLookBigPictureAdapter(
          instance, lookBigPictureAdapterProvider.get());
      return instance;
    }
  }

  private final class SelectGoodsOrderListActivitySubcomponentImpl
      implements CommonBuilderModule_SelectGoodsOrderListActivityInject
          .SelectGoodsOrderListActivitySubcomponent {
    /**
     * Cached per subcomponent; no dependencies.
     */
    private Provider<SelectGoodsOrderListPresenter> selectGoodsOrderListPresenterProvider;

    @SuppressWarnings("unchecked")
    private SelectGoodsOrderListActivitySubcomponentImpl(
        SelectGoodsOrderListActivity selectGoodsOrderListActivityParam) {
      initialize(selectGoodsOrderListActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final SelectGoodsOrderListActivity selectGoodsOrderListActivityParam) {
      // Presenter with no constructor dependencies.
      this.selectGoodsOrderListPresenterProvider =
          DoubleCheck.provider(SelectGoodsOrderListPresenter_Factory.create());
    }

    @Override
    public void inject(SelectGoodsOrderListActivity activity) {
      injectSelectGoodsOrderListActivity(activity);
    }

    private SelectGoodsOrderListActivity injectSelectGoodsOrderListActivity(
        SelectGoodsOrderListActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      SelectGoodsOrderListActivity_MembersInjector.injectMSelectGoodsOrderListPresenter(
          instance, selectGoodsOrderListPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Fragment target: no fragment injectors of its own, just an adapter and a presenter.
   */
  private final class GoodsOrderListFragmentSubcomponentImpl
      implements CommonBuilderModule_GoodsOrderListFragmentInject.GoodsOrderListFragmentSubcomponent {
    /**
     * Cached per subcomponent, so one adapter per fragment instance.
     */
    private Provider<GoodsOrderAdapter> goodsOrderAdapterProvider;

    private Provider<GoodsOrderListPresenter> goodsOrderListPresenterProvider;

    @SuppressWarnings("unchecked")
    private GoodsOrderListFragmentSubcomponentImpl(
        GoodsOrderListFragment goodsOrderListFragmentParam) {
      initialize(goodsOrderListFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GoodsOrderListFragment goodsOrderListFragmentParam) {
      // Adapter with no dependencies.
      this.goodsOrderAdapterProvider = DoubleCheck.provider(GoodsOrderAdapter_Factory.create());
      // Presenter built from the shared CommonRepository.
      this.goodsOrderListPresenterProvider =
          DoubleCheck.provider(GoodsOrderListPresenter_Factory.create(commonRepositoryProvider));
    }

    @Override
    public void inject(GoodsOrderListFragment fragment) {
      injectGoodsOrderListFragment(fragment);
    }

    private GoodsOrderListFragment injectGoodsOrderListFragment(GoodsOrderListFragment instance) {
      // Adapter and presenter are independent; their order does not matter.
      GoodsOrderListFragment_MembersInjector.injectMAdapter(instance, goodsOrderAdapterProvider.get());
      GoodsOrderListFragment_MembersInjector.injectMGoodsOrderListPresenter(
          instance, goodsOrderListPresenterProvider.get());
      return instance;
    }
  }

  private final class ActionEffectiveVerifyActivitySubcomponentImpl
      implements CommonBuilderModule_ActionEffectiveVerifyActivityInject
          .ActionEffectiveVerifyActivitySubcomponent {
    /**
     * Cached per subcomponent.
     */
    private Provider<ActionEffectiveVerifyPresenter> actionEffectiveVerifyPresenterProvider;

    @SuppressWarnings("unchecked")
    private ActionEffectiveVerifyActivitySubcomponentImpl(
        ActionEffectiveVerifyActivity actionEffectiveVerifyActivityParam) {
      initialize(actionEffectiveVerifyActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ActionEffectiveVerifyActivity actionEffectiveVerifyActivityParam) {
      // The WebUrlUtils factory is created inline and unscoped; the cached presenter fetches it
      // when it is first built.
      this.actionEffectiveVerifyPresenterProvider =
          DoubleCheck.provider(ActionEffectiveVerifyPresenter_Factory.create(WebUrlUtils_Factory.create()));
    }

    @Override
    public void inject(ActionEffectiveVerifyActivity activity) {
      injectActionEffectiveVerifyActivity(activity);
    }

    private ActionEffectiveVerifyActivity injectActionEffectiveVerifyActivity(
        ActionEffectiveVerifyActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      ActionEffectiveVerifyActivity_MembersInjector.injectMActionEffectiveVerifyPresenter(
          instance, actionEffectiveVerifyPresenterProvider.get());
      return instance;
    }
  }

  private final class FitmentApplyDialogActivitySubcomponentImpl
      implements CommonBuilderModule_FitmentApplyDialogActivityInject
          .FitmentApplyDialogActivitySubcomponent {
    /**
     * No fields; the presenter is built by field injection in a helper instead.
     */
    private FitmentApplyDialogActivitySubcomponentImpl(
        FitmentApplyDialogActivity fitmentApplyDialogActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * No-arg construction followed by field injection, so each call makes a new presenter; inject
     * calls it once.
     */
    private FitmentApplyDialogPresenter getFitmentApplyDialogPresenter() {
      return injectFitmentApplyDialogPresenter(FitmentApplyDialogPresenter_Factory.newInstance());
    }

    @Override
    public void inject(FitmentApplyDialogActivity activity) {
      injectFitmentApplyDialogActivity(activity);
    }

    private FitmentApplyDialogPresenter injectFitmentApplyDialogPresenter(
        FitmentApplyDialogPresenter instance) {
      // Fills the presenter's two fields from cached root providers.
      FitmentApplyDialogPresenter_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      FitmentApplyDialogPresenter_MembersInjector.injectMPrefManager(
          instance, prefManagerProvider.get());
      return instance;
    }

    private FitmentApplyDialogActivity injectFitmentApplyDialogActivity(
        FitmentApplyDialogActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // A new presenter from getFitmentApplyDialogPresenter.
      FitmentApplyDialogActivity_MembersInjector.injectPresenter(
          instance, getFitmentApplyDialogPresenter());
      // Same cached repository as the base slot and the presenter.
      FitmentApplyDialogActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * No fields; builds a new presenter by field injection on each inject.
   */
  private final class CityListActivitySubcomponentImpl
      implements CommonBuilderModule_CityListActivityInject.CityListActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private CityListActivitySubcomponentImpl(CityListActivity cityListActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Constructs the presenter with no arguments, then fills its fields.
     */
    private CityListPresenter getCityListPresenter() {
      return injectCityListPresenter(CityListPresenter_Factory.newInstance());
    }

    @Override
    public void inject(CityListActivity activity) {
      injectCityListActivity(activity);
    }

    private CityListPresenter injectCityListPresenter(CityListPresenter instance) {
      // Same cached repository and PrefManager the activity's base fields receive.
      CityListPresenter_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      CityListPresenter_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      return instance;
    }

    private CityListActivity injectCityListActivity(CityListActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // The presenter gets its fields before it is handed to the activity.
      CityListActivity_MembersInjector.injectPresenter(instance, getCityListPresenter());
      return instance;
    }
  }

  /**
   * Largest screen subcomponent: eight presenters each cached for this subcomponent, plus a new
   * CallUtils per injection.
   */
  private final class P2PMessageActivitySubcomponentImpl
      implements IMBuilderModule_P2PMessageActivityInject.P2PMessageActivitySubcomponent {
    /**
     * Cached per subcomponent, like the seven presenter fields after it.
     */
    private Provider<P2PMessagePresenter> p2PMessagePresenterProvider;

    private Provider<IMAppointmentGuidePresenter> iMAppointmentGuidePresenterProvider;

    private Provider<HideCallPermissionMessagePresenter> hideCallPermissionMessagePresenterProvider;

    private Provider<IMBargainPresenter> iMBargainPresenterProvider;

    private Provider<SysNoticPresenter> sysNoticPresenterProvider;

    private Provider<MallCustomerServiceP2PMessagePresenter>
        mallCustomerServiceP2PMessagePresenterProvider;

    /**
     * Separate from LiveRoomActivity's WxGzhGuidePresenter; each subcomponent builds its own.
     */
    private Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider;

    private Provider<ApplyHouseExplorationPresenter> applyHouseExplorationPresenterProvider;

    @SuppressWarnings("unchecked")
    private P2PMessageActivitySubcomponentImpl(P2PMessageActivity p2PMessageActivityParam) {
      initialize(p2PMessageActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * None of the eight providers captures another subcomponent field, so their order here is
     * free; all depend only on root providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final P2PMessageActivity p2PMessageActivityParam) {
      // Ten root providers; the unscoped IMSendMessageUtil and SharedPreferencesUtils give this
      // presenter instances of its own.
      this.p2PMessagePresenterProvider =
          DoubleCheck.provider(
              P2PMessagePresenter_Factory.create(
                  memberRepositoryProvider,
                  prefManagerProvider,
                  commonRepositoryProvider,
                  iMSendMessageUtilProvider,
                  sharedPreferencesUtilsProvider,
                  imChatRepositoryProvider,
                  provideGsonProvider,
                  liveRepositoryProvider,
                  sysNoticeSyncUtilProvider,
                  entrustRepositoryProvider));
      // Pulls in the entrust, chat, common and house repositories, all cached at the root.
      this.iMAppointmentGuidePresenterProvider =
          DoubleCheck.provider(
              IMAppointmentGuidePresenter_Factory.create(
                  provideGsonProvider,
                  prefManagerProvider,
                  entrustRepositoryProvider,
                  imChatRepositoryProvider,
                  commonRepositoryProvider,
                  houseRepositoryProvider));
      // Depends only on CommonRepository.
      this.hideCallPermissionMessagePresenterProvider =
          DoubleCheck.provider(
              HideCallPermissionMessagePresenter_Factory.create(
                  commonRepositoryProvider));
      // Receives its own IMSendMessageUtil through the unscoped provider.
      this.iMBargainPresenterProvider =
          DoubleCheck.provider(
              IMBargainPresenter_Factory.create(
                  provideGsonProvider,
                  prefManagerProvider,
                  imChatRepositoryProvider,
                  commonRepositoryProvider,
                  houseRepositoryProvider,
                  iMSendMessageUtilProvider));
      // Same inputs as the bargain presenter plus SystemMassageRepository.
      this.sysNoticPresenterProvider =
          DoubleCheck.provider(
              SysNoticPresenter_Factory.create(
                  provideGsonProvider,
                  prefManagerProvider,
                  imChatRepositoryProvider,
                  commonRepositoryProvider,
                  houseRepositoryProvider,
                  iMSendMessageUtilProvider,
                  systemMassageRepositoryProvider));
      // Receives its own IMSendMessageUtil as well.
      this.mallCustomerServiceP2PMessagePresenterProvider =
          DoubleCheck.provider(
              MallCustomerServiceP2PMessagePresenter_Factory.create(
                  commonRepositoryProvider, iMSendMessageUtilProvider, provideGsonProvider));
      // Gets its own WechatMinUtils through the unscoped provider.
      this.wxGzhGuidePresenterProvider =
          DoubleCheck.provider(
              WxGzhGuidePresenter_Factory.create(
                  liveRepositoryProvider, commonRepositoryProvider, wechatMinUtilsProvider));
      // Built from Gson and EntrustRepository.
      this.applyHouseExplorationPresenterProvider =
          DoubleCheck.provider(
              ApplyHouseExplorationPresenter_Factory.create(
                  provideGsonProvider, entrustRepositoryProvider));
    }

    @Override
    public void inject(P2PMessageActivity activity) {
      injectP2PMessageActivity(activity);
    }

    private P2PMessageActivity injectP2PMessageActivity(P2PMessageActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Each presenter is created on this, its only fetch.
      P2PMessageActivity_MembersInjector.injectPresenter(
          instance, p2PMessagePresenterProvider.get());
      P2PMessageActivity_MembersInjector.injectMIMAppointmentGuidePresenter(
          instance, iMAppointmentGuidePresenterProvider.get());
      P2PMessageActivity_MembersInjector.injectMHideCallPermissionMessagePresenter(
          instance, hideCallPermissionMessagePresenterProvider.get());
      P2PMessageActivity_MembersInjector.injectImBargainPresenter(
          instance, iMBargainPresenterProvider.get());
      // Same cached repository as the base slot.
      P2PMessageActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      // A new CallUtils per injection, from no provider.
      P2PMessageActivity_MembersInjector.injectMCallUtils(instance, new CallUtils());
      P2PMessageActivity_MembersInjector.injectMMemberRepository(
          instance, memberRepositoryProvider.get());
      // The mServiceNotic slot receives the SysNoticPresenter built above.
      P2PMessageActivity_MembersInjector.injectMServiceNoticPresenter(
          instance, sysNoticPresenterProvider.get());
      P2PMessageActivity_MembersInjector.injectMMallCustomerServiceP2PMessagePresenter(
          instance, mallCustomerServiceP2PMessagePresenterProvider.get());
      P2PMessageActivity_MembersInjector.injectWxGzhGuidePresenter(
          instance, wxGzhGuidePresenterProvider.get());
      P2PMessageActivity_MembersInjector.injectMApplyHouseExplorationPresenter(
          instance, applyHouseExplorationPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Fragment target with no fragment injectors; builds one large presenter.
   */
  private final class MessageFragmentSubcomponentImpl
      implements IMBuilderModule_MessageFragmentInject.MessageFragmentSubcomponent {
    /**
     * Unscoped; the presenter captures it and is the only consumer.
     */
    private Provider<LocationAction> locationActionProvider;

    /**
     * Unscoped; wraps the cached SheildService each time it is fetched.
     */
    private Provider<SheildRepository> sheildRepositoryProvider;

    private Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

    @SuppressWarnings("unchecked")
    private MessageFragmentSubcomponentImpl(MessageFragment messageFragmentParam) {
      initialize(messageFragmentParam);
    }

    /**
     * The two unscoped providers are assigned first because the presenter factory captures them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessageFragment messageFragmentParam) {
      this.locationActionProvider = LocationAction_Factory.create(iMSendMessageUtilProvider);
      this.sheildRepositoryProvider = SheildRepository_Factory.create(provideSheildServiceProvider);
      // Sixteen arguments: six factories created inline and unscoped, plus root providers;
      // PrefManager appears twice and both slots get the same cached object.
      this.messageFragmentPresenterProvider =
          DoubleCheck.provider(
              MessageFragmentPresenter_Factory.create(
                  AitManager_Factory.create(),
                  ImageAction_Factory.create(),
                  CameraAction_Factory.create(),
                  memberRepositoryProvider,
                  commonRepositoryProvider,
                  iMSendMessageUtilProvider,
                  prefManagerProvider,
                  imageManagerProvider,
                  provideTeamSensitiveWordFilterProvider,
                  locationActionProvider,
                  VoiceAction_Factory.create(),
                  NetPhoneAction_Factory.create(),
                  EvaluateAction_Factory.create(),
                  imChatRepositoryProvider,
                  sheildRepositoryProvider,
                  prefManagerProvider));
    }

    @Override
    public void inject(MessageFragment fragment) {
      injectMessageFragment(fragment);
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
      // Presenter first, fetched once per fragment injection.
      MessageFragment_MembersInjector.injectMessageFragmentPresenter(
          instance, messageFragmentPresenterProvider.get());
      // Same cached CommonRepository as elsewhere.
      MessageFragment_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * No fields; sets four root objects on top of the base-class ones.
   */
  private final class SystemMessageActivitySubcomponentImpl
      implements IMBuilderModule_SystemMessageActivityInject.SystemMessageActivitySubcomponent {
    private SystemMessageActivitySubcomponentImpl(
        SystemMessageActivity systemMessageActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SystemMessageActivity activity) {
      injectSystemMessageActivity(activity);
    }

    private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same cached repository App holds.
      SystemMessageActivity_MembersInjector.injectMSystemMassageRepository(
          instance, systemMassageRepositoryProvider.get());
      // Same PrefManager as the base-class slot.
      SystemMessageActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      SystemMessageActivity_MembersInjector.injectMemberRepository(
          instance, memberRepositoryProvider.get());
      // Same CommonRepository as the base-class slot.
      SystemMessageActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      return instance;
    }
  }

  private final class CommonLanguageActivitySubcomponentImpl
      implements IMBuilderModule_CommonLanguageActivityInject.CommonLanguageActivitySubcomponent {
    /**
     * Cached per subcomponent; no dependencies.
     */
    private Provider<IMHelloWordEditAdapter> iMHelloWordEditAdapterProvider;

    /**
     * Cached per subcomponent.
     */
    private Provider<CommonLanguagePresenter> commonLanguagePresenterProvider;

    @SuppressWarnings("unchecked")
    private CommonLanguageActivitySubcomponentImpl(
        CommonLanguageActivity commonLanguageActivityParam) {
      initialize(commonLanguageActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonLanguageActivity commonLanguageActivityParam) {
      // Adapter with no dependencies.
      this.iMHelloWordEditAdapterProvider =
          DoubleCheck.provider(IMHelloWordEditAdapter_Factory.create());
      // Presenter built from the chat and member repositories.
      this.commonLanguagePresenterProvider =
          DoubleCheck.provider(
              CommonLanguagePresenter_Factory.create(imChatRepositoryProvider, memberRepositoryProvider));
    }

    @Override
    public void inject(CommonLanguageActivity activity) {
      injectCommonLanguageActivity(activity);
    }

    private CommonLanguageActivity injectCommonLanguageActivity(CommonLanguageActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      CommonLanguageActivity_MembersInjector.injectAdapter(
          instance, iMHelloWordEditAdapterProvider.get());
      CommonLanguageActivity_MembersInjector.injectPresenter(
          instance, commonLanguagePresenterProvider.get());
      return instance;
    }
  }

  /**
   * No fields; every member comes from root providers.
   */
  private final class CommonLanguageEditActivitySubcomponentImpl
      implements IMBuilderModule_CommonLanguageEditActivityInject.CommonLanguageEditActivitySubcomponent {
    private CommonLanguageEditActivitySubcomponentImpl(
        CommonLanguageEditActivity commonLanguageEditActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(CommonLanguageEditActivity activity) {
      injectCommonLanguageEditActivity(activity);
    }

    private CommonLanguageEditActivity injectCommonLanguageEditActivity(
        CommonLanguageEditActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // The repository slot receives ImChatRepository.
      CommonLanguageEditActivity_MembersInjector.injectRepository(
          instance, imChatRepositoryProvider.get());
      // The only consumer of the cached SensitiveWordFilter.
      CommonLanguageEditActivity_MembersInjector.injectMSensitiveWordFilter(
          instance, provideSensitiveWordFilterProvider.get());
      // Same CommonRepository as the base-class slot.
      CommonLanguageEditActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      CommonLanguageEditActivity_MembersInjector.injectMemberRepository(
          instance, memberRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * No fields; builds a new presenter by field injection on each inject.
   */
  private final class ImNotificationClickActivitySubcomponentImpl
      implements IMBuilderModule_ImNotificationClickActivityInject
          .ImNotificationClickActivitySubcomponent {
    private ImNotificationClickActivitySubcomponentImpl(
        ImNotificationClickActivity imNotificationClickActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * No-arg construction, then field injection; a new presenter per call.
     */
    private ImNotificationClickPresenter getImNotificationClickPresenter() {
      return injectImNotificationClickPresenter(ImNotificationClickPresenter_Factory.newInstance());
    }

    @Override
    public void inject(ImNotificationClickActivity activity) {
      injectImNotificationClickActivity(activity);
    }

    private ImNotificationClickPresenter injectImNotificationClickPresenter(
        ImNotificationClickPresenter instance) {
      // Fills the presenter's repository and notification helper from cached root providers.
      ImNotificationClickPresenter_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      ImNotificationClickPresenter_MembersInjector.injectMNotificationClickUtils(
          instance, notificationClickUtilsProvider.get());
      return instance;
    }

    private ImNotificationClickActivity injectImNotificationClickActivity(
        ImNotificationClickActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same cached SessionHelper as App.
      ImNotificationClickActivity_MembersInjector.injectMSessionHelper(
          instance, sessionHelperProvider.get());
      // A new presenter from getImNotificationClickPresenter.
      ImNotificationClickActivity_MembersInjector.injectMPresenter(
          instance, getImNotificationClickPresenter());
      return instance;
    }
  }

  private final class LiveRoomActivitySubcomponentImpl
      implements LiveBuilderModule_LiveRoomActivityInject.LiveRoomActivitySubcomponent {
    /**
     * Cached per subcomponent, so one presenter per live-room activity.
     */
    private Provider<LiveRoomPresenter> liveRoomPresenterProvider;

    /**
     * Separate from the P2P screen's WxGzhGuidePresenter.
     */
    private Provider<WxGzhGuidePresenter> wxGzhGuidePresenterProvider;

    @SuppressWarnings("unchecked")
    private LiveRoomActivitySubcomponentImpl(LiveRoomActivity liveRoomActivityParam) {
      initialize(liveRoomActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LiveRoomActivity liveRoomActivityParam) {
      // Six root providers; the unscoped SharedPreferencesUtils gives it its own instance.
      this.liveRoomPresenterProvider =
          DoubleCheck.provider(
              LiveRoomPresenter_Factory.create(
                  liveRepositoryProvider,
                  prefManagerProvider,
                  memberRepositoryProvider,
                  commonRepositoryProvider,
                  sessionHelperProvider,
                  sharedPreferencesUtilsProvider));
      // Same inputs as the P2P screen's version, but a separate cached object.
      this.wxGzhGuidePresenterProvider =
          DoubleCheck.provider(
              WxGzhGuidePresenter_Factory.create(
                  liveRepositoryProvider, commonRepositoryProvider, wechatMinUtilsProvider));
    }

    @Override
    public void inject(LiveRoomActivity activity) {
      injectLiveRoomActivity(activity);
    }

    private LiveRoomActivity injectLiveRoomActivity(LiveRoomActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Presenter fetched once here.
      LiveRoomActivity_MembersInjector.injectPresenter(
          instance, liveRoomPresenterProvider.get());
      LiveRoomActivity_MembersInjector.injectLiveRepository(
          instance, liveRepositoryProvider.get());
      // Same Gson object as the base-class slot.
      LiveRoomActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      LiveRoomActivity_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
      // A new WechatMinUtils here, separate from the one inside WxGzhGuidePresenter from the
      // unscoped provider.
      LiveRoomActivity_MembersInjector.injectWechatMinUtils(instance, getWechatMinUtils());
      LiveRoomActivity_MembersInjector.injectWxGzhGuidePresenter(
          instance, wxGzhGuidePresenterProvider.get());
      return instance;
    }
  }

  /**
   * No fields; one extra repository on top of the base-class ones.
   */
  private final class LiveFinishActivitySubcomponentImpl
      implements LiveBuilderModule_LiveFinishActivityInject.LiveFinishActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private LiveFinishActivitySubcomponentImpl(LiveFinishActivity liveFinishActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(LiveFinishActivity activity) {
      injectLiveFinishActivity(activity);
    }

    private LiveFinishActivity injectLiveFinishActivity(LiveFinishActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same cached LiveRepository as the live room.
      LiveFinishActivity_MembersInjector.injectLiveRepository(
          instance, liveRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Launcher factory; a new subcomponent per create().
   */
  private final class SplashActivitySubcomponentFactory
      implements CommonBuilderModule_MSplashActivityInject.SplashActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_MSplashActivityInject.SplashActivitySubcomponent create(SplashActivity activity) {
      // Fails fast on a null activity.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A new subcomponent per create().
   */
  private final class SplashFlutterActivitySubcomponentFactory
      implements CommonBuilderModule_MSplashFlutterActivityInject.SplashFlutterActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_MSplashFlutterActivityInject.SplashFlutterActivitySubcomponent create(SplashFlutterActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new SplashFlutterActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A new subcomponent per create().
   */
  private final class WebActivitySubcomponentFactory
      implements CommonBuilderModule_WebActivityInject.WebActivitySubcomponent.Factory {
    @Override
    public CommonBuilderModule_WebActivityInject.WebActivitySubcomponent create(WebActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new WebActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create() gives the activity its own cached MainPresenter.
   */
  private final class MainActivitySubcomponentFactory
      implements HomeBuilderModule_MainActivityInject.MainActivitySubcomponent.Factory {
    @Override
    public HomeBuilderModule_MainActivityInject.MainActivitySubcomponent create(MainActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A new subcomponent per create().
   */
  private final class TestShareActivitySubcomponentFactory
      implements HomeBuilderModule_TestShareActivityInject.TestShareActivitySubcomponent.Factory {
    @Override
    public HomeBuilderModule_TestShareActivityInject.TestShareActivitySubcomponent create(TestShareActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new TestShareActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment factory; its subcomponent holds no fields.
   */
  private final class IMFragmentSubcomponentFactory
      implements IMBuilderModule_IMFragmentInject.IMFragmentSubcomponent.Factory {
    @Override
    public IMBuilderModule_IMFragmentInject.IMFragmentSubcomponent create(IMFragment fragment) {
      // Null fragment rejected here.
      Preconditions.checkNotNull(fragment);
      return new IMFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fragment factory; each create() caches a new contacts presenter.
   */
  private final class RecentContactsFragmentSubcomponentFactory
      implements IMBuilderModule_RecentContactsFragmentInject.RecentContactsFragmentSubcomponent.Factory {
    @Override
    public IMBuilderModule_RecentContactsFragmentInject.RecentContactsFragmentSubcomponent create(RecentContactsFragment fragment) {
      // Null fragment rejected here.
      Preconditions.checkNotNull(fragment);
      return new RecentContactsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Each create() caches a new map presenter and adapter.
   */
  private final class MapHouseActivitySubcomponentFactory
      implements MapHouseModule_MapHouseActivityInject.MapHouseActivitySubcomponent.Factory {
    @Override
    public MapHouseModule_MapHouseActivityInject.MapHouseActivitySubcomponent create(MapHouseActivity activity) {
      // Null activity rejected here.
      Preconditions.checkNotNull(activity);
      return new MapHouseActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The launcher. Its own mPrefManager and the FrameActivity one are the same cached instance.
   */
  private final class SplashActivitySubcomponentImpl
      implements CommonBuilderModule_MSplashActivityInject.SplashActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private SplashActivitySubcomponentImpl(SplashActivity splashActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      SplashActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same members as FrameFlutterActivitySubcomponentImpl; the subclass declares none of its own.
   */
  private final class SplashFlutterActivitySubcomponentImpl
      implements CommonBuilderModule_MSplashFlutterActivityInject.SplashFlutterActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private SplashFlutterActivitySubcomponentImpl(SplashFlutterActivity splashFlutterActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SplashFlutterActivity activity) {
      injectSplashFlutterActivity(activity);
    }

    private SplashFlutterActivity injectSplashFlutterActivity(SplashFlutterActivity instance) {
      // Uses FrameFlutterActivity's injector, so there is no Gson slot here.
      FrameFlutterActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameFlutterActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameFlutterActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameFlutterActivity_MembersInjector.injectMMemberRepository(
          instance, memberRepositoryProvider.get());
      FrameFlutterActivity_MembersInjector.injectMCommonRepository(
          instance, commonRepositoryProvider.get());
      FrameFlutterActivity_MembersInjector.injectMSysNoticeSyncUtil(
          instance, sysNoticeSyncUtilProvider.get());
      return instance;
    }
  }

  /**
   * Only the FrameActivity members; its WebFragment is injected through the fragment injector set
   * here.
   */
  private final class WebActivitySubcomponentImpl
      implements CommonBuilderModule_WebActivityInject.WebActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private WebActivitySubcomponentImpl(WebActivity webActivityParam) {}

    /**
     * This injector is how a hosted WebFragment reaches its factory in the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(WebActivity activity) {
      injectWebActivity(activity);
    }

    private WebActivity injectWebActivity(WebActivity instance) {
      // Base-class injection is all this subcomponent does.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentImpl
      implements HomeBuilderModule_MainActivityInject.MainActivitySubcomponent {
    /**
     * Cached per subcomponent.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    @SuppressWarnings("unchecked")
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      initialize(mainActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityParam) {
      // Presenter with no constructor dependencies.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      MainActivity_MembersInjector.injectMMainPresenter(instance, mainPresenterProvider.get());
      // Same PrefManager as the base-class slot.
      MainActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      return instance;
    }
  }

  /**
   * No fields; adds ShareUtils to the base-class members.
   */
  private final class TestShareActivitySubcomponentImpl
      implements HomeBuilderModule_TestShareActivityInject.TestShareActivitySubcomponent {
    /**
     * Activity not stored.
     */
    private TestShareActivitySubcomponentImpl(TestShareActivity testShareActivityParam) {}

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(TestShareActivity activity) {
      injectTestShareActivity(activity);
    }

    private TestShareActivity injectTestShareActivity(TestShareActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Same cached ShareUtils as App and WebFragment.
      TestShareActivity_MembersInjector.injectMShareUtils(instance, shareUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Fragment target with no fields and no fragment injectors.
   */
  private final class IMFragmentSubcomponentImpl
      implements IMBuilderModule_IMFragmentInject.IMFragmentSubcomponent {
    /**
     * Fragment not stored.
     */
    private IMFragmentSubcomponentImpl(IMFragment iMFragmentParam) {}

    @Override
    public void inject(IMFragment fragment) {
      injectIMFragment(fragment);
    }

    private IMFragment injectIMFragment(IMFragment instance) {
      // Same cached SessionHelper as App; fetching it may build most of the graph.
      IMFragment_MembersInjector.injectMSessionHelper(instance, sessionHelperProvider.get());
      IMFragment_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      IMFragment_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
      return instance;
    }
  }

  private final class RecentContactsFragmentSubcomponentImpl
      implements IMBuilderModule_RecentContactsFragmentInject.RecentContactsFragmentSubcomponent {
    /**
     * Cached per subcomponent.
     */
    private Provider<RecentContactsPresenter> recentContactsPresenterProvider;

    @SuppressWarnings("unchecked")
    private RecentContactsFragmentSubcomponentImpl(RecentContactsFragment recentContactsFragmentParam) {
      initialize(recentContactsFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecentContactsFragment recentContactsFragmentParam) {
      // Gets its own IMSendMessageUtil through the unscoped provider.
      this.recentContactsPresenterProvider =
          DoubleCheck.provider(
              RecentContactsPresenter_Factory.create(
                  memberRepositoryProvider,
                  prefManagerProvider,
                  iMSendMessageUtilProvider,
                  commonRepositoryProvider));
    }

    @Override
    public void inject(RecentContactsFragment fragment) {
      injectRecentContactsFragment(fragment);
    }

    private RecentContactsFragment injectRecentContactsFragment(RecentContactsFragment instance) {
      // Presenter fetched once here, then SessionHelper from the root.
      RecentContactsFragment_MembersInjector.injectRecentContactsPresenter(
          instance, recentContactsPresenterProvider.get());
      RecentContactsFragment_MembersInjector.injectSessionHelper(
          instance, sessionHelperProvider.get());
      return instance;
    }
  }

  private final class MapHouseActivitySubcomponentImpl
      implements MapHouseModule_MapHouseActivityInject.MapHouseActivitySubcomponent {
    /**
     * Cached per subcomponent.
     */
    private Provider<MapHousePresenter> mapHousePresenterProvider;

    /**
     * Cached per subcomponent; no dependencies.
     */
    private Provider<HouseListAdapter> houseListAdapterProvider;

    @SuppressWarnings("unchecked")
    private MapHouseActivitySubcomponentImpl(MapHouseActivity mapHouseActivityParam) {
      initialize(mapHouseActivityParam);
    }

    /**
     * Fresh injector over the root map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Same map for platform fragments.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFrameworkFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MapHouseActivity mapHouseActivityParam) {
      // The presenter's first get() builds the root-level MapHouseRepository, which then stays
      // cached for later map screens.
      this.mapHousePresenterProvider =
          DoubleCheck.provider(
              MapHousePresenter_Factory.create(mapHouseRepositoryProvider, commonRepositoryProvider));
      // Adapter with no dependencies.
      this.houseListAdapterProvider = DoubleCheck.provider(HouseListAdapter_Factory.create());
    }

    @Override
    public void inject(MapHouseActivity activity) {
      injectMapHouseActivity(activity);
    }

    private MapHouseActivity injectMapHouseActivity(MapHouseActivity instance) {
      // Base-class injection first.
      FrameActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFrameworkFragment());
      FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryProvider.get());
      FrameActivity_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
      FrameActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      // Presenter and adapter are independent; their order does not matter.
      MapHouseActivity_MembersInjector.injectMapHousePresenter(
          instance, mapHousePresenterProvider.get());
      MapHouseActivity_MembersInjector.injectHouseListAdapter(
          instance, houseListAdapterProvider.get());
      return instance;
    }
  }
}
