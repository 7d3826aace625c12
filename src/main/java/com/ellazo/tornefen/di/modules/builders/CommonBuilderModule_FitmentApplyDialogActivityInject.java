/*
 * Makes FitmentApplyDialogActivity injectable by dagger.android. The subcomponent's factory is
 * bound into the map keyed by the activity's class, and the injector creates the subcomponent from
 * it when the activity asks to be injected.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.FitmentApplyDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = CommonBuilderModule_FitmentApplyDialogActivityInject.FitmentApplyDialogActivitySubcomponent.class)
public abstract class CommonBuilderModule_FitmentApplyDialogActivityInject {
  /**
   * Never instantiated; Dagger reads the module only through its annotations.
   */
  private CommonBuilderModule_FitmentApplyDialogActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(FitmentApplyDialogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitmentApplyDialogActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface FitmentApplyDialogActivitySubcomponent extends AndroidInjector<FitmentApplyDialogActivity> {
    /**
     * create receives the activity itself, which becomes a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitmentApplyDialogActivity> {}
  }
}
