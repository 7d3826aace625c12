/*
 * Lets Dagger's dispatching injector inject WebFragment. The entry keyed by WebFragment's class
 * maps to a subcomponent factory, and each created subcomponent, which also installs
 * WebFragmentModule, injects one fragment's @Inject members.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.di.modules.provider.WebFragmentModule;
import com.ellazo.tornefen.ui.module.common.fragment.WebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_WebFragmentInject.WebFragmentSubcomponent.class)
public abstract class CommonBuilderModule_WebFragmentInject {
  private CommonBuilderModule_WebFragmentInject() {}

  @Binds
  @IntoMap
  @ClassKey(WebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {
      WebFragmentModule.class
  })
  public interface WebFragmentSubcomponent
      extends AndroidInjector<WebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebFragment> {}
  }
}
