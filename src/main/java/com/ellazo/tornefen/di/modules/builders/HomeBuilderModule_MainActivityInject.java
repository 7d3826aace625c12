/*
 * Registers MainActivity for Dagger Android injection. The module declares an activity-scoped
 * subcomponent and binds that subcomponent's factory into the AndroidInjector factory map under
 * the MainActivity key, so class-based dispatch can build a subcomponent for each MainActivity
 * instance it injects.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.home.activity.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeBuilderModule_MainActivityInject.MainActivitySubcomponent.class)
public abstract class HomeBuilderModule_MainActivityInject {
  private HomeBuilderModule_MainActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
