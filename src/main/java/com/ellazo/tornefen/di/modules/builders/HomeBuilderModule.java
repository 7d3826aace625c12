/*
 * Declares activity-scoped Dagger Android injectors for TestShareActivity and MainActivity, where
 * each abstract method stands for one subcomponent keyed by the class it returns.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.home.activity.MainActivity;
import com.ellazo.tornefen.ui.module.home.activity.TestShareActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeBuilderModule {
  @ActivityScope
  @ContributesAndroidInjector
  abstract TestShareActivity testShareActivityInject();

  @ActivityScope
  @ContributesAndroidInjector
  abstract MainActivity mainActivityInject();
}
