/*
 * Gives AVVrKFChatActivity a dagger.android injector. The activity's class keys an entry in the
 * AndroidInjector factory map, and the factory stored there creates the subcomponent that fills
 * the activity's injected members.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.im.activity.AVVrKFChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 客服
 */
@Module(
    subcomponents =
        CommonBuilderModule_MAVVrKFChatActivityInject
            .AVVrKFChatActivitySubcomponent.class)
public abstract class CommonBuilderModule_MAVVrKFChatActivityInject {
  private CommonBuilderModule_MAVVrKFChatActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(AVVrKFChatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AVVrKFChatActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface AVVrKFChatActivitySubcomponent extends AndroidInjector<AVVrKFChatActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AVVrKFChatActivity> {}
  }
}
