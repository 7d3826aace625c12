/*
 * Fills the two field-injected dependencies of MessageFragmentPresenter, mSheildRepository and
 * mPrefManager. An instance holds one provider for each, and injectMembers asks each provider once
 * and writes the result into the presenter. The static inject methods make the same assignment for
 * a value already in hand, and MessageFragmentPresenter_Factory.get() calls them straight after
 * construction.
 */
package com.ellazo.tornefen.ui.module.im.presenter;

import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.data.repository.SheildRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentPresenter_MembersInjector implements MembersInjector<MessageFragmentPresenter> {
  private final Provider<SheildRepository> mSheildRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public MessageFragmentPresenter_MembersInjector(
      Provider<SheildRepository> mSheildRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mSheildRepositoryProvider = mSheildRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<MessageFragmentPresenter> create(
      Provider<SheildRepository> mSheildRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new MessageFragmentPresenter_MembersInjector(
        mSheildRepositoryProvider,
        mPrefManagerProvider
    );
  }

  @Override
  public void injectMembers(MessageFragmentPresenter instance) {
    // SheildRepository is set before PrefManager. Calling this again on the same presenter
    // overwrites both fields with fresh provider values.
    injectMSheildRepository(instance, mSheildRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMSheildRepository(MessageFragmentPresenter instance,
      SheildRepository mSheildRepository) {
    // Assigns the field directly with no null check, so a null argument is stored as it is. For
    // this to compile the field must be visible from this package.
    instance.mSheildRepository = mSheildRepository;
  }

  public static void injectMPrefManager(MessageFragmentPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
