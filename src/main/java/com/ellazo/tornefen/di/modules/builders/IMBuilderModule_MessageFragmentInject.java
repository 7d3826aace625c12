/*
 * Registers MessageFragment with Dagger's Android injection, keyed by its class, so the
 * dispatching injector can build a subcomponent for each fragment instance and inject it.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.fragment.MessageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_MessageFragmentInject.MessageFragmentSubcomponent.class)
public abstract class IMBuilderModule_MessageFragmentInject {
  private IMBuilderModule_MessageFragmentInject() {}

  @Binds
  @IntoMap
  @ClassKey(MessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface MessageFragmentSubcomponent
      extends AndroidInjector<MessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageFragment> {}
  }
}
