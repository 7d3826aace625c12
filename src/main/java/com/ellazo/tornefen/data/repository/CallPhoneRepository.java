/*
 * Sends call records to the server: CallPhoneInfo spreads the nine fields of a CallPhoneInfoBody
 * into CallPhoneService.uploadCallInfo and composes the shared ReactivexCompat single transform
 * onto the result.
 */
package com.ellazo.tornefen.data.repository;

import com.ellazo.tornefen.data.api.CallPhoneService;
import com.ellazo.tornefen.model.body.CallPhoneInfoBody;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;

public class CallPhoneRepository {
    private CallPhoneService mService;

    @Inject
    public CallPhoneRepository(CallPhoneService service) {
        mService = service;
    }

    /**
     * 上传业务通话节点
     *
     * @param body
     * @return
     */
    public Single<Object> CallPhoneInfo(CallPhoneInfoBody body) {
        // Arguments are positional, so their order must match uploadCallInfo's parameter order
        // exactly.
        return mService.uploadCallInfo(body.getCallType(), body.getCityId(), body.getCallImid(), body.getCalledImid(),
                body.getStartTime(), body.getCallLength(), body.getCallSource(), body.getResource(), body.getDeviceType())
                .compose(ReactivexCompat.singleTransform());
    }
}
