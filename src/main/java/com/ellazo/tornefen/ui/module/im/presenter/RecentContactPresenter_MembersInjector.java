/*
 * Fills RecentContactPresenter's three field-injected dependencies: Gson, EntrustRepository and
 * PrefManager. injectMembers takes one value from each provider and passes it to a static setter.
 * Each setter writes the presenter's package-visible field directly, and the presenter factory
 * calls the same setters after it constructs the object.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentContactPresenter_MembersInjector implements MembersInjector<RecentContactPresenter> {
  // One provider per injected field.
  private final Provider<Gson> mGsonProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public RecentContactPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<RecentContactPresenter> create(Provider<Gson> mGsonProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new RecentContactPresenter_MembersInjector(mGsonProvider, mEntrustRepositoryProvider, mPrefManagerProvider);
  }

  // Fills the fields of an existing presenter. Calling it again replaces all three with new
  // provider values.
  @Override
  public void injectMembers(RecentContactPresenter instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  // Writing the field directly requires the field to be non-private and this class to be in the
  // presenter's package.
  public static void injectMGson(RecentContactPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMEntrustRepository(RecentContactPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMPrefManager(RecentContactPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
