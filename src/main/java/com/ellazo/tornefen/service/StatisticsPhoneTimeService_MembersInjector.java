/*
 * Supplies StatisticsPhoneTimeService with its two repositories: injectMembers calls get() once on
 * each provider and writes the result straight into the service's package-visible fields, the call
 * repository first and the member repository second.
 */
package com.ellazo.tornefen.service;

import com.ellazo.tornefen.data.repository.CallPhoneRepository;
import com.ellazo.tornefen.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsPhoneTimeService_MembersInjector
    implements MembersInjector<StatisticsPhoneTimeService> {
  private final Provider<CallPhoneRepository> repositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public StatisticsPhoneTimeService_MembersInjector(
      Provider<CallPhoneRepository> repositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Same as the constructor; the static inject methods below can also be used alone to set one
   * field without providers.
   */
  public static MembersInjector<StatisticsPhoneTimeService> create(
      Provider<CallPhoneRepository> repositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new StatisticsPhoneTimeService_MembersInjector(
        repositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(StatisticsPhoneTimeService instance) {
    // DaggerService injects during onCreate, so both fields are set before any command reaches
    // onStartCommand.
    injectRepository(instance, repositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectRepository(
      StatisticsPhoneTimeService instance, CallPhoneRepository repository) {
    instance.repository = repository;
  }

  public static void injectMMemberRepository(
      StatisticsPhoneTimeService instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
