/*
 * Counts the received messages in a fetched message history and hands that count, with the call
 * type and subscriber given at construction, to LimitCallPhoneUtils.phoneIsCalled, so the
 * subscriber gets its result from there.
 */
package com.ellazo.tornefen.utils;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;

class IncomingMessageCallback implements RequestCallback<List<IMMessage>> {

    final LimitCallPhoneUtils utils;
    final int callType;
    final SingleObserver subscriber;

    IncomingMessageCallback(LimitCallPhoneUtils utils, int callType, SingleObserver subscriber) {
        this.utils = utils;
        this.callType = callType;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<IMMessage> param) {
        int conversationCount = 0;
        // Only messages whose direction is In are counted, so outgoing ones never add to the
        // total; a null or empty list still forwards a count of zero.
        if (param != null && param.size() > 0) {
            for (IMMessage message : param) {
                if (message.getDirect() == MsgDirectionEnum.In) {
                    conversationCount++;
                }
            }
        }
        utils.phoneIsCalled(callType, conversationCount, subscriber);
    }

    /**
     * Failure and exception are passed to the subscriber as an error.
     */
    @Override
    public void onFailed(int code) {
        Single.error(new Exception("Fetching message history failed with code " + code)).subscribe(subscriber);
    }

    @Override
    public void onException(Throwable exception) {
        Single.error(exception).subscribe(subscriber);
    }
}
