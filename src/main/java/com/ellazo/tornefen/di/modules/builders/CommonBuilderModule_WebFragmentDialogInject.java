/*
 * Lets Dagger's dispatching injector inject WebFragmentDialog. The map entry keyed by its class
 * points to a subcomponent factory, whose create call builds a fresh subcomponent that then fills
 * the dialog's @Inject members.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.WebFragmentDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_WebFragmentDialogInject.WebFragmentDialogSubcomponent.class)
public abstract class CommonBuilderModule_WebFragmentDialogInject {
  private CommonBuilderModule_WebFragmentDialogInject() {}

  @Binds
  @IntoMap
  @ClassKey(WebFragmentDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentDialogSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface WebFragmentDialogSubcomponent
      extends AndroidInjector<WebFragmentDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragmentDialog> {}
  }
}
