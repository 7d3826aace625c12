/*
 * Builds CallPhoneRepository objects for Dagger: get pulls a CallPhoneService from the held
 * provider on every call and hands it to newInstance, which runs the constructor. Each get
 * therefore yields a new repository, while create only wraps the provider.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.CallPhoneService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallPhoneRepository_Factory implements Factory<CallPhoneRepository> {
    private final Provider<CallPhoneService> serviceProvider;

    public CallPhoneRepository_Factory(Provider<CallPhoneService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CallPhoneRepository get() {
        return newInstance(serviceProvider.get());
    }

    public static CallPhoneRepository_Factory create(Provider<CallPhoneService> provider) {
        return new CallPhoneRepository_Factory(provider);
    }

    public static CallPhoneRepository newInstance(CallPhoneService service) {
        return new CallPhoneRepository(service);
    }
}
