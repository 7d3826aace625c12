/*
 * Registers FrameActivity for member injection through Dagger Android: the module declares an
 * activity-scoped subcomponent and binds that subcomponent's factory into the map of
 * AndroidInjector factories under the FrameActivity class key. A dispatching injector can then
 * look up the factory by class and build a subcomponent for each FrameActivity it injects.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.frame.FrameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_FrameActivityInject.FrameActivitySubcomponent.class)
public abstract class CommonBuilderModule_FrameActivityInject {
  /**
   * The private constructor keeps the module from being instantiated, since only its annotations
   * are read.
   */
  private CommonBuilderModule_FrameActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(FrameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FrameActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface FrameActivitySubcomponent extends AndroidInjector<FrameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrameActivity> {}
  }
}
