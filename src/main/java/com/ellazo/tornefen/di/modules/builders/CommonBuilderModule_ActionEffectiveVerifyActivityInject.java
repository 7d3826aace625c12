/*
 * Lets dagger.android inject ActionEffectiveVerifyActivity. The @Binds method puts this module's
 * subcomponent factory into the multibound map keyed by the activity's class. The injector later
 * finds the factory there and builds the subcomponent around the activity.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.ActionEffectiveVerifyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        CommonBuilderModule_ActionEffectiveVerifyActivityInject
            .ActionEffectiveVerifyActivitySubcomponent.class)
public abstract class CommonBuilderModule_ActionEffectiveVerifyActivityInject {
  private CommonBuilderModule_ActionEffectiveVerifyActivityInject() {}

  /**
   * A second entry with the same ClassKey would be a duplicate map key and fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ActionEffectiveVerifyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionEffectiveVerifyActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ActionEffectiveVerifyActivitySubcomponent
      extends AndroidInjector<ActionEffectiveVerifyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionEffectiveVerifyActivity> {}
  }
}
