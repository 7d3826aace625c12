/*
 * Fills every injected field of MapHouseActivity from Dagger providers: the five inherited fields
 * through the base class's static setters, then this class's presenter and adapter. The
 * constructor and create only store the seven providers, and nothing is fetched until
 * injectMembers runs. Each run calls get on every provider, so whether the activity gets shared or
 * fresh objects depends on how each provider is scoped.
 */
package com.ellazo.tornefen.ui.module.maphouse.activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.frame.FrameActivity_MembersInjector;
import com.ellazo.tornefen.ui.module.maphouse.adapter.HouseListAdapter;
import com.ellazo.tornefen.ui.module.maphouse.contract.MapHousePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MapHouseActivity_MembersInjector implements MembersInjector<MapHouseActivity> {
  /**
   * One provider per injected field, each read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MapHousePresenter> mapHousePresenterProvider;

  private final Provider<HouseListAdapter> houseListAdapterProvider;

  /**
   * Only stores the providers; no provider is asked for a value here.
   */
  public MapHouseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MapHousePresenter> mapHousePresenterProvider,
      Provider<HouseListAdapter> houseListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mapHousePresenterProvider = mapHousePresenterProvider;
    this.houseListAdapterProvider = houseListAdapterProvider;
  }

  /**
   * Static factory taking the same seven providers in the same order as the constructor.
   */
  public static MembersInjector<MapHouseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<MapHousePresenter> mapHousePresenterProvider,
      Provider<HouseListAdapter> houseListAdapterProvider) {
    return new MapHouseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mapHousePresenterProvider, houseListAdapterProvider);
  }

  @Override
  public void injectMembers(MapHouseActivity instance) {
    // The inherited fields are set first, through the base class's setters, and the two fields
    // declared in MapHouseActivity come after them.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    injectMapHousePresenter(instance, mapHousePresenterProvider.get());
    injectHouseListAdapter(instance, houseListAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because mapHousePresenter has package access; being
   * static, it needs no injector instance.
   */
  public static void injectMapHousePresenter(
      MapHouseActivity instance, MapHousePresenter mapHousePresenter) {
    instance.mapHousePresenter = mapHousePresenter;
  }

  /**
   * Same direct write for the adapter field, which also has package access.
   */
  public static void injectHouseListAdapter(
      MapHouseActivity instance, HouseListAdapter houseListAdapter) {
    instance.houseListAdapter = houseListAdapter;
  }
}
