/*
 * Registers CityListActivity with dagger.android by binding its subcomponent factory into the
 * class-keyed AndroidInjector map; each injection looks up the exact runtime class there.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.CityListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_CityListActivityInject.CityListActivitySubcomponent.class)
public abstract class CommonBuilderModule_CityListActivityInject {
  private CommonBuilderModule_CityListActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(CityListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityListActivitySubcomponent.Factory builder);

  /**
   * Each injection call builds a fresh subcomponent, so ActivityScope objects live only as long as
   * that one activity's graph.
   */
  @Subcomponent
  @ActivityScope
  public interface CityListActivitySubcomponent extends AndroidInjector<CityListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CityListActivity> {}
  }
}
