/*
 * Hooks FloatingVideoService into dagger.android injection through the same class-keyed factory
 * map as the activities; the entry is found by the service's exact class.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_FloatingVideoServiceInject.FloatingVideoServiceSubcomponent.class)
public abstract class CommonBuilderModule_FloatingVideoServiceInject {
  private CommonBuilderModule_FloatingVideoServiceInject() {}

  @Binds
  @IntoMap
  @ClassKey(FloatingVideoService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FloatingVideoServiceSubcomponent.Factory builder);

  /**
   * ActivityScope is only the subcomponent's scope annotation here; the graph lives for one
   * injection of the service, not for an activity.
   */
  @Subcomponent
  @ActivityScope
  public interface FloatingVideoServiceSubcomponent extends AndroidInjector<FloatingVideoService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FloatingVideoService> {}
  }
}
