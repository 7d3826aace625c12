/*
 * Pulls a one-to-one chat's message history from the messaging service and reports a single
 * success or failure flag to a listener. getAllMessages records the session and listener in
 * fields, getLocationMessage picks the message to start from among those stored locally, and
 * getRemoteMessage then pulls pages of 100 from the server, calling itself from each full page's
 * callback until a shorter page ends the run. The callbacks read the listener field when they
 * fire, so a second getAllMessages before the first finishes sends both results to the newer
 * listener.
 */
package com.ellazo.tornefen.utils;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

import javax.inject.Inject;

/**
 * 类描述：同步云信消息
 **/
public class SynMessageUtils {

    private String mSessionId;

    private SynMessageListener mSynMessageListener;

    @Inject
    public SynMessageUtils() {
    }

    public void getAllMessages(String sessionId, SynMessageListener synMessageListener) {
        // An empty session id returns without any listener call.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        mSessionId = sessionId;
        mSynMessageListener = synMessageListener;
        getLocationMessage();
    }

    private void getLocationMessage() {
        // An empty message for this session is the anchor used whenever the local query yields
        // nothing or fails.
        final IMMessage anchor = MessageBuilder.createEmptyMessage(mSessionId, SessionTypeEnum.P2P, 0);

        QueryDirectionEnum direction = QueryDirectionEnum.QUERY_OLD;

        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, direction, Integer.MAX_VALUE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (param != null && param.size() > 0) {
                            // The first message of the local result becomes the anchor for the
                            // server pull; an empty result, a failure or an exception all fall
                            // back to the empty anchor, so the remote step runs in every case.
                            getRemoteMessage(param.get(0));
                        } else {
                            getRemoteMessage(anchor);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        getRemoteMessage(anchor);
                    }

                    @Override
                    public void onException(Throwable e) {
                        getRemoteMessage(anchor);
                    }
                });
    }


    private void getRemoteMessage(final IMMessage param) {
        NIMClient.getService(MsgService.class).pullMessageHistory(param, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // A null page or one shorter than 100 ends the run with true. For 250
                        // messages the pages hold 100, 100 and 50, so three requests come before
                        // the result, and a full final page costs one more request that returns
                        // nothing.
                        if (param == null || param.size() < 100) {
                            if (mSynMessageListener != null) {
                                mSynMessageListener.synMessageResult(true);
                            }
                        } else {
                            // The first message of this page becomes the next anchor.
                            getRemoteMessage(param.get(0));
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // Any failed page ends the run with false and no retry, and no count of
                        // the pages already pulled is reported.
                        if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(false);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(false);
                        }
                    }
                });
    }

    public interface SynMessageListener {

        //        同步消息结果
        void synMessageResult(boolean result);
    }
}
