/*
 * Registers MapHouseActivity for Dagger Android injection. An activity-scoped subcomponent is
 * declared, and its factory is bound into the AndroidInjector factory map under the
 * MapHouseActivity class key, so the dispatching injector builds one subcomponent per
 * MapHouseActivity it injects.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.maphouse.activity.MapHouseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = MapHouseModule_MapHouseActivityInject.MapHouseActivitySubcomponent.class
)
public abstract class MapHouseModule_MapHouseActivityInject {
  private MapHouseModule_MapHouseActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(MapHouseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapHouseActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface MapHouseActivitySubcomponent extends AndroidInjector<MapHouseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapHouseActivity> {}
  }
}
