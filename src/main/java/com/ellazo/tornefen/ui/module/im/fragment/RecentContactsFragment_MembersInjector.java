/*
 * Sets the fragment's two injected fields from providers, calling get() on each provider on every
 * injectMembers call. The presenter is set before the session helper. Both writes go straight to
 * package-visible fields, which works because this class is in the fragment's package.
 */
package com.ellazo.tornefen.ui.module.im.fragment;

import com.ellazo.tornefen.ui.module.im.presenter.RecentContactsPresenter;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentContactsFragment_MembersInjector implements MembersInjector<RecentContactsFragment> {
  private final Provider<RecentContactsPresenter> recentContactsPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  public RecentContactsFragment_MembersInjector(
      Provider<RecentContactsPresenter> recentContactsPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.recentContactsPresenterProvider = recentContactsPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with both providers.
   */
  public static MembersInjector<RecentContactsFragment> create(
      Provider<RecentContactsPresenter> recentContactsPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new RecentContactsFragment_MembersInjector(
        recentContactsPresenterProvider, sessionHelperProvider);
  }

  @Override
  public void injectMembers(RecentContactsFragment instance) {
    injectRecentContactsPresenter(instance, recentContactsPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * These static setters can put a single value into one field with no provider involved;
   * injectMembers uses both of them.
   */
  public static void injectRecentContactsPresenter(
      RecentContactsFragment instance, RecentContactsPresenter recentContactsPresenter) {
    instance.recentContactsPresenter = recentContactsPresenter;
  }

  public static void injectSessionHelper(
      RecentContactsFragment instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
