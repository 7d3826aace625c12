/*
 * Declares, through @ContributesAndroidInjector, which activities, fragments and services can be
 * field-injected by dagger.android. For each abstract method, Dagger creates a companion module.
 * That module holds an ActivityScope subcomponent for the returned type and puts the
 * subcomponent's factory into a class-keyed map of AndroidInjector factories. At runtime the
 * injector looks up the target's class in that map, builds the subcomponent and fills the
 * instance. Only WebFragment and SplashActivity install WebFragmentModule into their subcomponent;
 * the others see only the parent component's bindings.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.SplashActivity;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.di.modules.provider.WebFragmentModule;
import com.ellazo.tornefen.service.StatisticsPhoneTimeService;
import com.ellazo.tornefen.ui.module.common.activity.ActionEffectiveVerifyActivity;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.LookBigPictureActivity;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity;
import com.ellazo.tornefen.ui.module.common.activity.SelectGoodsOrderListActivity;
import com.ellazo.tornefen.ui.module.common.activity.ServiceEvaluationActivity;
import com.ellazo.tornefen.ui.module.common.activity.SplashFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFragmentDialog;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.common.fragment.GoodsOrderListFragment;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;
import com.ellazo.tornefen.ui.module.im.activity.AVVrKFChatActivity;
import com.ellazo.tornefen.ui.module.im.activity.CityListActivity;
import com.ellazo.tornefen.ui.module.im.activity.FitmentApplyDialogActivity;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.panoramamap.activity.PanoramaMapActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The contributed factories land in the map that the Android injection modules consume, so a
 * component must include both this module and those modules. Each method name also sets the name
 * of its companion module; mServiceEvaluationActivityInject, for example, becomes
 * CommonBuilderModule_MServiceEvaluationActivityInject, so renaming a method renames that class.
 */
@Module
public abstract class CommonBuilderModule {

    //常见的ActivitySubcomponent或者FragmentSubcomponent统一放在一起

    /**
     * 评价
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ServiceEvaluationActivity mServiceEvaluationActivityInject();

    /**
     * 客服
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract AVVrKFChatActivity mAVVrKFChatActivityInject();

    /**
     * 选择列表
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract SelectGoodsOrderListActivity SelectGoodsOrderListActivityInject();

    /**
     * The annotation names no modules, so the panorama map screen's subcomponent sees only the
     * parent component's bindings plus the activity itself.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract PanoramaMapActivity mPanoramaMapActivityInject();

    /**
     * ActionEffectiveVerifyActivity gets its own ActivityScope subcomponent; objects scoped there
     * last only as long as the subcomponent built for that one injection.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract ActionEffectiveVerifyActivity ActionEffectiveVerifyActivityInject();

    /**
     * 全透明WebView
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WebFullTransparentActivity mWebFullTransparentActivityInject();

    /**
     * A Service is injected through the same class-keyed map; ActivityScope here only names the
     * subcomponent's scope and does not tie it to any Activity lifecycle.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract StatisticsPhoneTimeService statisticsPhoneTimeServiceInject();


//    --------------------------------------WebFragment--------------------------------------------

    /**
     * WebFragment的Binding
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = {WebFragmentModule.class})
    abstract WebFragment webFragmentInject();


    /**
     * Flutter界面Android原生
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract FrameFlutterActivity mFrameFlutterActivityInject();

    /**
     * 充值模块
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract RechargeActivity RechargeActivityInject();

    /**
     * 订单列表
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract GoodsOrderListFragment GoodsOrderListFragmentInject();

    /**
     * 大图显示
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract LookBigPictureActivity LookBigPictureActivityInject();

    /**
     * 装修申请
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract FitmentApplyDialogActivity FitmentApplyDialogActivityInject();


    /**
     * 城市列表
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract CityListActivity CityListActivityInject();

    /**
     * Unlike WebFragment, WebFragmentDialog gets a plain subcomponent, so WebFragmentModule's
     * bindings are not available to it.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract WebFragmentDialog webFragmentDialogInject();


    /**
     * Lookup uses the service's exact runtime class, so a subclass of FloatingVideoService would
     * need its own entry here.
     */
    @ActivityScope
    @ContributesAndroidInjector
    public abstract FloatingVideoService floatingVideoServiceInject();

    /**
     * 启动页
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = {WebFragmentModule.class})
    abstract SplashActivity mSplashActivityInject();

    /**
     * Unlike SplashActivity above, SplashFlutterActivity gets no WebFragmentModule bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract SplashFlutterActivity mSplashFlutterActivityInject();

    /**
     * WebView
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract WebActivity webActivityInject();

}
