/*
 * Registers ServiceEvaluationActivity with dagger.android. Its subcomponent factory is bound into
 * the class-keyed AndroidInjector map, and the injector builds that subcomponent around the
 * activity when injection is requested.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.ServiceEvaluationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 评价
 */
@Module(
    subcomponents =
        CommonBuilderModule_MServiceEvaluationActivityInject
            .ServiceEvaluationActivitySubcomponent.class)
public abstract class CommonBuilderModule_MServiceEvaluationActivityInject {
  private CommonBuilderModule_MServiceEvaluationActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(ServiceEvaluationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServiceEvaluationActivitySubcomponent.Factory builder);

  /**
   * A new graph is built per activity instance, so ActivityScope objects are not shared across two
   * instances.
   */
  @Subcomponent
  @ActivityScope
  public interface ServiceEvaluationActivitySubcomponent
      extends AndroidInjector<ServiceEvaluationActivity> {
    /**
     * create takes the activity as its seed instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceEvaluationActivity> {}
  }
}
