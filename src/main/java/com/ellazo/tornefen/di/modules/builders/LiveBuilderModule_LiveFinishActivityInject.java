/*
 * Registers LiveFinishActivity's injector factory in Dagger's class-keyed map, so the dispatching
 * injector can create one @ActivityScope subcomponent per finish activity and inject its @Inject
 * members.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.live.activity.LiveFinishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LiveBuilderModule_LiveFinishActivityInject.LiveFinishActivitySubcomponent.class)
public abstract class LiveBuilderModule_LiveFinishActivityInject {
  private LiveBuilderModule_LiveFinishActivityInject() {}

  /**
   * The wildcard factory type lets entries for different classes share one map, and the class key,
   * not the value type, picks the entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveFinishActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveFinishActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LiveFinishActivitySubcomponent
      extends AndroidInjector<LiveFinishActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveFinishActivity> {}
  }
}
