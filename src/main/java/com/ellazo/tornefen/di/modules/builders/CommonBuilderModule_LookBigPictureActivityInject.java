/*
 * Binds LookBigPictureActivity's subcomponent factory into the class-keyed AndroidInjector map, so
 * dagger.android can inject the activity when it requests injection.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.common.activity.LookBigPictureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 页面大图查看页面
 */
@Module(
    subcomponents =
        CommonBuilderModule_LookBigPictureActivityInject
            .LookBigPictureActivitySubcomponent.class)
public abstract class CommonBuilderModule_LookBigPictureActivityInject {
  private CommonBuilderModule_LookBigPictureActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(LookBigPictureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LookBigPictureActivitySubcomponent.Factory builder);

  /**
   * The subcomponent inherits every binding of its parent component and adds only the activity
   * instance.
   */
  @Subcomponent
  @ActivityScope
  public interface LookBigPictureActivitySubcomponent
      extends AndroidInjector<LookBigPictureActivity> {
    /**
     * Dagger implements this factory; its create method takes the activity and returns the
     * subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LookBigPictureActivity> {}
  }
}
