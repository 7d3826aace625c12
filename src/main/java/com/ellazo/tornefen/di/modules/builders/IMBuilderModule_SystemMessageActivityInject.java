/*
 * Makes SystemMessageActivity injectable through Dagger's Android injector. Its class key selects
 * this subcomponent factory, and each created subcomponent injects one activity instance using
 * bindings from the parent components.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_SystemMessageActivityInject.SystemMessageActivitySubcomponent.class)
public abstract class IMBuilderModule_SystemMessageActivityInject {
  private IMBuilderModule_SystemMessageActivityInject() {}

  /**
   * If this module is installed in the same component as another entry keyed by
   * SystemMessageActivity, Dagger rejects the duplicate map key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SystemMessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SystemMessageActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface SystemMessageActivitySubcomponent
      extends AndroidInjector<SystemMessageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemMessageActivity> {}
  }
}
