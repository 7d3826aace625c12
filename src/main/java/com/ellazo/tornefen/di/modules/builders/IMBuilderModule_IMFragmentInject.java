/*
 * Registers IMFragment for Dagger Android injection. Its subcomponent factory is bound into the
 * AndroidInjector factory map under the IMFragment class key. Although the target is a fragment,
 * the subcomponent carries the activity scope annotation, so scoped bindings live as long as each
 * fragment's subcomponent.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.fragment.IMFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = IMBuilderModule_IMFragmentInject.IMFragmentSubcomponent.class)
public abstract class IMBuilderModule_IMFragmentInject {
  private IMBuilderModule_IMFragmentInject() {}

  @Binds
  @IntoMap
  @ClassKey(IMFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IMFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface IMFragmentSubcomponent extends AndroidInjector<IMFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IMFragment> {}
  }
}
