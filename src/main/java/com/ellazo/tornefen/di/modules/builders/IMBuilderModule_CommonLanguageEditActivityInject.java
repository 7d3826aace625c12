/*
 * Binds CommonLanguageEditActivity's injector factory into Dagger's class-keyed factory map. The
 * dispatching injector can then create a dedicated subcomponent for each edit activity and inject
 * its @Inject fields and methods.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_CommonLanguageEditActivityInject.CommonLanguageEditActivitySubcomponent.class)
public abstract class IMBuilderModule_CommonLanguageEditActivityInject {
  private IMBuilderModule_CommonLanguageEditActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(CommonLanguageEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonLanguageEditActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CommonLanguageEditActivitySubcomponent
      extends AndroidInjector<CommonLanguageEditActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonLanguageEditActivity> {}
  }
}
