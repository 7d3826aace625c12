/*
 * Registers WebActivity for Dagger Android injection. An activity-scoped subcomponent is declared,
 * and its factory is bound into the AndroidInjector factory map under the WebActivity class key,
 * so an injector keyed by class can build one subcomponent per WebActivity instance it injects.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_WebActivityInject.WebActivitySubcomponent.class)
public abstract class CommonBuilderModule_WebActivityInject {
  private CommonBuilderModule_WebActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(WebActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebActivity> {}
  }
}
