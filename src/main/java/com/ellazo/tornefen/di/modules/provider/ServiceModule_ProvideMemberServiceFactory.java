/*
 * Makes MemberService available for injection. get() takes a Retrofit from retrofitProvider, and
 * the static provideMemberService asks ServiceModule to create the service from it, rejecting a
 * null result with the message below.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.MemberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMemberServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

    this.module = module;

    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    // The Retrofit is resolved before the module is asked, and nothing is cached between calls.
    return provideMemberService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideMemberServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideMemberServiceFactory(module, retrofitProvider);
  }

  public static MemberService provideMemberService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMemberService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
