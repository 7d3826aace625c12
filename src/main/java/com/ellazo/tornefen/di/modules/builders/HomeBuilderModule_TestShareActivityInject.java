/*
 * Registers TestShareActivity for Dagger Android injection by declaring an activity-scoped
 * subcomponent and binding its factory into the AndroidInjector factory map under the
 * TestShareActivity class key. When a TestShareActivity is injected, the dispatching injector
 * looks up this factory by class and creates a subcomponent for that instance.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = HomeBuilderModule_TestShareActivityInject.TestShareActivitySubcomponent.class
)
public abstract class HomeBuilderModule_TestShareActivityInject {
  private HomeBuilderModule_TestShareActivityInject() {}

  @Binds
  @IntoMap
  @ClassKey(TestShareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestShareActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TestShareActivitySubcomponent extends AndroidInjector<TestShareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestShareActivity> {}
  }
}
