/*
 * Registers SelectGoodsOrderListActivity for dagger.android injection. Its subcomponent factory
 * enters the class-keyed AndroidInjector map, and the injector creates one subcomponent per
 * activity instance from it.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.SelectGoodsOrderListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommonBuilderModule_SelectGoodsOrderListActivityInject.SelectGoodsOrderListActivitySubcomponent.class)
public abstract class CommonBuilderModule_SelectGoodsOrderListActivityInject {
  private CommonBuilderModule_SelectGoodsOrderListActivityInject() {}

  /**
   * Contributing the same activity class from another module would clash on this key at build
   * time.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectGoodsOrderListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGoodsOrderListActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface SelectGoodsOrderListActivitySubcomponent extends AndroidInjector<SelectGoodsOrderListActivity> {
    /**
     * Receives the activity when creating the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectGoodsOrderListActivity> {}
  }
}
