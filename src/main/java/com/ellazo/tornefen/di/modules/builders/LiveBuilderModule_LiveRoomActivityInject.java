/*
 * Registers LiveRoomActivity's injector factory in Dagger's class-keyed map. Injecting a room
 * activity creates a fresh subcomponent for that instance, which fills its @Inject members from
 * its parent components' bindings.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveBuilderModule_LiveRoomActivityInject.LiveRoomActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveRoomActivityInject {
  private LiveBuilderModule_LiveRoomActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(LiveRoomActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveRoomActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LiveRoomActivitySubcomponent
      extends AndroidInjector<LiveRoomActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveRoomActivity> {}
  }
}
