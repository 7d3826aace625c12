/*
 * Adds PanoramaMapActivity to the dagger.android injection map. The activity's class is the key,
 * and the value is the factory for an ActivityScope subcomponent that injects it.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.panoramamap.activity.PanoramaMapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 页面全景
 */
@Module(
    subcomponents =
        CommonBuilderModule_MPanoramaMapActivityInject
            .PanoramaMapActivitySubcomponent.class)
public abstract class CommonBuilderModule_MPanoramaMapActivityInject {
  private CommonBuilderModule_MPanoramaMapActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(PanoramaMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PanoramaMapActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface PanoramaMapActivitySubcomponent extends AndroidInjector<PanoramaMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PanoramaMapActivity> {}
  }
}
