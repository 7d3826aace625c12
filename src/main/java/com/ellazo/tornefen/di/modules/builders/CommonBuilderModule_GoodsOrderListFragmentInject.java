/*
 * Registers GoodsOrderListFragment for dagger.android injection. Its subcomponent factory goes
 * into the class-keyed AndroidInjector map, and the fragment's injector uses it to build one
 * subcomponent per fragment instance.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.fragment.GoodsOrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_GoodsOrderListFragmentInject.GoodsOrderListFragmentSubcomponent.class)
public abstract class CommonBuilderModule_GoodsOrderListFragmentInject {
  private CommonBuilderModule_GoodsOrderListFragmentInject() {}

  /**
   * The fragment's injector resolves this entry by the fragment's concrete class, so a subclass
   * would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(GoodsOrderListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoodsOrderListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface GoodsOrderListFragmentSubcomponent extends AndroidInjector<GoodsOrderListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoodsOrderListFragment> {}
  }
}
