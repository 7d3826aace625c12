/*
 * Registers SplashActivity for Dagger Android injection by binding its subcomponent factory into
 * the AndroidInjector factory map under the SplashActivity class key. The activity-scoped
 * subcomponent also installs WebFragmentModule, so that module's bindings are visible only inside
 * each SplashActivity subcomponent graph and not in the parent component.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.SplashActivity;
import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.di.modules.provider.WebFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_MSplashActivityInject.SplashActivitySubcomponent.class)
public abstract class CommonBuilderModule_MSplashActivityInject {
  private CommonBuilderModule_MSplashActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent(modules = WebFragmentModule.class)
  @ActivityScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
