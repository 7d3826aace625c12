/*
 * Declares an activity-scoped Dagger Android injector for MapHouseActivity, keyed by the method's
 * return type.
 */
package com.ellazo.tornefen.di.modules.builders;

import com.ellazo.tornefen.di.ActivityScope;
import com.ellazo.tornefen.ui.module.maphouse.activity.MapHouseActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MapHouseModule {

  @ActivityScope
  @ContributesAndroidInjector()
  abstract MapHouseActivity mapHouseActivityInject();
}
