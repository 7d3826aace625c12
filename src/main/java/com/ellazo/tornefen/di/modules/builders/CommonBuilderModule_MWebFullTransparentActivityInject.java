/*
 * Lets dagger.android inject WebFullTransparentActivity by mapping the activity's class to the
 * factory of a dedicated ActivityScope subcomponent; the injector reads this map at injection
 * time.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 全透明WebView
 */
@Module(
    subcomponents =
        CommonBuilderModule_MWebFullTransparentActivityInject
            .WebFullTransparentActivitySubcomponent.class)
public abstract class CommonBuilderModule_MWebFullTransparentActivityInject {
  /**
   * The module is never instantiated; Dagger reads only its annotations.
   */
  private CommonBuilderModule_MWebFullTransparentActivityInject() {}

  /**
   * The map is keyed by exact class, so another web activity, even a subclass, needs its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WebFullTransparentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFullTransparentActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface WebFullTransparentActivitySubcomponent
      extends AndroidInjector<WebFullTransparentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFullTransparentActivity> {}
  }
}
