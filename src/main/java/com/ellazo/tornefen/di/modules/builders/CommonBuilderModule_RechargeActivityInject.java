/*
 * Makes RechargeActivity injectable through dagger.android by putting its subcomponent factory
 * into the AndroidInjector map under RechargeActivity.class.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 充值
 */
@Module(
    subcomponents =
        CommonBuilderModule_RechargeActivityInject
            .RechargeActivitySubcomponent.class)
public abstract class CommonBuilderModule_RechargeActivityInject {
  private CommonBuilderModule_RechargeActivityInject() {}

  /**
   * The lookup for this entry uses the exact runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(RechargeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RechargeActivitySubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules of its own, so RechargeActivity can only receive bindings
   * visible in the parent component plus the activity instance.
   */
  @Subcomponent
  @ActivityScope
  public interface RechargeActivitySubcomponent extends AndroidInjector<RechargeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RechargeActivity> {}
  }
}
