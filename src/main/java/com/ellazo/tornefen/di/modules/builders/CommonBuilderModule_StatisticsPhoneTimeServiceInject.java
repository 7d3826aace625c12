/*
 * Lets dagger.android inject StatisticsPhoneTimeService. The service's class keys the factory of a
 * dedicated subcomponent in the same AndroidInjector map used by the activities and fragments.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.service.StatisticsPhoneTimeService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_StatisticsPhoneTimeServiceInject.StatisticsPhoneTimeServiceSubcomponent.class)
public abstract class CommonBuilderModule_StatisticsPhoneTimeServiceInject {
  private CommonBuilderModule_StatisticsPhoneTimeServiceInject() {}

  @Binds
  @IntoMap
  @ClassKey(StatisticsPhoneTimeService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatisticsPhoneTimeServiceSubcomponent.Factory builder);

  /**
   * Although annotated ActivityScope, this graph belongs to one service injection; scoped objects
   * live as long as the subcomponent the injector creates for it.
   */
  @Subcomponent
  @ActivityScope
  public interface StatisticsPhoneTimeServiceSubcomponent extends AndroidInjector<StatisticsPhoneTimeService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StatisticsPhoneTimeService> {}
  }
}
