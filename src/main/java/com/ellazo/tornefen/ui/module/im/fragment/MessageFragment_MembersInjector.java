/*
 * Fills the two @Inject fields of MessageFragment from two providers. On each call, injectMembers
 * calls get() once on each provider and writes the results straight into the fields, the presenter
 * first and then the repository. The static inject methods let a caller set a single field without
 * building an instance of this class.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import com.ellazo.tornefen.data.repository.CommonRepository;
import com.ellazo.tornefen.ui.module.im.presenter.MessageFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MessageFragment_MembersInjector(
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.messageFragmentPresenterProvider = messageFragmentPresenterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MessageFragment_MembersInjector(
        messageFragmentPresenterProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectMessageFragmentPresenter(instance, messageFragmentPresenterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so messageFragmentPresenter must stay non-private and this class
   * must stay in the fragment's package.
   */
  public static void injectMessageFragmentPresenter(MessageFragment instance,
      MessageFragmentPresenter messageFragmentPresenter) {
    instance.messageFragmentPresenter = messageFragmentPresenter;
  }

  public static void injectMCommonRepository(MessageFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
