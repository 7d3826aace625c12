/*
 * Registers RecentContactsFragment for Dagger Android injection by binding its subcomponent
 * factory into the AndroidInjector factory map under that fragment's class key. The subcomponent
 * carries the activity scope annotation even though its target is a fragment, so any scoped
 * binding is shared only within one fragment instance's subcomponent.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.fragment.RecentContactsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = IMBuilderModule_RecentContactsFragmentInject.RecentContactsFragmentSubcomponent.class
)
public abstract class IMBuilderModule_RecentContactsFragmentInject {
  private IMBuilderModule_RecentContactsFragmentInject() {}

  @Binds
  @IntoMap
  @ClassKey(RecentContactsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecentContactsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface RecentContactsFragmentSubcomponent
      extends AndroidInjector<RecentContactsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentContactsFragment> {}
  }
}
