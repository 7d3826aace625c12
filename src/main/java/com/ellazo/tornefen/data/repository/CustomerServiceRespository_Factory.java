/*
 * Builds CustomerServiceRespository objects for Dagger: get fetches a CustomerIMService from the
 * held provider and passes it to newInstance, which calls the constructor, so every get returns a
 * distinct repository.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.CustomerIMService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceRespository_Factory
        implements Factory<CustomerServiceRespository> {
    private final Provider<CustomerIMService> customerIMServiceProvider;

    public CustomerServiceRespository_Factory(Provider<CustomerIMService> customerIMServiceProvider) {
        this.customerIMServiceProvider = customerIMServiceProvider;
    }

    @Override
    public CustomerServiceRespository get() {
        // The provider is queried on each get, so whether the service object is shared depends on
        // how that provider was bound.
        return newInstance(customerIMServiceProvider.get());
    }

    public static CustomerServiceRespository_Factory create(
            Provider<CustomerIMService> customerIMServiceProvider) {
        return new CustomerServiceRespository_Factory(customerIMServiceProvider);
    }

    public static CustomerServiceRespository newInstance(CustomerIMService customerIMService) {
        return new CustomerServiceRespository(customerIMService);
    }
}
