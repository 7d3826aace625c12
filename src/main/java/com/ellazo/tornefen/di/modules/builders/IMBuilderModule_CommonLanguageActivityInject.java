/*
 * Makes CommonLanguageActivity injectable. A map entry keyed by its class hands Dagger's
 * dispatching injector the factory of a subcomponent with no modules of its own, so the activity
 * is injected from its parent components' bindings and from @Inject constructors.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.CommonLanguageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_CommonLanguageActivityInject.CommonLanguageActivitySubcomponent.class)
public abstract class IMBuilderModule_CommonLanguageActivityInject {
  private IMBuilderModule_CommonLanguageActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(CommonLanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommonLanguageActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CommonLanguageActivitySubcomponent
      extends AndroidInjector<CommonLanguageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonLanguageActivity> {}
  }
}
