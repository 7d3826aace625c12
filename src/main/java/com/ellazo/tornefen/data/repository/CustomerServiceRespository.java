/*
 * Forwards the service's toCustomer request and composes the shared ReactivexCompat single
 * transform onto it; the CustomerIMService comes in through the injected constructor.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.CustomerIMService;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;

public class CustomerServiceRespository {
    private CustomerIMService customerIMService;

    @Inject
    public CustomerServiceRespository(CustomerIMService customerIMService) {
        this.customerIMService = customerIMService;
    }

    /**
     * 转人工客服
     *
     * @return
     */
    public Single<Object> toCustomer() {
        return customerIMService.toCustomer().compose(ReactivexCompat.<Object>singleTransform());
    }
}
