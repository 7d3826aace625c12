/*
 * Provides ImChatService. get() fetches a Retrofit from retrofitProvider and passes it to the
 * static provideImChatService, which has ServiceModule create the service and throws with the
 * message below if the module returns null.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.api.ImChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideImChatServiceFactory implements Factory<ImChatService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideImChatServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {

    this.module = module;

    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImChatService get() {
    // If retrofitProvider.get() throws, the module is never called and the exception reaches the
    // caller of get().
    return provideImChatService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideImChatServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideImChatServiceFactory(module, retrofitProvider);
  }

  public static ImChatService provideImChatService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideImChatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
