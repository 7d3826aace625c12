/*
 * Registers ImNotificationClickActivity with Dagger's Android injection. When that activity asks
 * to be injected, the dispatching injector looks up its class in the factory map and calls this
 * factory's create with the instance, and the resulting subcomponent injects it.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.ImNotificationClickActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_ImNotificationClickActivityInject.ImNotificationClickActivitySubcomponent.class)
public abstract class IMBuilderModule_ImNotificationClickActivityInject {
  /**
   * The module only holds declarations, and the private constructor keeps it from being
   * instantiated.
   */
  private IMBuilderModule_ImNotificationClickActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(ImNotificationClickActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImNotificationClickActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ImNotificationClickActivitySubcomponent
      extends AndroidInjector<ImNotificationClickActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImNotificationClickActivity> {}
  }
}
