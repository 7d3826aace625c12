/*
 * Assembles the OkHttpClient from ConfigModule and four interceptors. Each interceptor arrives
 * through its own Provider. get() resolves all four in a fixed order (logging, header, host
 * selection, params) and passes them to the static provideOkHttpClient, which asks the module for
 * the client and throws if the module returns null. Because the factory holds Providers rather
 * than instances, no interceptor is requested until a client is requested.
 */
package com.ellazo.tornefen.di.modules.provider;

import com.ellazo.tornefen.data.interceptor.HeaderInterceptor;
import com.ellazo.tornefen.data.interceptor.HostSelectionInterceptor;
import com.ellazo.tornefen.data.interceptor.MyLogInterceptor;
import com.ellazo.tornefen.data.interceptor.ParamsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ConfigModule module;

    private final Provider<MyLogInterceptor> loggingInterceptorProvider;

    private final Provider<HeaderInterceptor> headerInterceptorProvider;

    private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

    private final Provider<ParamsInterceptor> paramsInterceptorProvider;

    /**
     * Arguments are stored unchanged, and no Provider is called during construction.
     */
    public ConfigModule_ProvideOkHttpClientFactory(ConfigModule module, Provider<MyLogInterceptor> loggingInterceptorProvider, Provider<HeaderInterceptor> headerInterceptorProvider, Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider, Provider<ParamsInterceptor> paramsInterceptorProvider) {

        this.module = module;

        this.loggingInterceptorProvider = loggingInterceptorProvider;

        this.headerInterceptorProvider = headerInterceptorProvider;

        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;

        this.paramsInterceptorProvider = paramsInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The four get() calls are made inline, so each client request fetches interceptors afresh
        // from their providers. If a provider is unscoped, each client receives newly built
        // interceptors.
        return provideOkHttpClient(module, loggingInterceptorProvider.get(), headerInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), paramsInterceptorProvider.get());
    }

    /**
     * Same as the constructor, with the arguments in the same order.
     */
    public static ConfigModule_ProvideOkHttpClientFactory create(ConfigModule module,
                                                                 Provider<MyLogInterceptor> loggingInterceptorProvider,
                                                                 Provider<HeaderInterceptor> headerInterceptorProvider,
                                                                 Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
                                                                 Provider<ParamsInterceptor> paramsInterceptorProvider) {
        return new ConfigModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, paramsInterceptorProvider);
    }

    /**
     * The interceptors are passed to the module in the order they are named here. How they are
     * added to the client is decided by ConfigModule.provideOkHttpClient.
     */
    public static OkHttpClient provideOkHttpClient(ConfigModule instance, MyLogInterceptor loggingInterceptor, HeaderInterceptor headerInterceptor, HostSelectionInterceptor hostSelectionInterceptor, ParamsInterceptor paramsInterceptor) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, headerInterceptor, hostSelectionInterceptor, paramsInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
