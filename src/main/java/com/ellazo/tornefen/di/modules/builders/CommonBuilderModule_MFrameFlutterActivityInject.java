/*
 * Connects FrameFlutterActivity to dagger.android. Its subcomponent factory is added to the map of
 * AndroidInjector factories under FrameFlutterActivity.class, and every injection of that activity
 * goes through that factory.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CommonBuilderModule_MFrameFlutterActivityInject
            .FrameFlutterActivitySubcomponent.class)
public abstract class CommonBuilderModule_MFrameFlutterActivityInject {
  /**
   * Never instantiated; Dagger uses the module through its annotations only.
   */
  private CommonBuilderModule_MFrameFlutterActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(FrameFlutterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FrameFlutterActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so only the parent's bindings and the activity itself can be injected.
   */
  @Subcomponent
  @ActivityScope
  public interface FrameFlutterActivitySubcomponent extends AndroidInjector<FrameFlutterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrameFlutterActivity> {}
  }
}
