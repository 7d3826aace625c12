/*
 * Maps P2PMessageActivity's class to its subcomponent factory in Dagger's injector map. Injecting
 * an instance goes through that factory's create call, which produces a subcomponent that fills
 * the activity's @Inject members.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.P2PMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_P2PMessageActivityInject.P2PMessageActivitySubcomponent.class)
public abstract class IMBuilderModule_P2PMessageActivityInject {
  private IMBuilderModule_P2PMessageActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(P2PMessageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      P2PMessageActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface P2PMessageActivitySubcomponent
      extends AndroidInjector<P2PMessageActivity> {
    /**
     * The factory takes the activity instance itself, and Dagger then makes that instance
     * available as a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2PMessageActivity> {}
  }
}
