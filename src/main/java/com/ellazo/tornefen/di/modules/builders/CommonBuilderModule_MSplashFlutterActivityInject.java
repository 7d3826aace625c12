package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.SplashFlutterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module to allow subcomponent usage. */
@Module(subcomponents = CommonBuilderModule_MSplashFlutterActivityInject.SplashFlutterActivitySubcomponent.class)
public abstract class CommonBuilderModule_MSplashFlutterActivityInject {

  /** Binds factory to this key. */
  @Binds
  @IntoMap
  @ClassKey(SplashFlutterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFlutterActivitySubcomponent.Factory builder);

  /** This sub component is injected by this module. */
  @ActivityScope
  @Subcomponent
  public interface SplashFlutterActivitySubcomponent extends AndroidInjector<SplashFlutterActivity> {

    /** Factory to create sub component. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFlutterActivity> {}
  }

  /**
   * Never instantiated. Dagger reads only the abstract binding, which puts the subcomponent
   * factory into the injector map under SplashFlutterActivity.class.
   */
  private CommonBuilderModule_MSplashFlutterActivityInject() {}
}
